package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import java.util.List;

/**
 * The honesty rows of DialogView_yichang; the same rows as on the private-fund manager page.
 */
public class YichangAdapter extends YichangxinxiAdapter {

    public YichangAdapter(Context context, List<String> list_name, List<String> list_detail) {
        super(context, list_name, list_detail);
    }
}
