/*
 * First tab page: it fetches one company's registration details from the industryAndCommerce
 * endpoint and fills fourteen TextViews. The company id is copied from the activity's static field
 * at construction, written to the saved state, and read back from the bundle when the fragment is
 * recreated. The network callback stores the parsed bean in a field and posts a message. The
 * handler copies each data value into its view only while the views are bound. The remaining
 * overrides call super and then report the same lifecycle or visibility event to VdsAgent.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GongshangxinxiBean;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class GongshangxinxiFragment extends Fragment {

    View view;
    Unbinder unbinder;
    @BindView(R.id.fadingdaibiaoren)
    TextView fadingdaibiaoren;
    @BindView(R.id.zhuceziben)
    TextView zhuceziben;
    @BindView(R.id.chengliriqi)
    TextView chengliriqi;
    @BindView(R.id.qiyezhuangtai)
    TextView qiyezhuangtai;
    @BindView(R.id.xinyongdaima)
    TextView xinyongdaima;
    @BindView(R.id.gongshangzhucehao)
    TextView gongshangzhucehao;
    @BindView(R.id.zuzhijigoudaima)
    TextView zuzhijigoudaima;
    @BindView(R.id.gongsileixing)
    TextView gongsileixing;
    @BindView(R.id.suoshuhangye)
    TextView suoshuhangye;
    @BindView(R.id.dengjijiguan)
    TextView dengjijiguan;
    @BindView(R.id.hezhunriqi)
    TextView hezhunriqi;
    @BindView(R.id.gongsidizhi)
    TextView gongsidizhi;
    @BindView(R.id.yinyeqixian)
    TextView yinyeqixian;
    @BindView(R.id.jinyinfanwei)
    TextView jinyinfanwei;

    /**
     * Written by onSuccess before the message is posted, so the handler always reads the bean of
     * the latest successful response.
     */
    GongshangxinxiBean gongshangxinxiBean;
    /**
     * Copied once at construction and kept in the saved state, so the fragment keeps the id the activity held at that moment.
     */
    String id=GongshangxinxiActivity.id;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the id means a recreated fragment does not depend on whatever the static field
        // holds at that later time.
        outState.putString("id", id);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.gongshangxinxi_fragment,container,false);
        // Only a non-null saved id replaces the value from the field initializer.
        if(savedInstanceState!=null && savedInstanceState.getString("id")!=null){
            id=savedInstanceState.getString("id");
        }
        // The request starts before ButterKnife.bind; this works because views are filled only in
        // the handler, which checks that they are bound.
        initData(id);
        initView();
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    private void initData(String id) {
        RequestParams requestParams= new RequestParams("https://app.service.example/infor/companyAttributeSearch/industryAndCommerce");
        // The id must be a decimal long; it is sent as the companyId query parameter.
        requestParams.addParameter("companyId",Long.parseLong(id));
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd工商信息",result);
                Gson gson=new Gson();
                gongshangxinxiBean=gson.fromJson(result,GongshangxinxiBean.class);
                // Only code 200 posts the message; for any other code the views keep their layout
                // text.
                if(gongshangxinxiBean.getCode()==200){
                    Message message=new Message();
                    message.what=0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Checking one view stands for all of them, because unbind nulls all fourteen fields
            // together; a message arriving after onDestroyView is dropped.
            if(msg.what==0 && fadingdaibiaoren!=null){
                fadingdaibiaoren.setText(gongshangxinxiBean.getData().getLegalPerson());
                zhuceziben.setText(gongshangxinxiBean.getData().getRegisteredCapital());
                chengliriqi.setText(gongshangxinxiBean.getData().getEstablishmentDate());
                qiyezhuangtai.setText(gongshangxinxiBean.getData().getOperationStatus());
                xinyongdaima.setText(gongshangxinxiBean.getData().getCreditCode());
                gongshangzhucehao.setText(gongshangxinxiBean.getData().getRegistrationNumber());
                zuzhijigoudaima.setText(gongshangxinxiBean.getData().getOrganizationalCode());
                gongsileixing.setText(gongshangxinxiBean.getData().getCompanyType());
                suoshuhangye.setText(gongshangxinxiBean.getData().getIndustry());
                hezhunriqi.setText(gongshangxinxiBean.getData().getApprovalDate());
                dengjijiguan.setText(gongshangxinxiBean.getData().getRegistrationAuthority());
                yinyeqixian.setText(gongshangxinxiBean.getData().getBusinessTerm());
                jinyinfanwei.setText(gongshangxinxiBean.getData().getBusinessScope());
                gongsidizhi.setText(gongshangxinxiBean.getData().getAddress());
            }
        }
    };


    private void initView() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which makes the handler skip later messages; the next
        // onCreateView rebinds and requests the data again.
        unbinder.unbind();
    }

    /**
     * Each of these overrides calls super first, then reports the same event to VdsAgent with the
     * same argument.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
