/*
 * Lists activities in pages of 10, with load-more only and pull-to-refresh disabled. The type
 * extra picks the source: type 1 calls initData for the general list, and any other value calls
 * initData2 for the list tied to the id extra. Both requests share startPage. Load-more raises it
 * before the request, a response replaces the adapter's data when startPage is 1 and appends
 * otherwise, and a failure steps it back. Tapping a row reads the texts bound into its views and
 * passes them as extras to the detail screen.
 */
package com.lf.ccdapp.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.adapter.JingcaihuodongAdapter;
import com.lf.ccdapp.model.home.bean.JingcaihuodongBean;
import com.lf.ccdapp.model.sousuoxiangqing.activity.jingcaihuodong.JingcaihuodongDeatailActivity;
import com.lf.ccdapp.retrofit.ApiManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 *功能：精彩活动页面
 */
public class JingcaihuodongActivity extends AppCompatActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    JingcaihuodongAdapter adapter;
    /**
     * Read from the intent in onCreate after initView runs, and read again on every load-more to
     * choose which request to make.
     */
    String type,id;
    /**
     * 1-based number of the last requested page.
     */
    int startPage=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        //设置状态栏的颜色，第个参数是颜色值
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        //设置Android 6.0或以上的浅色主题，不然状态栏会显示白色背景时字会看不到
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_jingcaihuodong);
        ButterKnife.bind(this);
        //加入管理
        MyApplication.addActivity(this);
        initView();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        // type is compared by calling equals on the extra, so the intent must carry a type extra.
        if(type.equals("1")){
            initData();
        }else {
            initData2();
        }

    }

    private void initData2() {

        // Captures the page this request asks for, so onFailure can tell whether startPage has
        // moved on since.
        final int page = startPage;
        Call<JingcaihuodongBean> call = ApiManager.getInstence().getDailyService().getjingcaihuodongofgongsi(startPage,10,id);
        call.enqueue(new Callback<JingcaihuodongBean>() {
            @Override
            public void onResponse(Call<JingcaihuodongBean> call, Response<JingcaihuodongBean> response) {
                if(response.body()!=null&&response.body().getCode()==200){
                    // Checks the current startPage, not the captured page: page 1 replaces the
                    // adapter's list, and any later page is appended.
                    if(startPage==1){
                        adapter.setdata(response.body().getData().getList());
                    }else {
                        adapter.loadmore(response.body().getData().getList());
                    }



                }
            }

            // On failure startPage steps back, so the next load-more asks for the failed page
            // again.
            @Override
            public void onFailure(Call<JingcaihuodongBean> call, Throwable t) {
                if(page>1&&startPage==page){
                    startPage = page-1;
                }
            }
        });
    }


    private void initView() {
        adapter = new JingcaihuodongAdapter(this);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));

        //上拉加载
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the load-more footer after 500 ms whatever the request's outcome, so the
                // footer does not wait for the response.
                refreshlayout.finishLoadmore(500);
                // For example, from page 2 this asks for page 3, and a failure of that request
                // moves startPage back to 2.
                startPage = startPage+1;
                if(type.equals("1")){
                    initData();
                }else {
                    initData2();
                }
            }
        });
        adapter.setonitemclicklistener(new JingcaihuodongAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                // The values come from the row's text views rather than from a data list, so they
                // depend on the adapter writing the id, title, path, area and data into views with
                // these ids.
                TextView tv_id = view.findViewById(R.id.id);
                TextView tv_title = view.findViewById(R.id.text1);
                TextView tv_path = view.findViewById(R.id.path);
                TextView tv_area = view.findViewById(R.id.area);
                TextView tv_data = view.findViewById(R.id.data);

                Intent intent = new Intent();
                intent.putExtra("id",tv_id.getText().toString());
                intent.putExtra("title",tv_title.getText().toString());
                intent.putExtra("path",tv_path.getText().toString());
                intent.putExtra("data",tv_data.getText().toString());
                intent.putExtra("area",tv_area.getText().toString());


                intent.setClass(JingcaihuodongActivity.this,JingcaihuodongDeatailActivity.class);
                startActivity(intent);
            }
        });
    }


    private void initData() {
        final int page = startPage;
        Call<JingcaihuodongBean> call = ApiManager.getInstence().getDailyService().getjingcaihuodong(startPage,10);
        call.enqueue(new Callback<JingcaihuodongBean>() {
            @Override
            public void onResponse(Call<JingcaihuodongBean> call, Response<JingcaihuodongBean> response) {
                if(response.body()!=null&&response.body().getCode()==200){
                    if(startPage==1){
                        adapter.setdata(response.body().getData().getList());
                    }else {
                        adapter.loadmore(response.body().getData().getList());
                    }
                }
            }

            @Override
            public void onFailure(Call<JingcaihuodongBean> call, Throwable t) {
                // Example: load-more raises startPage from 1 to 2 and the request fails, so
                // startPage drops back to 1 and the next load-more asks for page 2 again. If a
                // newer load-more has already raised it to 3, startPage no longer equals page and
                // is left alone. A failed first page is never rolled back.
                if(page>1&&startPage==page){
                    startPage = page-1;
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Removes the activity from the MyApplication list that onCreate added it to.
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
    finish();
    }
}
