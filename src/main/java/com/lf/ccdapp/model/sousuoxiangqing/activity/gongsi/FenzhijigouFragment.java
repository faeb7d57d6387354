/*
 * Shows a company's branch offices in a list, or a no-data text when there are none. The fragment
 * takes the company id from the static GongshangxinxiActivity.id when it is built and keeps it
 * across recreation through its saved state. onCreateView inflates and binds the layout and
 * creates the adapter. It then starts an xUtils GET, and the Gson-parsed reply fills the adapter.
 * The remaining lifecycle methods do the normal handling and then pass each event on to the
 * GrowingIO agent.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.FenzhijigouAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.FenzhijigouBean;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class FenzhijigouFragment extends Fragment {


    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.zanwuxinxi)
    TextView zanwuxinxi;

    View view;
    Unbinder unbinder;
    /**
     * Read from the static field once, when this fragment object is built; later changes to
     * GongshangxinxiActivity.id do not reach it. It is kept in the saved state.
     */
    String id = GongshangxinxiActivity.id;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the id lets a recreated fragment load the same company even if the static field
        // has changed since.
        outState.putString("id", id);
    }
    FenzhijigouAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fenzhijigou_fragment, container, false);
        // A saved id, when present, takes precedence over the one read from the static field at
        // construction.
        if (savedInstanceState != null && savedInstanceState.getString("id") != null) {
            id = savedInstanceState.getString("id");
        }
        // bind must come before initView, which uses listview.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData(id);
        return view;
    }



    /**
     * class FenzhijigouBean
     * 分支机构
     */
    private void initData(String id) {
        RequestParams params = new RequestParams("https://app.company-data.example/infor/companyAttributeSearch/showCompanyBranch");
        // Needs a decimal id; null or non-numeric text makes parseLong throw while the view is
        // being created.
        params.addParameter("companyId", Long.parseLong(id));

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Logs the whole raw response body at error level under a fixed tag.
                Log.e("asd分支机构", result);
                Gson gson = new Gson();
                FenzhijigouBean fenzhijigouBean = gson.fromJson(result, FenzhijigouBean.class);
                // listview becomes null once onDestroyView unbinds, so a reply that arrives after
                // the view is gone is dropped. Codes other than 200 are ignored too.
                if (fenzhijigouBean.getCode() == 200 && listview != null) {
                    //判断数据
                    if (fenzhijigouBean.getData().size() == 0) {
                        listview.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(listview, View.GONE);
                        zanwuxinxi.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(zanwuxinxi, View.VISIBLE);
                    } else {
                        listview.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listview, View.VISIBLE);
                        zanwuxinxi.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(zanwuxinxi, View.GONE);
                        adapter.setdata(fenzhijigouBean.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initView() {
        adapter = new FenzhijigouAdapter(getContext());
        listview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, and the null check in onSuccess relies on this.
        unbinder.unbind();
    }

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
