/*
 * Shows a bottom filter sheet with one fixed three-option group, an industry chooser filled from
 * the server, and two action buttons that report the choices to a ChangeListener. initData fetches
 * the industry list for the administrator id given to the constructor and keeps the parsed
 * TouxianghnagyeBean. The dropdown icon calls showChoices, which lists that data and stores the
 * code of the picked entry. onClick highlights fixed options and records their codes in fields,
 * and the action buttons pass a status and the three codes to the listener before closing.
 */
package com.lf.ccdapp.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.bean.TouxianghnagyeBean;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_shaixuanxintuo extends AbstractDialog implements View.OnClickListener {
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv6;
    TextView tv7;
    ImageView imageView;
    ImageView xiala1;
    private ChangeListener changeListener;
    Context context;
    int xintuogongneng=0;
    int touxianghangye=0;
    int yunyongfangshi=0;
    /**
     * Written by the request callback and read by showChoices. It stays null until a response has
     * been parsed, and a failed request leaves it null because nothing here sends the request
     * again.
     */
    TouxianghnagyeBean bean;
    /**
     * Sent as administratorId and must parse as a long; a null or non-numeric value makes
     * Long.parseLong throw in initData before any request is made.
     */
    String id;
    public DialogView_shaixuanxintuo(Context context,String id) {
        super(context);
        this.context=context;
        this.id=id;
    }
    public interface ChangeListener{
        void onChange(int status, int xintuogongneng, int touxianghangye, int yunyongfangshi);
    }
    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void showDialog() {
        int rootview= R.layout.dialog_shaixuanxintuo_layout;
        showDialog(rootview,Gravity.BOTTOM,false);
    }


    @Override
    public void initView(Window window) {
        xiala1= (ImageView) window.findViewById(R.id.xiala1);
        tv1= (TextView) window.findViewById(R.id.text1);
        tv2= (TextView) window.findViewById(R.id.text2);
        tv3= (TextView) window.findViewById(R.id.text3);
        tv4= (TextView) window.findViewById(R.id.text4);
        tv6= (TextView) window.findViewById(R.id.text6);
        tv7= (TextView) window.findViewById(R.id.text7);
        imageView= (ImageView) window.findViewById(R.id.close);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tv7.setOnClickListener(this);
        imageView.setOnClickListener(this);
        xiala1.setOnClickListener(this);
    }

    @Override
    public void initData() {
        RequestParams params=new RequestParams("https://app.service.example/infor/getAllIndustry");
        params.addParameter("administratorId",Long.parseLong(id));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson=new Gson();
                bean=gson.fromJson(s,TouxianghnagyeBean.class);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @SuppressLint("ResourceAsColor")
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.close:
                cancelDialog();
                break;
            // text1 to text3 are one single-choice group: the tapped view turns blue with white
            // text, the other two turn grey, and xintuogongneng becomes 2037, 2038 or 2039 in view
            // order.
            case R.id.text1:
                tv1.setBackgroundResource(R.color.shaixuan_back_blue);
                tv1.setTextColor(context.getResources().getColor(R.color.white));
                tv2.setBackgroundResource(R.color.shaixuan_back_gray);
                tv2.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv3.setBackgroundResource(R.color.shaixuan_back_gray);
                tv3.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                xintuogongneng=2037;
                break;
            case R.id.text2:
                tv2.setBackgroundResource(R.color.shaixuan_back_blue);
                tv2.setTextColor(context.getResources().getColor(R.color.white));
                tv1.setBackgroundResource(R.color.shaixuan_back_gray);
                tv1.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv3.setBackgroundResource(R.color.shaixuan_back_gray);
                tv3.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                xintuogongneng=2038;
                break;
            case R.id.text3:
                tv3.setBackgroundResource(R.color.shaixuan_back_blue);
                tv3.setTextColor(context.getResources().getColor(R.color.white));
                tv1.setBackgroundResource(R.color.shaixuan_back_gray);
                tv1.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                tv2.setBackgroundResource(R.color.shaixuan_back_gray);
                tv2.setTextColor(context.getResources().getColor(R.color.shaixuan_textcolor_gray));
                xintuogongneng=2039;
                break;
            // text6 reports status 2 and text7 reports status 1, each with the current codes,
            // where 0 means that choice was never made. The dialog closes whether or not a
            // listener is set.
            case R.id.text6:
                if (changeListener != null) {
                    changeListener.onChange(2, xintuogongneng,touxianghangye,yunyongfangshi);
                }
                cancelDialog();
                break;
            case R.id.text7:
                if (changeListener != null) {
                    changeListener.onChange(1, xintuogongneng,touxianghangye,yunyongfangshi);
                }
                cancelDialog();
                break;
            case R.id.xiala1:
                showChoices();
                break;
        }
    }
    private void showChoices() {
        // the industry list may not have loaded yet
        if (bean == null || bean.getData() == null) {
            return;
        }
        AlertDialog.Builder choices = new AlertDialog.Builder(context,R.style.MyDialog);
        // hangye is built parallel to bean.getData(), so the tapped index picks the same element
        // from both. Example: with three industries and the second tapped, which is 1, tv4 shows
        // hangye[1] and touxianghangye takes data.get(1).getInverstIndustry(). It is final so the
        // anonymous listener can read it.
        final String[] hangye=new String[bean.getData().size()];
        for(int i=0;i<bean.getData().size();i++){
            hangye[i]=bean.getData().get(i).getCodeDesc();
        }
        choices.setItems(hangye, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                tv4.setText(hangye[which]);
                touxianghangye=bean.getData().get(which).getInverstIndustry();
            }
        });
        // The dialog returned by show is passed to the analytics agent together with its builder.
        AlertDialog building = choices.show();
        VdsAgent.showAlertDialogBuilder(choices, building);
    }
}
