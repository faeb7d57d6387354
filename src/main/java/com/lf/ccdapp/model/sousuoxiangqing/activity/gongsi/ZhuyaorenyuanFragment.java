/*
 * Loads the staff list of one company and shows it in a ListView. The company id comes from
 * GongshangxinxiActivity's static field, or from the saved state when the fragment is recreated,
 * and is sent as a numeric companyId query parameter in a GET request. A reply with code 200 fills
 * the adapter; any other reply, an error or a cancellation leaves the list as it is.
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
import com.lf.ccdapp.model.sousuoxiangqing.adapter.ZhuyaorenyuanAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ZhuyaorenyuanBean;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class ZhuyaorenyuanFragment extends Fragment {

    @BindView(R.id.listview)
    ListView listview;
    Unbinder unbinder;
    View view;
    /**
     * Copied from GongshangxinxiActivity's static field when the fragment is instantiated, not
     * read again later; it is kept in the saved state.
     */
    String id = GongshangxinxiActivity.id;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the id lets a recreated fragment load the same company, whatever the static field
        // holds at that time.
        outState.putString("id", id);
    }
    ZhuyaorenyuanAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.zhuyaorenyuan_fragment, container, false);
        // A saved id wins over the value copied by the field initializer; a missing or null entry
        // keeps the initializer's value.
        if (savedInstanceState != null && savedInstanceState.getString("id") != null) {
            id = savedInstanceState.getString("id");
        }
        unbinder = ButterKnife.bind(this, view);
        initView();
        // initView runs first so the adapter exists before the reply can arrive and call setdata
        // on it.
        initData(id);
        return view;
    }

    private void initData(String id) {
        String url = "https://app.fundsearch.example/infor/companyAttributeSearch/showCompanyStaff";
        RequestParams requestParams = new RequestParams(url);
        // id must be decimal text: Long.parseLong throws NumberFormatException for null or
        // non-numeric input, here before any request is sent.
        requestParams.addParameter("companyId", Long.parseLong(id));
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                ZhuyaorenyuanBean zhuyaorenyuanBean = gson.fromJson(result, ZhuyaorenyuanBean.class);
                if (zhuyaorenyuanBean.getCode() == 200) {
                    adapter.setdata(zhuyaorenyuanBean.getData());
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
        adapter = new ZhuyaorenyuanAdapter(getContext());
        listview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, after which listview is no
        // longer usable.
        unbinder.unbind();
    }

    /**
     * These four lifecycle overrides only pass the event on to VdsAgent after calling the
     * framework method.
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
