/*
 * Inflates gongsichanpin_item once per new row and fills it from the product at that position in
 * the list held by BeanListAdapter. The product id is written into the id view as text, so
 * whatever handles a row click can read it back from the row.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.YinghangBean;

/**
 * Product rows of a company: text1 the product name, the hidden id its product id.
 */
public class GongsichanpinAdapter extends BeanListAdapter<YinghangBean.DataBean.ListBean> {

    public GongsichanpinAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Recycled rows are reused as they are; both text views are overwritten for every
        // position, so no earlier product's values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gongsichanpin_item, viewGroup, false);
        }
        ((TextView) convertView.findViewById(R.id.text1)).setText(list.get(i).getProductName());
        ((TextView) convertView.findViewById(R.id.id)).setText(String.valueOf(list.get(i).getProductId()));
        return convertView;
    }
}
