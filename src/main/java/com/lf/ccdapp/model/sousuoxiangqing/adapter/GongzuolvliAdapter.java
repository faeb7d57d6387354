package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import com.lf.ccdapp.model.sousuoxiangqing.bean.SeniiordetailBean;

/**
 * Work history rows of the executive page: period, company and duty.
 */
public class GongzuolvliAdapter extends SousuoTextAdapter<SeniiordetailBean.DataBean.WorkResumeBean> {

    public GongzuolvliAdapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(SeniiordetailBean.DataBean.WorkResumeBean bean) {
        return new String[]{bean.getTime(), bean.getCompanyName(), bean.getDuty()};
    }
}
