package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import com.lf.ccdapp.model.sousuoxiangqing.bean.BiangengBean;

/**
 * Change record rows: date and item, then the content before and after.
 */
public class GuquanbiangengAdapter extends SousuoTextAdapter<BiangengBean.DataBean> {

    public GuquanbiangengAdapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(BiangengBean.DataBean bean) {
        return new String[]{bean.getChangeDate() + "    " + bean.getChangeItem(), "变更前：" + bean.getBeforeContent(), "变更后：" + bean.getAfterContent()};
    }
}
