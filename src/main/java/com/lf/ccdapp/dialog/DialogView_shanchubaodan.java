/*
 * Confirmation dialog that, when confirm is tapped, posts a removal request for one id and closes
 * only if the JSON reply carries code 200. The constructor takes the whole id list and a position,
 * and deleteOne sends list_id.get(position) with the static MainActivity.token. Cancel closes
 * without any request. The ChangeNameListener is optional and set through its setter before the
 * user taps; on success it is called before the dialog closes.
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
import com.lf.ccdapp.model.baoxian.bean.DaishangchuandeleteBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_shanchubaodan extends AbstractDialog implements View.OnClickListener {

    TextView mCancel, mSure;
    /**
     * The empty initial list is replaced by the constructor argument, so the caller's own list is
     * read at click time; position must be a valid index then, or get throws
     * IndexOutOfBoundsException.
     */
    List<String>list_id=new ArrayList<>();
    Context context;

    int position;

    public DialogView_shanchubaodan(Context context, int position, List<String>list_id) {
        super(context);
        this.context = context;
        this.position=position;
        this.list_id=list_id;
    }

    /**
     * Optional callback; when it is null, a successful delete only closes the dialog.
     */
    private ChangeNameListener changeNameListener;

    public void setChangeNameListener(ChangeNameListener changeNameListener) {
        this.changeNameListener = changeNameListener;
    }


    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_shanchubaodan;
        showDialog(rootview, Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {
        mCancel = (TextView) window.findViewById(R.id.cancle);
        mSure = (TextView) window.findViewById(R.id.commit);
        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }


    public interface ChangeNameListener {
        void onChange();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before dispatching on the view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.cancle:
                cancelDialog();
                break;
            case R.id.commit:
                // Closing is left to the success callback, so the dialog stays up while the
                // request is in flight.
                deleteOne(position);
                break;
        }
    }

    private void deleteOne(int position) {
        RequestParams params=new RequestParams("https://api.service.example/uaa/userPolicy/removeInsuranceOrder");
        // Example: with list_id ["a","b"] and position 1, the request carries id "b"; the token is
        // read from MainActivity at send time.
        params.addParameter("id",list_id.get(position));
        params.addParameter("token", MainActivity.token);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson=new Gson();
                // Gson maps the whole response body onto the bean, and only its code is checked
                // below.
                DaishangchuandeleteBean daishangchuandeleteBean =gson.fromJson(s,DaishangchuandeleteBean.class);
                // Any other code or a cancellation leaves the dialog open and does not call the
                // listener; a network error does the same but shows a message.
                if(daishangchuandeleteBean.getCode()==200)
                {
                    // The listener runs before cancelDialog, so it is called while the dialog is
                    // still showing.
                    if(changeNameListener!=null) {
                        changeNameListener.onChange();
                    }
                    cancelDialog();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(context,"删除失败");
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
