/*
 * Shows a bottom-anchored filter sheet with three single-choice groups and two action buttons, and
 * hands the chosen filter codes to a caller-supplied ChangeListener. initView routes the thirteen
 * text views and the close icon to onClick. A tap in a group highlights the tapped option, greys
 * out its siblings and stores a numeric code in that group's field, and the fields keep their
 * values for the life of the dialog object. Each action button sends a status plus the three codes
 * to the listener and closes the dialog, while the close icon closes it without notifying anyone.
 */
package com.lf.ccdapp.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;

public class DialogView_shaixuansimu extends AbstractDialog implements View.OnClickListener {
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv10;
    TextView tv11;
    TextView tv12;
    TextView tv13;
    ImageView imageView;
    /**
     * Optional: when it is null the action buttons still close the dialog, but nothing receives
     * the selection.
     */
    private ChangeListener changeListener;
    Context context;
    /**
     * Each group's code starts at 0 and stays 0 until an option in that group is tapped, so 0 in a
     * callback means no option of that group was chosen.
     */
    int yunzuozhuangtai=0;
    int guanlileixing=0;
    int beianjieduan=0;
    /**
     * The context is kept for resolving colour resources in onClick.
     */
    public DialogView_shaixuansimu(Context context) {
        super(context);
        this.context=context;
    }
    /**
     * status identifies which action button was pressed (2 for text12, 1 for text13), and the
     * other three arguments are the current group codes.
     */
    public interface ChangeListener{
        void onChange(int status, int yunzuozhuangtai, int guanlileixing, int beianjieduan);
    }
    /**
     * Must be set before an action button is tapped for the selection to be received; setting it
     * again replaces the previous listener.
     */
    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void showDialog() {
        int rootview= R.layout.dialog_shaixuan_layout;
        showDialog(rootview,Gravity.BOTTOM,false);
    }

