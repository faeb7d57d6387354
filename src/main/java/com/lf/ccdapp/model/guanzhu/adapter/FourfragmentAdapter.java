/*
 * Fills one list row per followed news item from the inherited list. Recycled rows keep a
 * ViewHolder in their tag, so the two TextViews are looked up only when a row is first inflated.
 */
package com.lf.ccdapp.model.guanzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;
import com.lf.ccdapp.model.guanzhu.bean.ListFollows4Bean;

/**
 * Collected news of "my follows": one title per row, in the order the server lists them; a tap is
 * resolved by position.
 */
public class FourfragmentAdapter extends BeanListAdapter<ListFollows4Bean.DataBean> {

    public FourfragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse. The row is inflated with the parent
        // for layout params but not attached, and the holder is stored as its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fourfragment_item, viewGroup, false);
            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.text1);
            holder.id = convertView.findViewById(R.id.id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text1.setText(list.get(i).getTitle());
        // String.valueOf is needed because TextView.setText(int) would read the int as a string
        // resource id instead of showing the number.
        holder.id.setText(String.valueOf(list.get(i).getInformationId()));
        return convertView;
    }

    class ViewHolder {
        TextView text1, id;
    }
}
