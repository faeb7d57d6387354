package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;

import com.lf.ccdapp.model.sousuoxiangqing.bean.ZhuyaorenyuanBean;

/**
 * Key staff rows of the business registration page: name and position.
 */
public class ZhuyaorenyuanAdapter extends SousuoTextAdapter<ZhuyaorenyuanBean.DataBean> {

    public ZhuyaorenyuanAdapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(ZhuyaorenyuanBean.DataBean bean) {
        return new String[]{bean.getStaffName(), bean.getPosition()};
    }
}
