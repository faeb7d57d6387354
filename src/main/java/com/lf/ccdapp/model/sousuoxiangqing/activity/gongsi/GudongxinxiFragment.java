/*
 * Second tab page: it lists one company's holders in a ListView. It takes the company id the same
 * way as the first tab: copied from the activity's static field at construction, saved in the
 * state bundle, and restored from it. Views are bound, then the adapter is created, then the
 * showCompanyHolder request is sent. On code 200 the parsed data list goes straight to the adapter
 * from the callback, with no Handler in between.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.GudongxinxiAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GudongxinxiBean;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class GudongxinxiFragment extends Fragment {

    View view;
    Unbinder unbinder;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Created in initView; it must exist before any response arrives, because onSuccess calls
     * setdata on it.
     */
    GudongxinxiAdapter adapter;
    /**
     * Read at construction, the same way as the other tabs, and kept in the saved state.
     */
    String id=GongshangxinxiActivity.id;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.gudongxinxi_fragment,container,false);
        if(savedInstanceState!=null && savedInstanceState.getString("id")!=null){
            id=savedInstanceState.getString("id");
        }
        // The order is needed: bind first because initView uses listview, and initView before
        // initData so the adapter is not null when the callback runs.
        unbinder= ButterKnife.bind(this,view);
        initView();
        initData(id);
        return view;
    }

    private void initData(String id) {
        RequestParams requestParams= new RequestParams("https://app.service.example/infor/companyAttributeSearch/showCompanyHolder");
        requestParams.addParameter("companyId",Long.parseLong(id));
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                GudongxinxiBean gudongxinxiBean=gson.fromJson(result,GudongxinxiBean.class);
                // For other codes, and on error, the list keeps whatever the adapter already
                // shows.
                if(gudongxinxiBean.getCode()==200){
                    adapter.setdata(gudongxinxiBean.getData());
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

    private void initView() {
        adapter=new GudongxinxiAdapter(getContext());
        listview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls listview; the next onCreateView creates a fresh adapter and sends the request
        // again.
        unbinder.unbind();
    }

    /**
     * This and the overrides below call super, then report the same event to VdsAgent.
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
