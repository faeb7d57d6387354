/*
 * Shows a paged list of records fetched with an HTTP GET, ten rows per page, with pull-to-refresh
 * and load-more. Each response is parsed with Gson and appended to five parallel string lists that
 * the adapter displays. The handler then either notifies the adapter or shows the nodata view.
 * Both onResume and refresh clear the lists, reset the page to 1 and raise loadGeneration so that
 * late responses from an earlier load are ignored. onCreateView must run first, because it builds
 * the adapter that onResume notifies.
 */
package com.lf.ccdapp.model.baoxian.activity;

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

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.adapter.ShengpizhongAdapter;
import com.lf.ccdapp.model.baoxian.bean.ShengpizhongBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class ShengpizhongFragment extends Fragment {


    /**
     * Released in onDestroyView, after which the bound views are null; the handler checks nodata
     * for that reason.
     */
    Unbinder unbinder;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.listview)
    SwipeMenuListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    View view;
    /**
     * Highest page requested so far. Load-more raises it, refresh and onResume reset it to 1, and
     * a failed load can lower it again.
     */
    int startPage=1;
    // Raised whenever the lists are cleared; responses from an older load are dropped.
    int loadGeneration=0;

    /**
     * The five lists are parallel: index i of each list belongs to the same row. Every add or
     * clear must touch all five before the adapter is notified.
     */
    List<String> list_titleName=new ArrayList<>();
    List<String> list_productName=new ArrayList<>();
    List<String> list_companyName=new ArrayList<>();
    List<String> list_updateTime=new ArrayList<>();
    List<String> list_id=new ArrayList<>();

    ShengpizhongBean shengpizhongBean;
    ShengpizhongAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.shenpizhong_fragment,container,false);
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }


    /**
     * Appends one page to the lists and never clears them, so callers reset the lists before
     * asking for page 1. Only a response code of 200 adds rows. A code of 200 or an error signals
     * the handler; cancellations and other codes leave the lists and nodata as they were.
     */
    private void initData( final int startPage) {
        // The page size is fixed at 10, and the token is read from MainActivity when each request
        // is built.
        org.xutils.http.RequestParams params=new org.xutils.http.RequestParams("https://app.service.example/uaa/userPolicy/queryBeUploaded");
        params.addParameter("startPage",startPage);
        params.addParameter("pageSize",10);
        params.addParameter("token",MainActivity.token);
        // Captures the generation for this request. Example: page 2 is in flight under generation
        // 2 when onResume raises the generation to 3; the page 2 response then sees 2 != 3 and
        // returns without adding stale rows.
        final int generation=loadGeneration;
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // The log runs before the generation check, so stale responses are still logged.
                Log.e("asd_审批中",result);
                if(generation!=loadGeneration){
                    return;
                }
                Gson gson=new Gson();
                shengpizhongBean=gson.fromJson(result,ShengpizhongBean.class);
                if(shengpizhongBean.getCode()==200){

                    // Rows are appended in response order, and each numeric id is stored as a
                    // string in list_id.
                    for(int i = 0; i< shengpizhongBean.getData().getList().size(); i++){

                        list_titleName.add(shengpizhongBean.getData().getList().get(i).getTitleName());
                        list_companyName.add(shengpizhongBean.getData().getList().get(i).getCompanyName());
                        list_productName.add(shengpizhongBean.getData().getList().get(i).getProductName());
                        list_updateTime.add(shengpizhongBean.getData().getList().get(i).getUpdateTime());
                        list_id.add(String.valueOf(shengpizhongBean.getData().getList().get(i).getId()));

                    }
                    // Posting to the handler moves the nodata and adapter update onto the
                    // handler's looper thread instead of running it inside this callback.
                    Message message=new Message();
                    message.what=0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if(generation!=loadGeneration){
                    return;
                }
                // Rolls the page back only if the failed page is still the current one and is
                // above 1. Example: load-more raised startPage to 3 and page 3 fails, so startPage
                // returns to 2 and the next load-more asks for 3 again. If startPage has already
                // moved to 4, it is left alone.
                if(startPage>1&&ShengpizhongFragment.this.startPage==startPage){
                    ShengpizhongFragment.this.startPage--;
                }
                handler.sendEmptyMessage(0);
                // getActivity() is null once the fragment is detached, so the toast is skipped
                // then.
                if(getActivity()!=null){
                    ToastUtil.showToast(getActivity(),"加载失败");
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    private void initView() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The spinner closes after 500 ms whatever the request's outcome.
                refreshlayout.finishLoadmore(500);
                startPage++;

                initData(startPage);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(500);
                startPage=1;
                // The generation is raised before clearing, so any response already in flight is
                // dropped instead of appending to the emptied lists.
                loadGeneration++;
                list_id.clear();
                list_companyName.clear();
                list_productName.clear();
                list_titleName.clear();
                list_updateTime.clear();
                // Notifying right after the clear keeps the list view from drawing positions that
                // no longer exist in the lists.
                adapter.notifyDataSetChanged();

                initData(startPage);

            }
        });
        // The adapter is given the same five list objects the fragment fills. The fragment later
        // notifies it after changing them.
        adapter=new ShengpizhongAdapter(getActivity(),list_titleName,list_companyName,list_productName,list_updateTime,list_id,listview);
        listview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Every resume, including a return from another screen, reloads from page 1 with the same
        // reset that refresh does.
        VdsAgent.onFragmentResume(this); 
        super.onResume();
        startPage=1;
        loadGeneration++;
        list_id.clear();
        list_companyName.clear();
        list_productName.clear();
        list_titleName.clear();
        list_updateTime.clear();

        adapter.notifyDataSetChanged();
        initData(startPage);
    }

    @Override
    public void onHiddenChanged(boolean hidden) { 
        super.onHiddenChanged(hidden); 
        VdsAgent.onFragmentHiddenChanged(this,hidden); 
    } 

    @Override
    public void onPause() {
        super.onPause(); 
        VdsAgent.onFragmentPause(this); 
    } 

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser); 
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser); 
    } 

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The nodata check skips the update when a response arrives after onDestroyView has
            // unbound the views.
            if(msg.what==0&&nodata!=null){
                // An empty list after a load or a failed one shows nodata (a failure also says
                // 加载失败). The adapter is only notified when there are rows.
                if(list_titleName.size()==0){
                    nodata.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(nodata, View.VISIBLE);
                }else {
                    adapter.notifyDataSetChanged();
                    nodata.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(nodata, View.GONE);
                }

            }
        }
    };
}
