package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import com.lf.ccdapp.model.sousuoxiangqing.bean.GetfenzhijigouBean;

/**
 * The first two branches on the company page: name, area and address, phone. The rest are on
 * MorejigouActivity.
 */
public class FenzhiAdapter extends SousuoTextAdapter<GetfenzhijigouBean.DataBean> {

    public FenzhiAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return Math.min(list.size(), 2);
    }

    @Override
    String[] lines(GetfenzhijigouBean.DataBean bean) {
        return new String[]{bean.getName(), bean.getArea() + "  " + bean.getAddress(), bean.getTel()};
    }
}
