package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.JjsearchBean;

/**
 * Product rows of the company's product catalogue (fund, trust, bank and insurance tabs): the
 * product name in text1, its status label in text2 (passed on as leixing2 by the fund and trust
 * tabs) and its id in the hidden id view.
 */
public class SimuAdapter extends BeanListAdapter<JjsearchBean.DataBean.ListBean> {

    public SimuAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.simu_item, viewGroup, false);
        }
        ((TextView) convertView.findViewById(R.id.text1)).setText(list.get(i).getProductName());
        TextView text2 = (TextView) convertView.findViewById(R.id.text2);
        text2.setText(list.get(i).getStatus());
        text2.setVisibility(TextUtils.isEmpty(list.get(i).getStatus()) ? View.GONE : View.VISIBLE);
        ((TextView) convertView.findViewById(R.id.id)).setText(String.valueOf(list.get(i).getProductId()));
        return convertView;
    }
}
