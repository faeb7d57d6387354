/*
 * Shows a centered confirmation dialog for deleting one adviser record by id. On confirm, it posts
 * that id to the delete endpoint through xUtils. The constructor stores the id, the name and the
 * context. showDialog hands the layout to the base class, initView wires the two buttons and fills
 * in the prompt, and onClick sends the confirm button to delete. The reply is parsed with Gson
 * into DeleteBean, and its string code picks the outcome: "200" notifies the optional listener and
 * closes, "500210" opens a re-login prompt, and any other code leaves the dialog open without a
 * message.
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
import com.lf.ccdapp.model.jizhangben.bean.DeleteBean;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_delete_guwen extends AbstractDialog implements View.OnClickListener {

    /**
     * Optional. onSuccess reads it only when the reply arrives and skips it when null, so set it
     * before the user can confirm.
     */
    private DialogView_delete_guwen.ChangeNameListener changeNameListener;

    public void setChangeNameListener(DialogView_delete_guwen.ChangeNameListener listener) {
        this.changeNameListener = listener;
    }


    public interface ChangeNameListener {
        public void onChange();
    }

    TextView mCancel;
   TextView mSure;
   TextView text;
    String name;
    String id;
    Context context;

    /**
     * id is sent unchanged as adviserId and name only appears in the prompt; neither is checked
     * for null or empty here.
     */
    public DialogView_delete_guwen(Context context,String id,String name) {
        super(context);
        this.id=id;
        this.name=name;
        this.context=context;

    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_delete_guwen_layout;
        super.showDialog(rootview, Gravity.CENTER, false);

    }

    @Override
    public void initView(Window window) {
        // These fields stay null until initView runs. Clicks are handled only after the base class
        // has passed in the window.
        mCancel = (TextView) window.findViewById(R.id.cancle);
        mSure = (TextView) window.findViewById(R.id.commit);
        text=(TextView)window.findViewById(R.id.text);

        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
        // With a name of "Wang", the prompt becomes 将顾问“Wang”删除，将同时删除该顾问的所有记录. A null name is
        // concatenated as the text null.
        text.setText("将顾问“"+name+"”删除，将同时删除该顾问的所有记录");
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
        RequestParams params = new RequestParams("https://service.example/bookkeeping/v1.1.0/adviser/del");
        params.addParameter("adviserId",id);
        // The request is asynchronous. After an error a message is shown and the dialog stays open;
        // after a cancel the dialog stays open and shows nothing.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Gson gson = new Gson();
                DeleteBean deleteBean= gson.fromJson(result, DeleteBean.class);
                // On success, the toast, the listener and cancelDialog run in that order. The
                // caller is notified before this dialog closes.
                if(deleteBean.getCode().equals("200")){
                    ToastUtil.showToast(context,"顾问删除成功");
                    if (changeNameListener != null) {
                        changeNameListener.onChange();
                    }

                    cancelDialog();
                }else if(deleteBean.getCode().equals("500210")){
                    // Code 500210 opens a second dialog with its own close listener. Only a
                    // confirmed close logs the user out; an unconfirmed close runs no code here.
                    final CommomDialog dialog = new CommomDialog(context, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo",
                                        Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                // commit writes synchronously, so the cleared userInfo data is
                                // stored before every activity is finished and LoginActivity
                                // starts.
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                context.startActivity(new Intent(context,LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");
                    dialog.show();
                    VdsAgent.showDialog((Dialog) dialog);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any exception from the request path lands here; the dialog stays open so the
                // user can tap confirm again.
                ToastUtil.showToast(context,"顾问删除失败");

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