    @Override
    public void initView(Window window) {
        tv1= (TextView) window.findViewById(R.id.text1);
        tv2= (TextView) window.findViewById(R.id.text2);
        tv3= (TextView) window.findViewById(R.id.text3);
        tv4= (TextView) window.findViewById(R.id.text4);
        tv5= (TextView) window.findViewById(R.id.text5);
        tv6= (TextView) window.findViewById(R.id.text6);
        tv7= (TextView) window.findViewById(R.id.text7);
        tv8= (TextView) window.findViewById(R.id.text8);
        tv9= (TextView) window.findViewById(R.id.text9);
        tv10= (TextView) window.findViewById(R.id.text10);
        tv11= (TextView) window.findViewById(R.id.text11);
        tv12= (TextView) window.findViewById(R.id.text12);
        tv13= (TextView) window.findViewById(R.id.text13);
        imageView= (ImageView) window.findViewById(R.id.close);
        // All thirteen text views and the close icon share this one listener. If an id were
        // missing from the inflated layout, findViewById would return null and these calls would
        // throw.
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tv10.setOnClickListener(this);
        tv11.setOnClickListener(this);
        tv12.setOnClickListener(this);
        tv13.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * The annotation only silences a lint rule about colour resources; text colours are still
     * resolved through getResources().getColor.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is passed to the analytics agent first and then dispatched on the view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Closes without calling the listener, so no codes are reported.
            case R.id.close:
                cancelDialog();
                break;
            // text1 to text6 form the first group and set yunzuozhuangtai. Each case paints the
            // tapped view blue with white text and resets the other five to grey, so exactly one
            // option in the group looks selected after any tap. Tapping the selected option again
            // just repaints it, and there is no way back to 0.
            case R.id.text1:
                tv1.setBackgroundResource(R.color.shaixuan_back_blue);
                tv1.setTextColor(context.getResources().getColor(R.color.white));
                tv2.setBackgroundResource(R.color.shaixuan_back_gray);
                tv2.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv3.setBackgroundResource(R.color.shaixuan_back_gray);
                tv3.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv4.setBackgroundResource(R.color.shaixuan_back_gray);
                tv4.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv5.setBackgroundResource(R.color.shaixuan_back_gray);
                tv5.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv6.setBackgroundResource(R.color.shaixuan_back_gray);
                tv6.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                // The codes do not follow view order: text1 gives 300, text2 303, text3 302, text4
                // 301, text5 304 and text6 305. For example, tapping text4 and then text2 leaves
                // yunzuozhuangtai at 303 with only tv2 highlighted.
                yunzuozhuangtai=300;
                break;
            case R.id.text2:
                tv2.setBackgroundResource(R.color.shaixuan_back_blue);
                tv2.setTextColor(context.getResources().getColor(R.color.white));
                tv1.setBackgroundResource(R.color.shaixuan_back_gray);
                tv1.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv3.setBackgroundResource(R.color.shaixuan_back_gray);
                tv3.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv4.setBackgroundResource(R.color.shaixuan_back_gray);
                tv4.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv5.setBackgroundResource(R.color.shaixuan_back_gray);
                tv5.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv6.setBackgroundResource(R.color.shaixuan_back_gray);
                tv6.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                yunzuozhuangtai=303;
                break;
            case R.id.text3:
                tv3.setBackgroundResource(R.color.shaixuan_back_blue);
                tv3.setTextColor(context.getResources().getColor(R.color.white));
                tv1.setBackgroundResource(R.color.shaixuan_back_gray);
                tv1.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv2.setBackgroundResource(R.color.shaixuan_back_gray);
                tv2.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv4.setBackgroundResource(R.color.shaixuan_back_gray);
                tv4.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv5.setBackgroundResource(R.color.shaixuan_back_gray);
                tv5.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv6.setBackgroundResource(R.color.shaixuan_back_gray);
                tv6.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                yunzuozhuangtai=302;
                break;
            case R.id.text4:
                tv4.setBackgroundResource(R.color.shaixuan_back_blue);
                tv4.setTextColor(context.getResources().getColor(R.color.white));
                tv1.setBackgroundResource(R.color.shaixuan_back_gray);
                tv1.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv3.setBackgroundResource(R.color.shaixuan_back_gray);
                tv3.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv2.setBackgroundResource(R.color.shaixuan_back_gray);
                tv2.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv5.setBackgroundResource(R.color.shaixuan_back_gray);
                tv5.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv6.setBackgroundResource(R.color.shaixuan_back_gray);
                tv6.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                yunzuozhuangtai=301;
                break;
            case R.id.text5:
                tv5.setBackgroundResource(R.color.shaixuan_back_blue);
                tv5.setTextColor(context.getResources().getColor(R.color.white));
                tv1.setBackgroundResource(R.color.shaixuan_back_gray);
                tv1.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv3.setBackgroundResource(R.color.shaixuan_back_gray);
                tv3.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv4.setBackgroundResource(R.color.shaixuan_back_gray);
                tv4.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv2.setBackgroundResource(R.color.shaixuan_back_gray);
                tv2.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv6.setBackgroundResource(R.color.shaixuan_back_gray);
                tv6.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                yunzuozhuangtai=304;
                break;
            case R.id.text6:
                tv6.setBackgroundResource(R.color.shaixuan_back_blue);
                tv6.setTextColor(context.getResources().getColor(R.color.white));
                tv1.setBackgroundResource(R.color.shaixuan_back_gray);
                tv1.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv3.setBackgroundResource(R.color.shaixuan_back_gray);
                tv3.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv4.setBackgroundResource(R.color.shaixuan_back_gray);
                tv4.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv5.setBackgroundResource(R.color.shaixuan_back_gray);
                tv5.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv2.setBackgroundResource(R.color.shaixuan_back_gray);
                tv2.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                yunzuozhuangtai=305;
                break;
            // text7 to text9 form the second group. The tapped view is highlighted, the other two
            // are greyed, and guanlileixing becomes 351, 352 or 353 in view order. These cases
            // never touch the first group's views, so choices in different groups stay
            // independent.
            case R.id.text7:
                tv7.setBackgroundResource(R.color.shaixuan_back_blue);
                tv7.setTextColor(context.getResources().getColor(R.color.white));
                tv8.setBackgroundResource(R.color.shaixuan_back_gray);
                tv8.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv9.setBackgroundResource(R.color.shaixuan_back_gray);
                tv9.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                guanlileixing=351;
                break;
            case R.id.text8:
                tv8.setBackgroundResource(R.color.shaixuan_back_blue);
                tv8.setTextColor(context.getResources().getColor(R.color.white));
                tv7.setBackgroundResource(R.color.shaixuan_back_gray);
                tv7.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv9.setBackgroundResource(R.color.shaixuan_back_gray);
                tv9.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                guanlileixing=352;
                break;
            case R.id.text9:
                tv9.setBackgroundResource(R.color.shaixuan_back_blue);
                tv9.setTextColor(context.getResources().getColor(R.color.white));
                tv8.setBackgroundResource(R.color.shaixuan_back_gray);
                tv8.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv7.setBackgroundResource(R.color.shaixuan_back_gray);
                tv7.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                guanlileixing=353;
                break;
            // text10 and text11 are a two-way choice that sets beianjieduan to 1 or 2, and each
            // tap greys the other one.
            case R.id.text10:
                tv10.setBackgroundResource(R.color.shaixuan_back_blue);
                tv10.setTextColor(context.getResources().getColor(R.color.white));
                tv11.setBackgroundResource(R.color.shaixuan_back_gray);
                tv11.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                beianjieduan=1;
                break;
            case R.id.text11:
                tv11.setBackgroundResource(R.color.shaixuan_back_blue);
                tv11.setTextColor(context.getResources().getColor(R.color.white));
                tv10.setBackgroundResource(R.color.shaixuan_back_gray);
                tv10.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                beianjieduan=2;
                break;
            // The listener is called before the dialog is cancelled. Example: after tapping text3
            // and text8 and nothing in the last group, it receives (2, 302, 352, 0).
            case R.id.text12:
                if (changeListener != null) {
                    changeListener.onChange(2, yunzuozhuangtai,guanlileixing,beianjieduan);
                }
                cancelDialog();
                break;
            // Same as the other action button but with status 1; the group fields are not reset
            // here.
            case R.id.text13:
                if (changeListener != null) {
                    changeListener.onChange(1, yunzuozhuangtai,guanlileixing,beianjieduan);
                }
                cancelDialog();
                break;
        }
    }
}
