package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import com.lf.ccdapp.model.sousuoxiangqing.bean.GudongxinxiBean;

/**
 * Shareholder rows of the business registration page: name, type, subscribed capital and share.
 */
public class GudongxinxiAdapter extends SousuoTextAdapter<GudongxinxiBean.DataBean> {

    public GudongxinxiAdapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(GudongxinxiBean.DataBean bean) {
        return new String[]{bean.getHolderName(), bean.getHolderType(), "认缴出资：" + bean.getSubscribedCapital() + "    持股比例：" + bean.getProportion(), "认缴出资日期：" + bean.getSubscribedDate()};
    }
}
