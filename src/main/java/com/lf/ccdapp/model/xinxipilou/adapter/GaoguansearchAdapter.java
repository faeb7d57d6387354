/*
 * Builds each executive result row for a ListView, inflating the layout only when no recycled view
 * is offered and otherwise reusing the ViewHolder stored in that view's tag, so the TextViews are
 * looked up once per row view.
 */
package com.lf.ccdapp.model.xinxipilou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;
import com.lf.ccdapp.model.xinxipilou.bean.GgBean;

/**
 * Executive search rows: "name-company" in text1 (the search keeps the part before "-" as
 * history), the duty in text2, and in hidden TextViews the person id and the executive id.
 */
public class GaoguansearchAdapter extends BeanListAdapter<GgBean.DataBean.ListBean> {

    public GaoguansearchAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated without attaching it to the parent, as an AdapterView requires,
        // and its holder is saved as the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gaoguansearch_item, viewGroup, false);
            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.text1);
            holder.text2 = convertView.findViewById(R.id.text2);
            holder.id = convertView.findViewById(R.id.id);
            holder.seniorExecutiveid = convertView.findViewById(R.id.seniorExecutiveid);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four views are set on every call, so a recycled row never keeps text from the person
        // it showed before.
        GgBean.DataBean.ListBean bean = list.get(i);
        String name = bean.getSeniorExecutiveName();
        // Name A with company B gives "A-B"; an empty or null company gives just "A", with no
        // trailing dash.
        if (!TextUtils.isEmpty(bean.getAdministratorFullName())) {
            name = name + "-" + bean.getAdministratorFullName();
        }
        holder.text1.setText(name);
        holder.text2.setText(bean.getDuty());
        holder.id.setText(bean.getPersonId());
        holder.seniorExecutiveid.setText(bean.getSeniorExecutiveId());
        return convertView;
    }

    class ViewHolder {
        TextView text1, text2, id, seniorExecutiveid;
    }
}
