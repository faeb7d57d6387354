package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetproducttouzizheguanzhuBean;

/**
 * Product rows ("investors also follow" and the followed products): the name and two tags, text2
 * the type and text3 the status. The hidden id holds the product id and categray its kind, "1"
 * fund or "2" trust, which pick the detail page.
 */
public class TouzizheguanzhuchanpinAdapter extends BeanListAdapter<GetproducttouzizheguanzhuBean.DataBean> {

    public TouzizheguanzhuchanpinAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.touzizheguanzhuchanpin_item, viewGroup, false);
        }
        GetproducttouzizheguanzhuBean.DataBean bean = list.get(i);
        ((TextView) convertView.findViewById(R.id.text1)).setText(bean.getProductName());
        tag((TextView) convertView.findViewById(R.id.text2), bean.getType());
        tag((TextView) convertView.findViewById(R.id.text3), bean.getStatus());
        ((TextView) convertView.findViewById(R.id.id)).setText(String.valueOf(bean.getProductId()));
        ((TextView) convertView.findViewById(R.id.categray)).setText(String.valueOf(bean.getProductType()));
        return convertView;
    }

    private void tag(TextView tv, String text) {
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
