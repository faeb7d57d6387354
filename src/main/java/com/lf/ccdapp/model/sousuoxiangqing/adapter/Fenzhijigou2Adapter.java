package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import com.lf.ccdapp.model.sousuoxiangqing.bean.GetfenzhijigouareaBean;

/**
 * The branches of one area on MorejigouActivity: name, address and phone.
 */
public class Fenzhijigou2Adapter extends SousuoTextAdapter<GetfenzhijigouareaBean.DataBean> {

    public Fenzhijigou2Adapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(GetfenzhijigouareaBean.DataBean bean) {
        return new String[]{bean.getName(), bean.getAddress(), bean.getTel()};
    }
}
