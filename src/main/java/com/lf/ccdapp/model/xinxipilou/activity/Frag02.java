/*
 * Product search page that shows either a result list or a panel of search history and hot
 * keywords. The host passes a keyword and a code to callback(). Only code "2" starts initData,
 * which asks the server for 10 items from offset startpage. Network callbacks do not change panel
 * visibility or hot tags themselves: they post what codes to handler, which toggles the panels and
 * builds the hot keyword tags. Three fields decide when a request is sent and which offset it asks
 * for: mSearchContent, isFirst and startpage. Load-more and callback() change them, and failed
 * requests reset them.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.JjsearchBean;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinxintuodetailActivity;
import com.lf.ccdapp.model.xinxipilou.adapter.ChanpinsearchAdapter;
import com.lf.ccdapp.model.xinxipilou.adapter.Lishijiluadapter;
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
import retrofit2.Callback;
import retrofit2.Response;

public class Frag02 extends CallbackFragment {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.lv)
    ListView listView;

    @BindView(R.id.clearall)
    LinearLayout clear;

    @BindView(R.id.listview)
    ListView listview_lishijilu;
    @BindView(R.id.linearlayout)
    LinearLayout linearLayout;
    @BindView(R.id.linearlayout_head)
    LinearLayout linearlayoutHead;
    @BindView(R.id.flowlayout_hot)
    FlowLayout flowLayout_hot;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.num)
    TextView num;
    /**
     * Preferences file "firsttosearchpage". Its "isFirst" flag, which reads true when absent,
     * decides whether tapping a hot keyword opens MengcengActivity instead of searching.
     */
    private SharedPreferences sp1;


    ChanpinsearchAdapter adapter;
    LayoutInflater mInflater;
    private String mSearchContent = "";

    /**
     * Item offset of the latest page request. Each load-more adds 10 (0, 10, 20, ...), and a
     * failed later page takes the 10 back.
     */
    int startpage = 0;
    /**
     * True means the next matching callback() sends a request. It becomes false once the request
     * is sent. It turns true again for a new keyword or after a failed first page.
     */
    boolean isFirst = true;
    /**
     * callback() acts only when its code equals this value.
     */
    String msgcode="2";
    List<String> list_history=new ArrayList<>();
    List<String> list_hot=new ArrayList<>();


    TextView tv;

    Unbinder unbinder;

    View view;


    Lishijiluadapter lishijiluadapter;

    /**
     * Created with no looper argument, so it runs on the looper of the thread that builds the
     * fragment. what 0 shows results, 1 shows the history/hot panel and reloads it, 2 builds hot
     * tags from list_hot, and 3 refreshes the history list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that comes after the views were unbound (the screen closed) has nowhere to show.
            if (getView() == null) {
                return;
            }
            // Results mode: hides the panel, shows the header and list, and allows load-more.
            if (msg.what == 0) {
                linearLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearLayout, View.GONE);
                refreshLayout.setEnableLoadMore(true);
                linearlayoutHead.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(linearlayoutHead, View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(listView, View.VISIBLE);

            } else if (msg.what == 1) {
                linearLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(linearLayout, View.VISIBLE);
                listView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(listView, View.GONE);
                linearlayoutHead.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutHead, View.GONE);
                refreshLayout.setEnableLoadMore(false);
                lishijiluadapter.notifyDataSetChanged();
                flowLayout_hot.removeAllViews();
                initData_hot();
                initData_history();



            } else if (msg.what == 2) {

                // Adds one tag TextView per keyword and removes nothing. The flow layout must
                // already be empty, which what 1 and a newly inflated view ensure.
                for (int i = 0; i < list_hot.size(); i++) {

                    tv = (TextView) mInflater.inflate(R.layout.tag_item, flowLayout_hot, false);

                    tv.setText(list_hot.get(i));
                    flowLayout_hot.addView(tv);

                    // The text is captured as a final local so each listener keeps its own
                    // keyword.
                    final String keyword = tv.getText().toString();
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            // While the flag reads true, the tap only opens MengcengActivity with
                            // type "2". No search and no click report happen.
                            if (sp1.getBoolean("isFirst", true)) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), MengcengActivity.class);
                                intent.putExtra("type", "2");
                                getActivity().startActivity(intent);
                            } else {
                                // Reports the click, then opens XpActivity with code "2" and the
                                // keyword as "resou", and finishes the current activity.
                                keywordclick(keyword);
                                Intent intent4 = new Intent();
                                intent4.putExtra("code", "2");
                                intent4.putExtra("resou", keyword);
                                intent4.setClass(getActivity(), XpActivity.class);
                                getActivity().startActivity(intent4);
                                getActivity().finish();
                            }

                        }
                    });


                }


            } else if (msg.what == 3) {
                lishijiluadapter.notifyDataSetChanged();
            }


        }
    };

    /**
     * Reports a hot keyword tap with type 2. Both the response and any failure are ignored.
     */
    private void keywordclick(String keyword) {
        Call<KeywordClickBean> call = ApiManager.getInstence().getDailyService().keywordclick(keyword,2);
        call.enqueue(new Callback<KeywordClickBean>() {
            @Override
            public void onResponse(Call<KeywordClickBean> call, Response<KeywordClickBean> response) {

            }

            @Override
            public void onFailure(Call<KeywordClickBean> call, Throwable t) {

            }
        });
    }





    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag01, container, false);
        // Views must be bound before initView uses them. initView must run before initData_history
        // because it creates lishijiluadapter.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData_hot();
        initData_history();


        return view;
    }

    private void initData_history() {

        // History is stored under the key "chanpin". An empty list hides rl. Otherwise the list
        // goes to the adapter with type "2".
        list_history = HistorysearchsharepreferenceUtil.getSearchHistory("chanpin");
        if(list_history.size()==0){
            rl.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl, View.GONE);

        }else {
            lishijiluadapter.setdata(list_history,"2");
        }
    }

    private void initData_hot() {
        // Requests hot keywords for type 2. The tags are built later, on the handler, from
        // list_hot.
        Call<gethotBean> call= ApiManager.getInstence().getDailyService().gethot(2);
        call.enqueue(new Callback<gethotBean>() {
            @Override
            public void onResponse(Call<gethotBean> call, Response<gethotBean> response) {
                // Only code 200 adds keywords. They replace what list_hot held before.
                if (response.body() == null) {
                    return;
                }
                if(response.body().getCode() == 200){
                    list_hot.clear();
                    list_hot.addAll(response.body().getData().getKeywords());
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<gethotBean> call, Throwable t) {

            }
        });

    }

    private void initView() {
        sp1 = getActivity().getSharedPreferences("firsttosearchpage", Context.MODE_PRIVATE);

        // Pull-to-refresh is off. Only load-more, which adds pages, is used.
        refreshLayout.setEnableRefresh(false);
        mInflater = LayoutInflater.from(getActivity());


        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, after the first page at offset 0, the first load-more asks for
                // offset 10 with the current keyword. The spinner is closed after 1000 ms whether
                // or not the reply has come.
                startpage = startpage + 10;
                initData(mSearchContent, startpage);
                refreshlayout.finishLoadmore(1000);
            }
        });

        //搜索结果
        adapter = new ChanpinsearchAdapter(getActivity());
        listView.setAdapter(adapter);

        //历史记录
         lishijiluadapter = new Lishijiluadapter(getActivity());
        listview_lishijilu.setAdapter(lishijiluadapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // Reads the row's values back from its views by id, so these ids must match the
                // row layout used by ChanpinsearchAdapter.
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv_name = (TextView) view.findViewById(R.id.text1);
                TextView tv_leixing1 = (TextView) view.findViewById(R.id.text2);
                TextView tv_leixing2 = (TextView) view.findViewById(R.id.text3);
                TextView tv_categray = (TextView) view.findViewById(R.id.categray);
                String s_id = tv_id.getText().toString();
                String s_name = tv_name.getText().toString();
                String s_type = tv_categray.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("admintorid", s_id);
                intent.putExtra("type", s_type);
                intent.putExtra("leixing1", tv_leixing1.getText().toString());
                intent.putExtra("leixing2", tv_leixing2.getText().toString());
                // Category "1" opens ChanpinjijindetailActivity and category "2" opens
                // ChanpinxintuodetailActivity. Either one saves the name to history and shows the
                // history block. Any other category only shows a toast and saves nothing.
                if (s_type.equals("1")) {
                    intent.setClass(getActivity(), ChanpinjijindetailActivity.class);
                    startActivity(intent);
                    HistorysearchsharepreferenceUtil.saveSearchHistory(s_name, "chanpin");
                    rl.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rl, View.VISIBLE);
                } else if (s_type.equals("2")) {
                    intent.setClass(getActivity(), ChanpinxintuodetailActivity.class);
                    startActivity(intent);
                    HistorysearchsharepreferenceUtil.saveSearchHistory(s_name, "chanpin");
                    rl.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rl, View.VISIBLE);
                } else {
                    ToastUtil.showToast(getActivity(), "暂无详情");
                }
            }
        });


    }

    /*
     产品
     */
    private void initData(String et, final int startpage) {

        // Page size is fixed at 10, starting at the given item offset.
        Call<JjsearchBean> call = ApiManager.getInstence().getDailyService().getjjsearch(et, startpage, 10);
        call.enqueue(new Callback<JjsearchBean>() {
            @Override
            public void onResponse(Call<JjsearchBean> call, Response<JjsearchBean> response) {
                if (response.body() == null) {
                    return;
                }
                if(response.body().getCode()==200){
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                    // The reply may arrive after the views were unbound. num is used only while a
                    // view exists.
                    if (getView() != null) {
                        num.setText("找到信息   "+response.body().getData().getTotal());
                    }
                    // Offset 0 replaces the adapter's rows. A later offset appends to them.
                    if (startpage == 0) {
                        adapter.setdata(response.body().getData().getList());
                    } else {
                        adapter.loadmore(response.body().getData().getList());
                    }

                }else if(response.body().getCode()==50026){
                    if (startpage == 0) {
                        list_history.clear();
                        list_hot.clear();
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);

                    }
                }

            }

            @Override
            public void onFailure(Call<JjsearchBean> call, Throwable t) {
                // A first page that failed for the current keyword re-arms isFirst, so sending the
                // same keyword again retries the request.
                if (startpage == 0 && et.equals(mSearchContent)) {
                    isFirst = true;
                }
                // Rolls the offset back only if no later load-more has moved it since. For
                // example, if a request for 20 fails while startpage is still 20, startpage
                // becomes 10 and the next load-more asks for 20 again.
                if (startpage > 0 && Frag02.this.startpage == startpage) {
                    Frag02.this.startpage = startpage - 10;
                }
            }
        });


    }

    @Override
    void callback(String keyword, String code) {

        // A new keyword resets the offset and allows one search. Repeating the same keyword after
        // that search makes no request unless it failed.
        if (!mSearchContent.equals(keyword)) {
            isFirst = true;
            startpage = 0;
        }
        if (code.equals(msgcode)) {
            if (isFirst) {
                adapter.notifyDataSetChanged();
                initData(keyword, startpage);
                mSearchContent = keyword;
                isFirst = false;
            }
        }


    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The getView() checks in handler and initData stop later
        // replies from touching them.
        unbinder.unbind();
    }

    @OnClick(R.id.clearall)
    public void onViewClicked() {

        // Deletes the stored "chanpin" history, empties the list in memory, refreshes the adapter
        // and hides the history block.
        HistorysearchsharepreferenceUtil.deleteHistory("chanpin");
        list_history.clear();
        lishijiluadapter.notifyDataSetChanged();
        rl.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(rl, View.GONE);
        ToastUtil.showToast(getActivity(),"历史记录已清除");


    }
}
