package com.lf.ccdapp.model.xinxipilou.adapter;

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
 * Product search rows: the name, the product type and status labels (text2, text3), and in hidden
 * TextViews the product id and its category (categray, "1" fund, "2" trust), which the tap handlers
 * read back.
 */
public class ChanpinsearchAdapter extends BeanListAdapter<JjsearchBean.DataBean.ListBean> {

    public ChanpinsearchAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chanpinsearch_item, viewGroup, false);
            holder = new ViewHolder();
            holder.id = convertView.findViewById(R.id.id);
            holder.text1 = convertView.findViewById(R.id.text1);
            holder.text2 = convertView.findViewById(R.id.text2);
            holder.text3 = convertView.findViewById(R.id.text3);
            holder.categray = convertView.findViewById(R.id.categray);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JjsearchBean.DataBean.ListBean bean = list.get(i);
        holder.id.setText(bean.getProductId());
        holder.text1.setText(bean.getProductName());
        setLabel(holder.text2, bean.getType());
        setLabel(holder.text3, bean.getStatus());
        holder.categray.setText(String.valueOf(bean.getProductType()));
        return convertView;
    }

    /** An empty label is hidden; its text is still set, since the tap handlers pass it on. */
    private void setLabel(TextView tv, String text) {
        tv.setText(text == null ? "" : text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    class ViewHolder {
        TextView id, text1, text2, text3, categray;
    }
}
