package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import com.lf.ccdapp.model.sousuoxiangqing.bean.SimuguanlirenBean;

/**
 * Executive rows of the private-fund manager page: name, duty and qualification.
 */
public class GaoguanxinxiAdapter extends SousuoTextAdapter<SimuguanlirenBean.SeniorExecutivesBean> {

    public GaoguanxinxiAdapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(SimuguanlirenBean.SeniorExecutivesBean bean) {
        return new String[]{bean.getName(), bean.getDuty(), bean.getQualification()};
    }
}
