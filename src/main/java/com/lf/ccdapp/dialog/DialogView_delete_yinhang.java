/*
 * Deletes one record by id after confirmation. The confirm button posts the id and the static
 * MainActivity.token, and the string code in the Gson-parsed DeleteBean picks one of four
 * outcomes. "200" shows a success toast, notifies the optional listener and closes. "500210" opens
 * a re-login prompt. "0" shows the same failure toast that onError shows. Any other code leaves
 * the dialog open with no feedback. initView sets no text, so the prompt wording comes entirely
 * from dialog_deletebx_layout.
 */
package com.lf.ccdapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.bean.DeleteBean;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_delete_yinhang extends AbstractDialog implements View.OnClickListener {

    private DialogView_delete_yinhang.ChangeNameListener changeNameListener;

    public void setChangeNameListener(DialogView_delete_yinhang.ChangeNameListener listener) {
        this.changeNameListener = listener;
    }


    public interface ChangeNameListener {
        public void onChange();
    }

    TextView mCancel;
   TextView mSure;
    String id;
    Context context;

    /**
     * Only the id and the context are kept. The token is taken from MainActivity later, when
     * delete builds the request.
     */
    public DialogView_delete_yinhang(Context context, String id) {
        super(context);
        this.id=id;
        this.context=context;

    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_deletebx_layout;
        super.showDialog(rootview, Gravity.CENTER, false);

    }

    @Override
    public void initView(Window window) {
        mCancel = (TextView) window.findViewById(R.id.cancle);
        // These fields stay null until initView has the window, so no request can start before
        // then.
        mSure = (TextView) window.findViewById(R.id.commit);

        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.cancle:
                cancelDialog();
                break;
            case R.id.commit:
                delete();
                break;
        }
    }
    private void delete() {
        RequestParams params = new RequestParams("https://service.example/bookkeeping//v1.1.0/wealth/remove-record");
        params.addParameter("id",id);
        params.addParameter("token",MainActivity.token);
        // Only onSuccess and onError act. Cancels leave the dialog open without feedback.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Gson gson = new Gson();
                DeleteBean deleteBean= gson.fromJson(result, DeleteBean.class);
                // Codes are compared as strings, so "200" and "0" are matched by exact text.
                if(deleteBean.getCode().equals("200")){
                    ToastUtil.showToast(context,"账本删除成功");
                    if (changeNameListener != null) {
                        changeNameListener.onChange();
                    }

                    cancelDialog();
                }else if(deleteBean.getCode().equals("500210")){
                    // Code 500210 opens a second dialog. Only a confirmed close clears userInfo,
                    // finishes the activities and starts LoginActivity; any other close runs no
                    // code here.
                    final CommomDialog dialog = new CommomDialog(context, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {

                                SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo",
                                        Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.clear();
                                // commit writes synchronously, so the cleared data is stored
                                // before the activities are finished and the login screen starts.
                                editor.commit();
                                MyApplication.finishAllActivity();
                                context.startActivity(new Intent(context,LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");
                    dialog.show();
                    VdsAgent.showDialog((Dialog) dialog);
                }else if(deleteBean.getCode().equals("0")){
                    ToastUtil.showToast(context,"操作失败");

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(context,"操作失败");
            }
            @Override
            public void onCancelled(CancelledException cex) {


            }
            @Override
            public void onFinished() {


            }
        });
    }



}
