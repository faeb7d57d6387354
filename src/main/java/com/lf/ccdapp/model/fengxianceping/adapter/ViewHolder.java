/*
 * Holds one question row's views so that a recycled row skips repeated findViewById lookups in
 * TimuAdapter.
 */
package com.lf.ccdapp.model.fengxianceping.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

class ViewHolder {
    TextView question;        //问题
    RadioGroup option;        //选项组
    RadioButton bt1, bt2, bt3, bt4;    //选项
    TextView num;
}
