/*
 * Shows the signed-in user's messages in a paged, swipeable list and lets the user open, mark read
 * or delete each one. initData posts a page request and appends each returned message to eight
 * parallel lists that share one index per message. The adapter holds those same list objects, so
 * the handler only has to show the list and notify it. Pull-to-refresh and the CART_BROADCAST
 * receiver clear every list and reload page 1, while load-more asks for the next page. Tapping a
 * row marks it read on the server and may open a detail screen chosen by its target type; swiping
 * a row offers a delete that waits for the server's reply before the row goes.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.XiaoxiAdapter;
import com.lf.ccdapp.model.gerenzhongxing.bean.ReadBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.XiaoxiBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.XiaoxideleteBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo.jinjiaosuochanpinOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.xintuotouzi.XintuochanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.DingqicunkuanOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.LicaichanpinOneActivity;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class XiaoxiActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.set)
    ImageView set;
    @BindView(R.id.listview)
    SwipeMenuListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noinformation)
    ImageView noinformation;

    /**
     * 1-based page number sent as startPage. Pull-to-refresh sets it back to 1 and load-more
     * increases it by one; a failed load-more takes it back.
     */
    int startPage = 1;
    /**
     * Eight parallel lists: index i in each holds one field of the same message, so every add and
     * clear must touch all of them together or a row would mix fields of different messages. The
     * adapter gets these same list objects, which is why they are cleared in place rather than
     * replaced.
     */
    List<String> list_title = new ArrayList<>();//标题
    List<String> list_id = new ArrayList<>();//id
    List<String> list_content = new ArrayList<>();//内容
    List<Long> list_time = new ArrayList<>();//时间
    List<String> list_type = new ArrayList<>();//消息类型
    List<String> list_isread = new ArrayList<>();//是否读取
    List<String> list_targetid = new ArrayList<>();//对应id字段
    List<String> list_targettype = new ArrayList<>();//对应type字段

    XiaoxiAdapter xiaoxiAdapter;

    /**
     * Created with no looper while the activity is built on the main thread, so it handles
     * messages on the UI thread and view changes here are made there. what == 0 is posted after a
     * page has been appended.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0){
                // An empty result shows the placeholder image instead of the list; the adapter is
                // only notified when there are rows to show.
                if (list_title.size()==0){
                    noinformation.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(listview, View.GONE);
                }else {
                    noinformation.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(listview, View.VISIBLE);
                    xiaoxiAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_xiaoxi);
        MyApplication.addActivity(this);
        // Listens for the same action string that XinxengTixingActivity broadcasts after adding a
        // reminder, so an open message list reloads then.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);
        // Views must be bound before initView attaches listeners and the adapter to them, and
        // initView must run before initData so the adapter exists when the handler notifies it.
        ButterKnife.bind(this);
        initView();
        initData(startPage);
    }

    //请求网络数据
    private void initData(final int startpage){
        // Asks for one page of ten messages for the current token; startpage is final so the
        // callbacks can compare it with the startPage field.
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams("https://app.backend.example/msg/user-message/show");
        params.addParameter("token", MainActivity.token);
        params.addParameter("startPage",startpage);
        params.addParameter("pageSize",10);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd",s);
                Gson gson = new Gson();
                XiaoxiBean xiaoxibean = gson.fromJson(s,XiaoxiBean.class);
                // Only code 200 appends; any other code leaves the lists and the screen as they
                // were. Each message adds one entry to every list in the same order, which keeps
                // the shared index; ids and target ids are stored as strings.
                if (xiaoxibean.getCode()==200){
                    for (int i=0;i<xiaoxibean.getData().getList().size();i++){
                        list_id.add(String.valueOf(xiaoxibean.getData().getList().get(i).getId()));
                        list_title.add(xiaoxibean.getData().getList().get(i).getTitle());
                        list_content.add(xiaoxibean.getData().getList().get(i).getContent());
                        list_time.add(xiaoxibean.getData().getList().get(i).getCreateTime());
                        list_type.add(xiaoxibean.getData().getList().get(i).getType());
                        list_isread.add(xiaoxibean.getData().getList().get(i).getIsRead());
                        list_targetid.add(String.valueOf(xiaoxibean.getData().getList().get(i).getTargetId()));
                        list_targettype.add(xiaoxibean.getData().getList().get(i).getTargetType());
                    }
                    // The view update is handed to the handler instead of being done in this
                    // callback.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Undoes the page step only for a failed load-more that is still the latest
                // request. If page 3 fails while startPage is 3, it goes back to 2 so the next
                // load-more asks for 3 again; if a refresh has meanwhile reset startPage to 1, it
                // is left alone. Page 1 is never rolled back.
                if (startpage > 1 && startPage == startpage) {
                    startPage = startpage - 1;
                }
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initView(){
        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Only rows whose view type is 0 get a menu item, so rows of any other view type
                // have no delete action.
                switch (menu.getViewType()) {
                    case 0:
                        createMenu2(menu);
                        break;
                }
            }
            // Builds the single delete action shown when a row is swiped; being the only item, its
            // click reaches onMenuItemClick with index 0.
            private void createMenu2(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        XiaoxiActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.parseColor("#16308F")));
                // set item width
                deleteItem.setWidth(200);
                // set item title
                deleteItem.setTitle("删除");
                // set item title color
                deleteItem.setTitleColor(Color.parseColor("#ffffff"));
                // set item title fontsize
                deleteItem.setTitleSize(12);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        listview.setMenuCreator(menuCreator);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long rowId) {
                VdsAgent.onItemClick(this, parent, itemView, position, rowId);
                Intent intent = new Intent();
                ImageView img = (ImageView) itemView.findViewById(R.id.img);
                String s_targetid;//对应id字段
                String s_targettype;//对应type字段

                // The ids come from TextViews inside the clicked row view, not from the lists by
                // position.
                TextView id = (TextView) itemView.findViewById(R.id.id);
                TextView targetid = (TextView) itemView.findViewById(R.id.targetid);
                s_targetid = targetid.getText().toString();
                TextView targettype = (TextView) itemView.findViewById(R.id.targettype);
                s_targettype = targettype.getText().toString();

                // The read request is sent before navigating and finishes on its own; this row's
                // indicator image is hidden only if the server answers 200.
                readMethord(id.getText().toString(),img);

                // Each known target type string opens its matching detail screen with the target
                // id as the "id" extra; any other type only marks the message read and stays on
                // this screen.
                if (s_targettype.equals("2097")){
                    intent.putExtra("id",s_targetid);
                    intent.setClass(XiaoxiActivity.this,simuchanpingOneActivity.class);
                    startActivity(intent);
                }else if (s_targettype.equals("2260")){
                    intent.putExtra("id",s_targetid);
                    intent.setClass(XiaoxiActivity.this,LicaichanpinOneActivity.class);
                    startActivity(intent);
                }else if (s_targettype.equals("2261")){
                    intent.putExtra("id",s_targetid);
                    intent.setClass(XiaoxiActivity.this,DingqicunkuanOneActivity.class);
                    startActivity(intent);
                }else if (s_targettype.equals("2099")){
                    intent.putExtra("id",s_targetid);
                    intent.setClass(XiaoxiActivity.this,XintuochanpingOneActivity.class);
                    startActivity(intent);
                }else if (s_targettype.equals("2100")){
                    intent.putExtra("id",s_targetid);
                    intent.setClass(XiaoxiActivity.this,guoneibaoxianOneActivity.class);
                    startActivity(intent);
                }else if (s_targettype.equals("2251")){
                    intent.putExtra("id",s_targetid);
                    intent.setClass(XiaoxiActivity.this,haiwaibaoxianOneActivity.class);
                    startActivity(intent);
                }else if (s_targettype.equals("2444")){
                    intent.putExtra("id",s_targetid);
                    intent.setClass(XiaoxiActivity.this,jinjiaosuochanpinOneActivity.class);
                    startActivity(intent);
                }
            }
        });
        listview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position is used by deleteOne to look up the message id in list_id.
                deleteOne(position);
                return true;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The footer spinner closes after 500 ms whatever the request does. The page
                // number is raised before the request so that onError can compare it and roll it
                // back.
                refreshlayout.finishLoadmore(500);
                startPage++;
                initData(startPage);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the lists and notifies the adapter before reloading, so the old rows
                // disappear at once and page 1 is not appended after them.
                refreshlayout.finishRefresh(500);
                startPage = 1;
                list_time.clear();
                list_id.clear();
                list_title.clear();
                list_content.clear();
                list_type.clear();
                list_isread.clear();
                list_targetid.clear();
                list_targettype.clear();
                xiaoxiAdapter.notifyDataSetChanged();
                initData(startPage);
            }
        });
        xiaoxiAdapter = new XiaoxiAdapter(this,list_title,list_id,list_content,list_time,list_type,list_isread,list_targetid,list_targettype,listview);
        listview.setAdapter(xiaoxiAdapter);
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. It runs the same reset as
     * pull-to-refresh whenever CART_BROADCAST is sent with sendBroadcast, as XinxengTixingActivity
     * does after adding a reminder.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Clears every parallel list and reloads from the first page.
            if (action.equals("android.intent.action.CART_BROADCAST")) {
                startPage = 1;
                list_title.clear();
                list_content.clear();
                list_id.clear();
                list_time.clear();
                list_type.clear();
                list_isread.clear();
                list_targetid.clear();
                list_targettype.clear();
                xiaoxiAdapter.notifyDataSetChanged();
                initData(startPage);
            }
        }
    };

    //消息点击后改为已阅读状态
    private void readMethord(final String id, final ImageView img){
        // Marks one message read by id. The row's indicator image is hidden, and the row is kept
        // read when it is drawn again, only when the code is 200. Any other result leaves it.
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams("https://app.backend.example/msg/user-message/isRead");
        params.addParameter("id", id);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                ReadBean readBean = gson.fromJson(s,ReadBean.class);
                if (readBean.getCode()==200){
                    img.setVisibility(View.GONE);
                    // The id may no longer be in the lists if a refresh ran while the request was
                    // pending; indexOf then returns -1 and only the image is changed.
                    if (list_id.indexOf(id) >= 0) {
                        list_isread.set(list_id.indexOf(id), "1");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //删除某一条消息
    private void deleteOne(final int position){
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams("https://app.backend.example/msg/user-message/remove");
        // The id is looked up by position when the swipe is handled, before the request. The same
        // position is passed to the adapter when the reply arrives.
        params.addParameter("id",list_id.get(position));
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                XiaoxideleteBean xiaoxideleteBean = gson.fromJson(s,XiaoxideleteBean.class);
                if (xiaoxideleteBean.getCode()==200){
                    // Only a 200 reply removes the row; errors and other codes leave it. The
                    // adapter is set again and then notified, so the list is rebuilt from the
                    // adapter's current data.
                    xiaoxiAdapter.delete(position);
                    listview.setAdapter(xiaoxiAdapter);
                    xiaoxiAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without it the registered receiver would keep a
        // reference to this finished activity.
        unregisterReceiver(mRefreshBroadcastReceiver);
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.set, R.id.toback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set:
                Intent intent = new Intent();
                intent.setClass(XiaoxiActivity.this,SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.toback:
                // Before closing, sends CART_BROADCAST with data "refreshinformationnum" through
                // LocalBroadcastManager, so only receivers registered with LocalBroadcastManager
                // for that action get it.
                Intent intent_back = new Intent("android.intent.action.CART_BROADCAST");
                intent_back.putExtra("data", "refreshinformationnum");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent_back);
                finish();
                break;
        }
    }
}
