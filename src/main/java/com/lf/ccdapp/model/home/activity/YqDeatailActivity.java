/*
 * Shows the news items for one tag, passed in the launching intent, split into today's items in a
 * list and earlier days in a timeline that pages backwards by date. onResume clears all local
 * state and calls initData for today's date. Each successful response appends today's items to
 * four parallel lists behind the list adapter and the earlier date groups to list_temp behind the
 * timeline adapter, then posts a message to handler to set section visibility and counts. Loading
 * more sets str to the day before the oldest loaded date and calls initData again. Opening an
 * unread item reports it read and lowers numall, and the mark-all dialog marks everything read
 * locally and zeroes the counts.
 */
package com.lf.ccdapp.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_yijianyidu;
import com.lf.ccdapp.model.gerenzhongxing.bean.ReadBean;
import com.lf.ccdapp.model.home.adapter.TimeLineAdapter;
import com.lf.ccdapp.model.home.adapter.TodayAdapter;
import com.lf.ccdapp.model.jizhangben.bean.haiwaizichan.getOneDeatailBean;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.MyListView;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class YqDeatailActivity extends AutoLayoutActivity implements TimeLineAdapter.NewsDetailListener{

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.companyname)
    TextView companyname;
    @BindView(R.id.yijianyidu)
    ImageView yijianyidu;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.num_today)
    TextView numToday;
    @BindView(R.id.ly_today)
    LinearLayout lyToday;
    @BindView(R.id.listview_today)
    MyListView listviewToday;
    @BindView(R.id.num_history)
    TextView numHistory;
    @BindView(R.id.time_line)
    RecyclerView recyclerView;
    @BindView(R.id.ly_history)
    LinearLayout lyHistory;

    /**
     * Date sent as the date parameter by initData: the creation date on resume, then the day
     * before lastesttime on each load-more.
     */
    String str;
    String  tag;
    Date curDate;
    SimpleDateFormat formatter;//设置时间格式
    RefreshLayout refreshLayout;

    TodayAdapter todayAdapter;
    TimeLineAdapter timeLineAdapter;

    /**
     * Item totals added up in onSuccess (all items in a response, and items in today's group) and
     * set back to zero when an item is opened.
     */
    int lishijiajinriallnum=0;
    int jinriallnum=0;
    /**
     * Unread total from the intent extra; lowered by one per unread item opened, zeroed by
     * mark-all, and the base of the history count shown as numall minus num_today.
     */
    int numall=0;

    /**
     * Parallel lists behind TodayAdapter: index i of each holds the title, id, read flag ("0"
     * means unread) and tag string of the same item, so they are appended and cleared together.
     */
    List<String> title_today=new ArrayList<>();
    List<String> id_today=new ArrayList<>();
    List<String> isread_today=new ArrayList<>();
    List<String> biaoqian_today=new ArrayList<>();
    /**
     * Unread items in today's group; reset before each request so a reload does not add to an old
     * count.
     */
    int num_today=0;
    String type;
    /**
     * Date groups other than today, accumulated across pages and handed to the timeline adapter;
     * cleared on resume.
     */
    List<getOneDeatailBean.DataBean> list_temp=new ArrayList<>();
    /**
     * Today's date in yyyy-MM-dd, compared with each group's date string to pick out today's
     * group.
     */
    String dateNowStr;
    String num;
    /**
     * Date string of the last group in the latest response; stays null until a response has
     * history, which keeps load-more from doing anything.
     */
    String lastesttime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar=new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_yq_deatail);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        Intent intent=getIntent();
        tag=intent.getStringExtra("tag");
        type=intent.getStringExtra("actionType");
        num=intent.getStringExtra("num");
        // Integer.parseInt throws NumberFormatException when the numall extra is missing or not a
        // number, so every caller must supply it.
        numall=Integer.parseInt(intent.getStringExtra("numall"));
        initView();
    }

    private void initView() {

        formatter = new SimpleDateFormat("yyyy-MM-dd");
        // curDate is fixed here, so every resume reloads from the date the activity was created,
        // not the current day.
        curDate = new Date(System.currentTimeMillis());
        str=formatter.format(curDate);
        todayAdapter = new TodayAdapter(this,
                title_today,
                id_today,
                isread_today,
                biaoqian_today);
        listviewToday.setAdapter(todayAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        timeLineAdapter=new TimeLineAdapter(this);
        recyclerView.setAdapter(timeLineAdapter);
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateNowStr = sdf.format(d);
        companyname.setText(tag);
        timeLineAdapter.setNewsDetailListener(this);
        refreshLayout=(RefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; only the load-more gesture triggers paging, while fresh reloads
        // come from onResume.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Ends the footer animation after 500 ms whether or not a request follows; the
                // request reports through its own callback.
                refreshLayout.finishLoadmore(500);
                // no history loaded yet, nothing to page back from
                if (lastesttime==null){
                    return;
                }
                        try {
                            Date date = sdf.parse(lastesttime);
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date);
                            // Calendar handles month and year roll-over, so paging from the first
                            // of a month asks for the last day of the previous month.
                            cal.add(Calendar.DATE, -1);
                            str= sdf.format(cal.getTime());
                            // Reset so the unread count from the next response is not added to the
                            // previous one.
                            num_today=0;
                            initData(tag,type);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
            }
        });

        listviewToday.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                VdsAgent.onItemClick(this, parent, view, position, l);
                // The id comes from the row's R.id.id text view, not from id_today.
                TextView tv_id=(TextView) view.findViewById(R.id.id);
                String id=tv_id.getText().toString();
                // As on the timeline, only an unread item lowers the total and is reported read.
                if ("0".equals(isread_today.get(position))) {
                    numall=numall-1;
                    readMethord(id);
                }
                // The detail screen gets only the id; title and url are sent empty.
                Intent intent=new Intent();
                intent.putExtra("id",id);
                intent.putExtra("title","");
                intent.putExtra("url","");
                intent.setClass(YqDeatailActivity.this, NewsDeatailActivity.class);
                startActivity(intent);
                // Both item totals restart from zero, ready for the reload that onResume runs when
                // this screen returns.
                jinriallnum=0;
                lishijiajinriallnum=0;
            }
        });
    }

    private void initData(String tag, String actionType){
        // Posts tag, date, actionType and token; the response is used only when its code is 200,
        // and errors or cancellation leave the screen unchanged.
        RequestParams params = new RequestParams("https://app.sample.example/infor/searchHistoryInfo");
        params.addParameter("tag",tag);
        params.addParameter("date",str);
        params.addParameter("actionType",actionType);
        params.addParameter("token",MainActivity.token);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd",s);
                Gson gson = new Gson();
                getOneDeatailBean getOneDeatailBean=gson.fromJson(s,getOneDeatailBean.class);
                if (getOneDeatailBean.getCode()==200){
                    for (int i=0;i<getOneDeatailBean.getData().size();i++){
                        // Only the group whose date equals dateNowStr feeds today's list: its
                        // items are first counted (all, and unread into num_today) and then
                        // appended.
                        if (getOneDeatailBean.getData().get(i).getDateString().equals(dateNowStr)){
                            for (int j=0;j<getOneDeatailBean.getData().get(i).getDataList().size();j++){
                                jinriallnum=jinriallnum+1;
                                if (getOneDeatailBean.getData().get(i).getDataList().get(j).getIsRead().equals("0")){
                                    num_today=num_today+1;
                                }
                            }
                            for (int j=0;j<getOneDeatailBean.getData().get(i).getDataList().size();j++) {
                                title_today.add(getOneDeatailBean.getData().get(i).getDataList().get(j).getTitle());
                                id_today.add(String.valueOf(getOneDeatailBean.getData().get(i).getDataList().get(j).getId()));
                                isread_today.add(getOneDeatailBean.getData().get(i).getDataList().get(j).getIsRead());
                                String b="";
                                for (int k=0;k<getOneDeatailBean.getData().get(i).getDataList().get(j).getTagList().size();k++){
                                    // Example: tags a and b give "#a  #b  ", each tag prefixed
                                    // with # and followed by two spaces; an item with no tags gets
                                    // an empty string, keeping the lists aligned.
                                    b=b+"#"+getOneDeatailBean.getData().get(i).getDataList().get(j).getTagList().get(k)+"  ";
                                }
                                biaoqian_today.add(b);
                            }
                            // what 0 tells handler to show today's section with the new counts.
                            Message msg=new Message();
                            msg.what=0;
                            handler.sendMessage(msg);
                        }
                        }
                    for (int i=0;i<getOneDeatailBean.getData().size();i++){
                        for (int j=0;j<getOneDeatailBean.getData().get(i).getDataList().size();j++){
                            lishijiajinriallnum=lishijiajinriallnum+1;
                        }
                    }
                    // Checked against the accumulated list rather than this response, so once
                    // today's section has items, later pages without a today group do not hide it.
                    if (title_today.size()==0){
                        Message msg=new Message();
                        msg.what=2;
                        handler.sendMessage(msg);
                    }
                    List<getOneDeatailBean.DataBean> list=getOneDeatailBean.getData();
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getDateString().equals(dateNowStr)){
                            // Removing today's group keeps those items out of the timeline, since
                            // they already appear in today's list.
                            list.remove(i);
                        }
                        if (list.size()>0){
                            // Ends as the date of the last remaining group; when none remain,
                            // lastesttime keeps its previous value.
                            lastesttime=list.get(list.size()-1).getDateString();
                        }
                    }
                    // Appended, so pages build up until onResume clears list_temp.
                    list_temp.addAll(list);
                    timeLineAdapter.setTimeLineDataList(list_temp);
                    timeLineAdapter.notifyDataSetChanged();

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
    /**
     * A Handler built without a Looper uses the Looper of the thread constructing the activity, so
     * handleMessage runs on that thread; onSuccess sends what 0 when today's group is found and
     * what 2 when today's list is empty.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0){
                todayAdapter.notifyDataSetChanged();
                lyToday.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(lyToday, View.VISIBLE);
                numToday.setText(String.valueOf(num_today));
                // Example: numall 10 with num_today 3 shows 7 in the history count.
                numHistory.setText(String.valueOf(numall-num_today));
                data.setText(dateNowStr);
            }else if (msg.what==2){
                lyToday.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(lyToday, View.GONE);
            // With no items today, the whole unread total counts as history.
            numHistory.setText(String.valueOf(numall));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with MyApplication.addActivity in onCreate.
        MyApplication.removeActivity(this);
    }

    @Override
    public void detailClick(getOneDeatailBean.DataBean.DataListBean listBean) {
        String id=String.valueOf(listBean.getId());
        if (listBean.getIsRead().equals("0")){
        numall=numall-1;
        readMethord(id);
        }
        Intent intent=new Intent();
        intent.putExtra("id",id);
        intent.putExtra("title","");
        intent.putExtra("url","");
        intent.setClass(YqDeatailActivity.this, NewsDeatailActivity.class);
        startActivity(intent);
        jinriallnum=0;
        lishijiajinriallnum=0;
    }
    /**
     * The response is parsed but changes nothing locally and errors are ignored, so callers lower
     * numall before the call and regardless of its outcome.
     */
    private void readMethord(String id){
        RequestParams params=new RequestParams("https://app.sample.example/infor/isRead");
        params.addParameter("id",id);
        params.addParameter("token",MainActivity.token);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                ReadBean readBean=gson.fromJson(s,ReadBean.class);
                if (readBean.getCode()==200){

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
    protected void onResume() {
        super.onResume();
            // onResume also runs right after onCreate, so this is the first load; clearing first
            // is needed because onSuccess appends, and a return from the detail screen would
            // otherwise duplicate every item.
            title_today.clear();
            id_today.clear();
            biaoqian_today.clear();
            isread_today.clear();
            list_temp.clear();
            num_today=0;
                // Goes back to the creation date, dropping any paging done by load-more.
                str = formatter.format(curDate);
                todayAdapter.notifyDataSetChanged();
                timeLineAdapter.notifyDataSetChanged();
                initData(tag, type);
    }

    @OnClick({R.id.toback, R.id.yijianyidu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.yijianyidu:
                DialogView_yijianyidu dialogView_yijianyidu=new  DialogView_yijianyidu(this,tag);
                dialogView_yijianyidu.showDialog();
                // onChange is the dialog's callback; it updates only local state and the labels.
                dialogView_yijianyidu.setYijianyiduListener(new DialogView_yijianyidu.YijianyiduListener() {
                    @Override
                    public void onChange() {
                        // Rebuilt with one "1" per title so it keeps the same length as
                        // title_today.
                        isread_today.clear();
                        for (int j=0;j<title_today.size();j++){
                            isread_today.add("1");
                        }
                        todayAdapter.notifyDataSetChanged();
                        for (int k=0;k<list_temp.size();k++){
                            for (int p=0;p<list_temp.get(k).getDataList().size();p++){
                                list_temp.get(k).getDataList().get(p).setIsRead("1");
                            }
                        }
                        timeLineAdapter.setTimeLineDataList(list_temp);
                        timeLineAdapter.notifyDataSetChanged();
                        // Zeroing numall keeps later history counts from bringing back the old
                        // unread total.
                        numall=0;
                        numToday.setText("0");
                        numHistory.setText("0");
                    }
                });
                break;
        }
    }
}
