/*
 * Shows a search page whose hot-keyword tags and saved history appear until a search runs, then
 * lists the matching results ten at a time. callback starts a first-page request through initData.
 * Each reply posts a Message to handler, whose what value picks the screen state: 0 shows the
 * result list, 1 returns to the hot/history panel and reloads it, 2 draws tags from list_hot, and
 * 3 refreshes history. Load more adds 10 to startpage and asks for the next page of s. A failed
 * request either steps that offset back or reopens the isFirst gate. onCreateView must run first,
 * because initView creates the adapters, inflater and preferences that the handler uses.
 */
package com.lf.ccdapp.model.xinxipilou.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gaoguan.Gaoguandetail2Activity;
import com.lf.ccdapp.model.xinxipilou.adapter.GaoguansearchAdapter;
import com.lf.ccdapp.model.xinxipilou.adapter.Lishijiluadapter;
import com.lf.ccdapp.model.xinxipilou.bean.GgBean;
import com.lf.ccdapp.model.xinxipilou.bean.KeywordClickBean;
import com.lf.ccdapp.model.xinxipilou.bean.gethotBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.HistorysearchsharepreferenceUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Frag04 extends CallbackFragment {


    View view;
    Unbinder unbinder;
    @BindView(R.id.listview)
    ListView listview_lishijilu;

    @BindView(R.id.flowlayout_hot)
    FlowLayout flowLayout_hot;
    @BindView(R.id.linearlayout)
    LinearLayout linearLayout;
    @BindView(R.id.lv)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.num)
    TextView num;
    GaoguansearchAdapter adapter;
    Lishijiluadapter lishijiluadapter;
    TextView tv;
    @BindView(R.id.clearall)
    LinearLayout clear;
    LayoutInflater mInflater;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.linearlayout_head)
    LinearLayout linearlayoutHead;
    private SharedPreferences sp1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be bound before initView, which touches bound views. Both loaders also
        // need lishijiluadapter and rl, which initView sets up.
        view = inflater.inflate(R.layout.frag01, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData_hot();
        initData_history();
        return view;
    }
    /**
     * initData_history replaces this reference with the list stored under the key gaoguan. The
     * clear-history listener empties whichever list it holds at that time.
     */
    private List<String> list_history = new ArrayList<>();
    private void initData_history() {
        list_history  = HistorysearchsharepreferenceUtil.getSearchHistory("gaoguan");
        // When history is empty, the whole history block rl is hidden and the adapter is left
        // untouched.
        if (list_history.size() == 0){
            rl.setVisibility(View.GONE);
        }else {
            lishijiluadapter.setdata(list_history, "3");
        }
    }
    /**
     * Sends the tapped keyword with type 4. Both callbacks are empty, so the screen does not
     * change whatever the reply is.
     */
    private void keywordclick(String code) {
        Call<KeywordClickBean> call = ApiManager.getInstence().getDailyService().keywordclick(code,4);
        call.enqueue(new retrofit2.Callback<KeywordClickBean>() {
            @Override
            public void onResponse(Call<KeywordClickBean> call, Response<KeywordClickBean> response) {

            }

            @Override
            public void onFailure(Call<KeywordClickBean> call, Throwable t) {

            }
        });
    }

    /**
     * Written by the hot-keyword reply and read by the message-2 branch, which turns each entry
     * into a tag.
     */
    private List<String> list_hot = new ArrayList<>();
    /**
     * Replaces list_hot with hot keywords for type 4; drawing happens on message 2. Nothing is drawn
     * on failure or on a code other than 200.
     */
    private void initData_hot() {

        Call<gethotBean> call = ApiManager.getInstence().getDailyService().gethot(4);
        call.enqueue(new retrofit2.Callback<gethotBean>() {
            @Override
            public void onResponse(Call<gethotBean> call, Response<gethotBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    list_hot.clear();
                    list_hot.addAll(response.body().getData().getKeywords());
                    Message  msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<gethotBean> call, Throwable t) {

            }
        });

    }
    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment. Every branch
     * here changes views, so messages are handled on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that comes after the views were unbound (the screen closed) has nowhere to show.
            if (getView() == null) {
                return;
            }
            if (msg.what == 0) {
                linearLayout.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(true);
                linearlayoutHead.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
            } else if (msg.what == 1) {
                linearLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                linearlayoutHead.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
                lishijiluadapter.notifyDataSetChanged();
                // Message 2 only appends tags, so the old ones are removed before the reload.
                // Without this, every tag would appear twice.
                flowLayout_hot.removeAllViews();
                initData_hot();
                initData_history();
            }else if(msg.what == 2){
                for (int i = 0;i<list_hot.size();i++){   //热搜
                    // The tag is inflated against the FlowLayout's layout params but not attached
                    // (false), then added by hand. tv is overwritten on each pass, so the listener
                    // captures str instead.
                    tv = (TextView)mInflater.inflate(R.layout.tag_item, flowLayout_hot, false);
                    tv.setText(list_hot.get(i));
                    flowLayout_hot.addView(tv);
                    final String str = tv.getText().toString();
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preference defaults to true. While it holds true, a tap only
                            // opens MengcengActivity with type 2 and no search is sent.
                            if (sp1.getBoolean("isFirst",true)){
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), MengcengActivity.class);
                                intent.putExtra("type","2");
                                getActivity().startActivity(intent);
                            }else{
                                // Otherwise the tap reports the keyword, opens XpActivity with
                                // code 3 and the keyword as resou, then finishes the host
                                // activity.
                                keywordclick(str);
                                Intent intent = new Intent();
                                intent.putExtra("code", "3");
                                intent.putExtra("resou", str);
                                intent.setClass(getActivity(), XpActivity.class);
                                getActivity().startActivity(intent);
                                getActivity().finish();
                            }
                        }
                    });
                }
            }else if (msg.what == 3){//  历史记录
                lishijiluadapter.notifyDataSetChanged();
            }
        }
    };


    private void initView() {
        // sp1 and mInflater must be set before any message 2 arrives. onCreateView calls
        // initData_hot right after initView.
        sp1 = getActivity().getSharedPreferences("firsttosearchpage", Context.MODE_PRIVATE);
        mInflater = LayoutInflater.from(getActivity());
        // Pull-to-refresh is off and only load more is used. Message 0 enables load more and
        // message 1 disables it.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, with startpage 0 a load more asks for offset 10 of s. If that
                // request fails while startpage is still 10, onFailure sets it back to 0.
                startpage = startpage + 10;
                initData(s, startpage);
                // The spinner closes after a fixed 1000 ms delay, not when the reply arrives.
                refreshlayout.finishLoadmore(1000);
            }
        });
        adapter = new GaoguansearchAdapter(getActivity());
        listView.setAdapter(adapter);
        lishijiluadapter = new Lishijiluadapter(getActivity());
        listview_lishijilu.setAdapter(lishijiluadapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {

                // The id, the seniorExecutiveid and the title are read back from the row's
                // TextViews, so each row layout must contain all three ids.
                TextView tv_title = (TextView) view.findViewById(R.id.text1);
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv_seniorExecutiveId = (TextView) view.findViewById(R.id.seniorExecutiveid);

                String title = tv_title.getText().toString();
                String id = tv_id.getText().toString();
                String seniorExecutiveid = tv_seniorExecutiveId.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("seniorExecutiveId", seniorExecutiveid);
                intent.setClass(getActivity(), Gaoguandetail2Activity.class);
                getActivity().startActivity(intent);
                // Only the text before the first '-' is saved, so "abc-xyz" stores "abc". A title
                // without '-' is saved whole.
                HistorysearchsharepreferenceUtil.saveSearchHistory(title.split("-")[0], "gaoguan");
                rl.setVisibility(View.VISIBLE);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the stored history, empties the shown list, hides the history block and
                // shows a toast.
                HistorysearchsharepreferenceUtil.deleteHistory("gaoguan");
                list_history.clear();
                lishijiluadapter.notifyDataSetChanged();
                rl.setVisibility(View.GONE);
                ToastUtil.showToast(getActivity(), "历史记录已清除");
            }
        });

    }

    /**
     * Offset of the last requested page. It moves in steps of 10 to match the page size passed in
     * initData.
     */
    int startpage = 0;
    /**
     * Gate that lets callback send one first-page request for each search string.
     */
    boolean isFirst = true;
    /**
     * The last string searched. Load more reuses it, and onFailure compares against it to skip
     * failures of older searches.
     */
    String s = "";

    @Override
    void callback(String str, String code) {
        // A new string restarts at 0 and allows one request. Repeating the same string sends
        // nothing unless its request failed.
        if (!s.equals(str)){
            isFirst = true;
            startpage = 0;
        }
        // Only code msgcode starts a search. Other codes only reset the state above when the
        // string has changed.
        if (code.equals(msgcode)) {
            if (isFirst) {
                adapter.notifyDataSetChanged();
                initData(str, startpage);
                s = str;
                isFirst = false;
            }
        }
    }
    String msgcode = "3";

    private void initData(String et, int startpage) {

        // The startpage parameter hides the field, so the callbacks see the offset this request
        // was made with, not later changes.
        Call<GgBean> call = ApiManager.getInstence().getDailyService().getggsearch(et, startpage, 10);
        call.enqueue(new retrofit2.Callback<GgBean>() {
            @Override
            public void onResponse(Call<GgBean> call, Response<GgBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                    // num is checked because unbind sets bound fields to null once the view is
                    // destroyed. The adapter is still updated after that.
                    if (num != null) {
                        num.setText("找到信息   "+response.body().getData().getTotal());
                    }
                    // Offset 0 replaces the list with the new rows; any other offset appends them.
                    if (startpage == 0) {
                        adapter.setdata(response.body().getData().getList());
                    } else {
                        adapter.loadmore(response.body().getData().getList());
                    }
                }else if(response.body().getCode() == 50026){
                    if (startpage == 0){
                        list_history.clear();
                        list_hot.clear();
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<GgBean> call, Throwable t) {
                // A failure for a string that is no longer s is ignored. A first-page failure
                // reopens isFirst so the same string can be sent again. A later-page failure steps
                // back by 10 only if no newer load more has moved the offset. For example, a
                // failed page 20 while startpage is still 20 sets it to 10.
                if (et.equals(s)) {
                    if (startpage == 0) {
                        isFirst = true;
                    } else if (Frag04.this.startpage == startpage) {
                        Frag04.this.startpage = startpage - 10;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null. Later replies are covered by the handler's
        // getView() check and the num check.
        unbinder.unbind();
    }

    @OnClick(R.id.clearall)
    public void onViewClicked() {

    }
}
