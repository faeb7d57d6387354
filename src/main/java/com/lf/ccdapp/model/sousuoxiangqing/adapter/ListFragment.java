/*
 * Shows the branch institutions of one area in a ListView. The area string is kept in the
 * fragment's arguments. onCreateView binds the views with ButterKnife and creates the
 * Fenzhijigou2Adapter. It then requests that area's branches for MorejigouActivity.id and hands
 * the returned data to the adapter. The lifecycle overrides pass hidden, pause, resume and
 * visibility changes to VdsAgent.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.annotation.SuppressLint;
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.activity.MorejigouActivity;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetfenzhijigouareaBean;
import com.lf.ccdapp.retrofit.ApiManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Instrumented
public class ListFragment extends Fragment{

    View view;
    Unbinder unbinder;
    @BindView(R.id.listview)
    ListView listview;
    Fenzhijigou2Adapter fenzhiAdapter;
    /**
     * Holds the area read from the arguments in onCreateView and sent with the request.
     */
    String s;

    /**
     * The area string arrives through this constructor and is kept in the arguments, which the
     * system hands back when it recreates the fragment with the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public ListFragment(String t) {
        Bundle args = new Bundle();
        args.putString("area", t);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments must not be null here. That holds when the fragment was built through the
        // String constructor, since the system restores those arguments on re-creation.
        s = getArguments().getString("area");
        // initView must run before initData, because the response callback writes into
        // fenzhiAdapter.
        initView();
        initData();
        return view;
    }

    private void initData() {
        // MorejigouActivity.id is a static value that must be set before this fragment's view is
        // created.
        Call<GetfenzhijigouareaBean> call = ApiManager.getInstence().getDailyService().getfenzhijigouarea(MorejigouActivity.id, s);
        call.enqueue(new Callback<GetfenzhijigouareaBean>() {
            @Override
            public void onResponse(Call<GetfenzhijigouareaBean> call, Response<GetfenzhijigouareaBean> response) {
                // The list is filled only when there is a body and its code is 200. Any other
                // response leaves the list empty, and failures are ignored.
                if (response.body() != null && response.body().getCode()== 200 ){
                    fenzhiAdapter.setdata(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<GetfenzhijigouareaBean> call, Throwable t) {

            }
        });


    }

    private void initView() {
        fenzhiAdapter = new Fenzhijigou2Adapter(getActivity());
        listview.setAdapter(fenzhiAdapter);
    }

    public ListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, so listview is not used after
        // this.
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
