package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.bean.DuiwaitouziBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Outward investment rows: invested company, its legal person, capital, share, founding date and
 * status.
 */
public class DuiwaitouziAdapter extends BaseAdapter {
    Context context;
    List<DuiwaitouziBean.DataBean> list = new ArrayList<>();

    public DuiwaitouziAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sousuo_text_item, viewGroup, false);
            holder = new ViewHolder();
            holder.text1 = (TextView) convertView.findViewById(R.id.text1);
            holder.text2 = (TextView) convertView.findViewById(R.id.text2);
            holder.text3 = (TextView) convertView.findViewById(R.id.text3);
            holder.text4 = (TextView) convertView.findViewById(R.id.text4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DuiwaitouziBean.DataBean bean = list.get(i);
        show(holder.text1, bean.getCompanyName());
        show(holder.text2, "法定代表人：" + bean.getLegalPerson() + "    注册资本：" + bean.getRegisteredCapital());
        show(holder.text3, "投资比例：" + bean.getProportion() + "    成立日期：" + bean.getEstablishmentDate());
        show(holder.text4, "经营状态：" + bean.getOperationStatus());
        return convertView;
    }

    /**
     * Shows text, or hides the line when there is none.
     */
    private void show(TextView tv, String text) {
        tv.setText(text);
        tv.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    class ViewHolder {
        TextView text1;
        TextView text2;
        TextView text3;
        TextView text4;
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void setdata(List<DuiwaitouziBean.DataBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
}
