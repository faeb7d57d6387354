/*
 * Renders an array of strings as grid cells and highlights at most one cell, the one chosen by
 * changeState. Each getView call inflates a new cell and styles it from its text and the stored
 * selection, so a selection change needs only a full refresh.
 */
package com.lf.ccdapp.model.baoxian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.R;

public class GridAdapter1 extends BaseAdapter {
    private  String []text=new String[]{};
    Context context;
    /**
     * 1000 means no cell is selected as long as the array has at most 1000 entries; any index
     * outside the array has the same effect.
     */
    int selectposition=1000;
    int type;
    public GridAdapter1(Context context, String[]text){
        this.text=text;
        this.context=context;
    }

    @Override
    public int getCount() {
        return text.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHodler hodler=new ViewHodler();
        // convertView is ignored and a new cell is inflated on every call, so no styling from
        // another position can carry over.
        convertView= LayoutInflater.from(context).inflate(R.layout.item_layout_grid1,parent,false);


        hodler.tv1=(TextView)convertView.findViewById(R.id.tv1);
        hodler.tv1.setText(text[position]);
        // Null or empty text makes the cell INVISIBLE rather than GONE, so it still keeps its slot
        // in the grid.
        if (!TextUtils.isEmpty(text[position])) {
            hodler.tv1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(hodler.tv1, View.VISIBLE);
        } else {
            hodler.tv1.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(hodler.tv1, View.INVISIBLE);
        }
        if (selectposition == position) {
            hodler.tv1.setBackgroundResource(R.drawable.grid_blue);
            hodler.tv1.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            hodler.tv1.setBackgroundResource(R.drawable.grid_back);
            hodler.tv1.setTextColor(Color.parseColor("#666666"));
        }

        return convertView;
    }

    class ViewHodler{
        TextView tv1;
    }



    /**
     * changeState(2) turns the third cell blue with white text and all others grey; any value
     * outside the array, such as -1, clears the highlight.
     */
    public void changeState(int pos) {
        selectposition = pos;
        notifyDataSetChanged();
    }
}
