/*
 * Maps each registered branch to four lines for SousuoTextAdapter. Lines two to four carry a label
 * prefix, so they are never empty and always show; only the name line hides when the name is null
 * or empty.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import com.lf.ccdapp.model.sousuoxiangqing.bean.FenzhijigouBean;

/**
 * Registered branch rows: name, legal person, founding date and status.
 */
public class FenzhijigouAdapter extends SousuoTextAdapter<FenzhijigouBean.DataBean> {

    public FenzhijigouAdapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(FenzhijigouBean.DataBean bean) {
        return new String[]{bean.getBranchName(), "负责人：" + bean.getLegalPerson(), "成立日期：" + bean.getEstablishmentDate(), "经营状态：" + bean.getOperationStatus()};
    }
}
