package com.lf.ccdapp.model.guanzhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.guanzhu.bean.Gaoguan;

import java.util.ArrayList;
import java.util.List;

/**
 * Followed executives: name, duty and company, with the person id and the executive id in hidden
 * TextViews that the tap handler passes to the executive page.
 */
public class GaoguanguanzhuAdapter extends BaseAdapter {
    Context context;
    List<Gaoguan.DataBean> list = new ArrayList<>();

    public GaoguanguanzhuAdapter(Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.gaoguanguanzhu_item, viewGroup, false);
            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.text1);
            holder.text2 = convertView.findViewById(R.id.text2);
            holder.id = convertView.findViewById(R.id.id);
            holder.seniorExecutiveid = convertView.findViewById(R.id.seniorExecutiveid);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Gaoguan.DataBean bean = list.get(i);
        holder.text1.setText(bean.getSeniorExecutiveName());
        String detail = bean.getDuty() == null ? "" : bean.getDuty();
        if (!TextUtils.isEmpty(bean.getAdministratorFullName())) {
            detail = TextUtils.isEmpty(detail) ? bean.getAdministratorFullName() : detail + "  " + bean.getAdministratorFullName();
        }
        holder.text2.setText(detail);
        holder.id.setText(bean.getPersonId());
        holder.seniorExecutiveid.setText(bean.getSeniorExecutiveId());
        return convertView;
    }

    public void setdata(List<Gaoguan.DataBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView text1, text2, id, seniorExecutiveid;
    }
}
