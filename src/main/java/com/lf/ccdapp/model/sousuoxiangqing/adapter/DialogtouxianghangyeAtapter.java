/*
 * Gives each industry entry a single line, its code description, so SousuoTextAdapter hides the
 * other three line views of that row.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import com.lf.ccdapp.model.sousuoxiangqing.bean.Touxianghangyebean;

/**
 * Industry rows of the investment-industry dialog.
 */
public class DialogtouxianghangyeAtapter extends SousuoTextAdapter<Touxianghangyebean.DataBean> {

    public DialogtouxianghangyeAtapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(Touxianghangyebean.DataBean bean) {
        return new String[]{bean.getCodeDesc()};
    }
}
