/*
 * Confirms and performs the removal of one event by id. On confirm, it posts the id, a fixed
 * status of 1 and the static MainActivity.token to the remove endpoint. The reply is parsed with
 * Gson into DeleteeventBean, and its code is compared as an int. Only 200 shows the success toast,
 * calls the optional listener and closes the dialog; any other code leaves the dialog open with no
 * message.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.DeleteeventBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_delete_tixing extends AbstractDialog implements View.OnClickListener {

    private DialogView_delete_tixing.ChangeNameListener changeNameListener;

    public void setChangeNameListener(DialogView_delete_tixing.ChangeNameListener listener) {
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
     * The id is stored as given and sent unchanged. The token is read from MainActivity when the
     * request is built, not when the dialog is created.
     */
    public DialogView_delete_tixing(Context context, String id) {
        super(context);
        this.id=id;
        this.context=context;

    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_delete_tixing_layout;
        super.showDialog(rootview, Gravity.CENTER, false);

    }

    @Override
    public void initView(Window window) {
        // These fields are null until initView runs. The click listeners set here are the only way
        // delete can start.
        mCancel = (TextView) window.findViewById(R.id.cancle);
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
        RequestParams params = new RequestParams("https://service.example/uaa/user/removeEvent");
        params.addParameter("id",id);
        params.addParameter("status",1);
        params.addParameter("token",MainActivity.token);
        // After an error a toast is shown. After a cancel the dialog stays open with no
        // message.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                // The raw response body is logged at error level under the tag asd before it is
                // parsed.
                Log.e("asd",result);
                Gson gson = new Gson();
                DeleteeventBean deleteBean= gson.fromJson(result, DeleteeventBean.class);
                // The code is compared with ==, so here it is numeric rather than a string. A
                // reply with 200 notifies the listener first and then closes the dialog.
                if(deleteBean.getCode()==200){
                    ToastUtil.showToast(context,"事件删除成功");
                    if (changeNameListener != null) {
                        changeNameListener.onChange();
                    }

                    cancelDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(context,"事件删除失败");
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
