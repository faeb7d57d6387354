/*
 * Fills a fixed grid of seven category cells, each showing a label from text and a ¥-prefixed
 * amount taken from the constructor's strings, with cell 4 also showing a $-prefixed figure. All
 * amounts and the show flag are set once in the constructor, so new values need a new adapter.
 * getView builds every cell from scratch and applies the same masking choice to both amount views
 * of the cell.
 */
package com.lf.ccdapp.model.jizhangben.adapter;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.utils.AsteriskPasswordTransformationMethod;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends BaseAdapter {
    /**
     * Labels in cell order; position i in getView indexes this array and the matching amount in
     * text2, so its seven entries must line up with the seven values appended there and with
     * getCount.
     */
    private String[] text = {"基金投资", "银行投资", "信托投资", "国内保险", "境外资产", "不动产投资", "金交所投资"};
    AsteriskPasswordTransformationMethod method;
    Context context;
    /**
     * When true, both amount views are drawn through the asterisk transformation instead of as
     * plain text.
     */
    private boolean show = false;
    String s_bx = "";
    String s_jj = "";
    String s_yh = "";
    String s_xt = "";
    String s_bdc = "";
    String s_hw_chn = "";
    /**
     * Only cell 4 uses this, as a second figure in tv3; s_hw_chn supplies the ¥ line of that same
     * cell.
     */
    String s_hw_usd = "";
    String s_jjs = "";

    /**
     * Amounts in the same order as text; getView appends all seven values on each call and reads
     * position i, which always falls among the first seven entries.
     */
    List<String> text2 = new ArrayList<>();

    public GridAdapter(Context context,String s_jj,String s_yh,String s_xt,String s_bx,String s_bdc,String s_hw_chn,String s_hw_usd,String s_jjs,boolean show) {
        method = new AsteriskPasswordTransformationMethod();
        this.context = context;
        this.s_bx = s_bx;
        this.s_jj = s_jj;
        this.s_xt = s_xt;
        this.s_yh = s_yh;
        this.show = show;
        this.s_bdc = s_bdc;
        this.s_hw_chn = s_hw_chn;
        this.s_hw_usd = s_hw_usd;
        this.s_jjs = s_jjs;
    }


    @Override
    public int getCount() {
        // Fixed at the seven labels in text; any larger count would index past the end of text.
        return 7;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, since no data object backs a cell.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled cell would keep another category's label and amounts, so each is built anew.
        view = null;
        ViewHodler viewHodler = null;
        if (view == null) {
            viewHodler = new ViewHodler();
            view = LayoutInflater.from(context).inflate(R.layout.item_layout_grid, viewGroup, false);
            viewHodler.tv1 = view.findViewById(R.id.tv1_item);
            viewHodler.tv2 = view.findViewById(R.id.tv2_item);
            viewHodler.tv3 = view.findViewById(R.id.tv3_item);
            viewHodler.view = view.findViewById(R.id.view);
            // Background alpha runs from 0 to 255, so 100 leaves the strip about 39% opaque.
            viewHodler.view.getBackground().setAlpha(100);
            viewHodler.tv1.setText(text[i]);
            text2.add(s_jj);
            text2.add(s_yh);
            text2.add(s_xt);
            text2.add(s_bx);
            text2.add(s_hw_chn);
            text2.add(s_bdc);
            text2.add(s_jjs);
            // For i = 2 this shows "¥" followed by s_xt, the third value appended above.
            viewHodler.tv2.setText("¥"+text2.get(i));
            // Only cell 4 sets tv3; in every other cell tv3 keeps whatever text the layout gives
            // it.
            if (i == 4) {
                viewHodler.tv3.setText("$"+s_hw_usd);
            }
            // The masking choice goes to tv3 as well, so cell 4's dollar figure is hidden or shown
            // together with its ¥ amount.
            if (show) {
                viewHodler.tv2.setTransformationMethod(method);
                viewHodler.tv3.setTransformationMethod(method);
            }else {
                // HideReturnsTransformationMethod leaves the amount readable, so the digits appear
                // as passed in.
                TransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                viewHodler.tv2.setTransformationMethod(method1);
                viewHodler.tv3.setTransformationMethod(method1);
            }
        } else {
            viewHodler = (ViewHodler) view.getTag();
        }


        return view;
    }

    class ViewHodler {

        TextView tv1;
        TextView tv2;
        TextView tv3;
        View view;

    }

}
