/*
 * Fills one row per followed executive. The first line gets the name and the second joins duty and
 * administrator full name, while two more TextViews receive the person and executive ids. Recycled
 * rows reuse the ViewHolder from their tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.lf.ccdapp.model.guanzhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;
import com.lf.ccdapp.model.guanzhu.bean.Gaoguan;

/**
 * Followed executives: name, duty and company, with the person id and the executive id in hidden
 * TextViews that the tap handler passes to the executive page.
 */
public class GaoguanguanzhuAdapter extends BeanListAdapter<Gaoguan.DataBean> {

    public GaoguanguanzhuAdapter(Context context) {
        super(context);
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
        // A null duty becomes "" so the join below never prints "null".
        String detail = bean.getDuty() == null ? "" : bean.getDuty();
        // The administrator name is appended after two spaces only when both parts are present.
        // For example, duty "CEO" with name "ABC Fund" gives "CEO  ABC Fund", a null duty gives
        // just "ABC Fund", and an empty name leaves the duty alone.
        if (!TextUtils.isEmpty(bean.getAdministratorFullName())) {
            detail = TextUtils.isEmpty(detail) ? bean.getAdministratorFullName() : detail + "  " + bean.getAdministratorFullName();
        }
        holder.text2.setText(detail);
        holder.id.setText(bean.getPersonId());
        holder.seniorExecutiveid.setText(bean.getSeniorExecutiveId());
        return convertView;
    }

    class ViewHolder {
        TextView text1, text2, id, seniorExecutiveid;
    }
}
