/*
 * Confirmation dialog that, on confirm, posts a tag and the static MainActivity.token to the
 * server. When the reply's code is 200 it calls the optional listener and closes. Any other code
 * shows a failure toast and keeps the dialog open, so the user can tap again or cancel. Cancel
 * closes without a request, and the tag given to the constructor is sent unchanged with every
 * confirm.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.bean.YijianyiduBean;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_yijianyidu extends AbstractDialog implements View.OnClickListener {

    /**
     * Used only as the "tag" form parameter of the request.
     */
    String tag;
    Context context;

    public void setYijianyiduListener(YijianyiduListener yijianyiduListener) {
        this.yijianyiduListener = yijianyiduListener;
    }

    /**
     * Optional; when it is null, success just closes the dialog.
     */
    private YijianyiduListener yijianyiduListener;


    public DialogView_yijianyidu(Context context,String tag) {
        super(context);
        this.tag=tag;
        this.context = context;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_yijianyidu_layout;
        showDialog(rootview, Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {
        // Kept as locals because nothing else in the class uses these views once their listeners
        // are set.
        TextView queding=(TextView)window.findViewById(R.id.queding);
        TextView quxiao=(TextView)window.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(this);
        queding.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }


    public interface YijianyiduListener {
        void onChange();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.quxiao:
                cancelDialog();
                break;
            case R.id.queding:
                // The dialog stays open until the reply arrives, and each tap sends its own
                // request.
                commitMethod();
                break;
        }
    }

    private void commitMethod() {
        RequestParams params=new RequestParams("https://api.service.example/infor/oneKeyRead");
        params.addParameter("token", MainActivity.token);
        params.addParameter("tag",tag);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson=new Gson();
                // Gson maps the response body onto the bean, and only its code is checked.
                YijianyiduBean bean=gson.fromJson(s, YijianyiduBean.class);
                if(bean.getCode()==200)
                {
                    // The listener is called before the dialog closes.
                    if(yijianyiduListener!=null) {
                        yijianyiduListener.onChange();
                    }
                    cancelDialog();

                }else{
                    // Non-200 replies and network errors show the same toast, so the message alone
                    // does not show which one happened.
                    ToastUtil.showToast(context,"操作失败");
                }
            }

            // A network error shows the failure toast and keeps the dialog open. Cancellation does
            // nothing, so the dialog stays open with no message.
            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(context,"操作失败");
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
