package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import com.lf.ccdapp.model.sousuoxiangqing.bean.DuiwaitouziBean;

/**
 * Outward investment rows: invested company, its legal person, capital, share, founding date and
 * status.
 */
public class DuiwaitouziAdapter extends SousuoTextAdapter<DuiwaitouziBean.DataBean> {

    public DuiwaitouziAdapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(DuiwaitouziBean.DataBean bean) {
        return new String[]{bean.getCompanyName(), "法定代表人：" + bean.getLegalPerson() + "    注册资本：" + bean.getRegisteredCapital(), "投资比例：" + bean.getProportion() + "    成立日期：" + bean.getEstablishmentDate(), "经营状态：" + bean.getOperationStatus()};
    }
}
