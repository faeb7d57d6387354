/*
 * Input dialog that binds a code typed by the user to the current account. Confirm rejects an
 * empty field with a toast; otherwise commitMethod posts the code with the static
 * MainActivity.token and lets the JSON reply code decide the outcome. On success the dialog closes
 * and sends a local broadcast asking for a refresh. The cancel control is an ImageView and only
 * closes the dialog.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.postsharecodeBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_yaoqingma extends AbstractDialog implements View.OnClickListener {

    ImageView mCancel;
    TextView mSure;
    /**
     * Read twice: once for the empty check and again in commitMethod, so the text sent is whatever
     * the field holds at send time.
     */
    EditText sharecode;
    Context context;
    public DialogView_yaoqingma(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_yaoqingma_layout;
        showDialog(rootview, Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {
        mCancel = (ImageView) window.findViewById(R.id.cancle);
        mSure = (TextView) window.findViewById(R.id.commit);
        sharecode=(EditText)window.findViewById(R.id.sharecode);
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
                // TextUtils.isEmpty rejects only null or zero-length text; a code of spaces such
                // as "  " passes and is sent as typed.
                if(TextUtils.isEmpty(sharecode.getText().toString()))
                {
                    ToastUtil.showToast(context,"请填写您的邀请码后再提交");
                }else{
                    // The dialog stays open while the request runs; it closes only in onSuccess.
                    commitMethod();
                }
                break;
        }
    }

    private void commitMethod() {
        RequestParams params=new RequestParams("https://api.service.example/uaa/user/shareCode/binding");
        params.addParameter("token", MainActivity.token);
        // Sent as typed, without trimming.
        params.addParameter("shareCode",sharecode.getText().toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson=new Gson();
                // If the body is not valid JSON for the bean, Gson throws JsonSyntaxException and
                // none of the branches below runs.
                postsharecodeBean postsharecodeBean =gson.fromJson(s,postsharecodeBean.class);
                // On 200, the dialog closes and a refresh broadcast is sent. On 500218, the dialog
                // stays open with a not-found toast. Any other code or a cancellation leaves it
                // open with no message; a network error shows one.
                if(postsharecodeBean.getCode()==200)
                {
                    ToastUtil.showToast(context,"绑定成功");
                    // The dialog closes before the broadcast; the broadcast uses the stored
                    // context, not the dialog.
                    cancelDialog();

                    //发送更新我的信息界面广播
                    Intent intent=new Intent("android.intent.action.CART_BROADCAST");
                    // LocalBroadcastManager delivers only inside this app's process, to receivers
                    // registered for this action; the "data" extra lets a shared receiver tell
                    // this refresh request apart from others.
                    intent.putExtra("data","refreshmy");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }else if(postsharecodeBean.getCode()==500218){
                    ToastUtil.showToast(context,"您填写的邀请码不存在");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(context,"绑定失败");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


}
