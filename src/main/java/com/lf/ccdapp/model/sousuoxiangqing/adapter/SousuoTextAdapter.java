package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;

/**
 * Rows of up to four lines of text (sousuo_text_item), one row per entry; a line without text is
 * hidden.
 */
public abstract class SousuoTextAdapter<T> extends BeanListAdapter<T> {
    public SousuoTextAdapter(Context context) {
        super(context);
    }

    /** The lines of the entry's row, top to bottom (at most four). */
    abstract String[] lines(T bean);

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        TextView[] holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sousuo_text_item, viewGroup, false);
            holder = new TextView[]{(TextView) convertView.findViewById(R.id.text1), (TextView) convertView.findViewById(R.id.text2),
                    (TextView) convertView.findViewById(R.id.text3), (TextView) convertView.findViewById(R.id.text4)};
            convertView.setTag(holder);
        } else {
            holder = (TextView[]) convertView.getTag();
        }
        String[] lines = lines(list.get(i));
        for (int k = 0; k < holder.length; k++) {
            String text = k < lines.length ? lines[k] : null;
            holder[k].setText(text);
            holder[k].setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
        return convertView;
    }
}
