/*
 * Shows a search page with hot-keyword tags and saved history, and replaces them with paged
 * results of 10 rows once a search runs. callback picks a search type from its code, then initData
 * sends the request and posts a Message to handler. The handler's what value switches between the
 * result list (0), the hot/history panel with a reload (1), drawing hot tags (2) and refreshing
 * history (3). callback, the load-more listener and the failure handler share startpage, s,
 * isFirst and type. History is kept under the key zixun, and a tapped result is saved by its full
 * title.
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
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.xinxipilou.adapter.Lishijiluadapter;
import com.lf.ccdapp.model.xinxipilou.adapter.ZixunsearchAdapter;
import com.lf.ccdapp.model.xinxipilou.bean.KeywordClickBean;
import com.lf.ccdapp.model.xinxipilou.bean.fuzzyBean;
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

public class Frag05 extends CallbackFragment {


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
    ZixunsearchAdapter adapter;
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
        // Binding must come before initView, and initView must come before the loaders, because
        // they use the adapters, the inflater and sp1 that it creates.
        view = inflater.inflate(R.layout.frag01, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData_hot();
        initData_history();
        return view;
    }
    private List<String> list_history = new ArrayList<>();
    /**
     * Replaces the list reference with the stored history for zixun. An empty result hides rl and
     * leaves the adapter as it was.
     */
    private void initData_history() {
        list_history  = HistorysearchsharepreferenceUtil.getSearchHistory("zixun");
        if (list_history.size() == 0){
            rl.setVisibility(View.GONE);
        }else {
            lishijiluadapter.setdata(list_history, "4");
        }
    }

    /**
     * Sends the tapped keyword with type 5. Both callbacks are empty, so nothing on screen depends
     * on the reply.
     */
    private void keywordclick(String code) {
        Call<KeywordClickBean> call = ApiManager.getInstence().getDailyService().keywordclick(code,5);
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
     * Filled on the network reply and read by the message-2 branch, which builds one tag per
     * entry.
     */
    private List<String> list_hot = new ArrayList<>();

    /**
     * Replaces list_hot with the keywords of each successful reply; a first-page 50026 reply also
     * clears it before a reload.
     */
    private void initData_hot() {

        Call<gethotBean> call = ApiManager.getInstence().getDailyService().gethot(5);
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
     * The no-argument Handler runs on the looper of the thread that creates the fragment, where
     * its view changes are made.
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
                // Message 2 appends tags without clearing, so the old tags are removed before
                // initData_hot refills the list.
                flowLayout_hot.removeAllViews();
                initData_hot();
                initData_history();
            }else if(msg.what == 2){
                for (int i = 0;i<list_hot.size();i++){   //热搜
                    // Each tag is inflated unattached and then added to the FlowLayout. tv is
                    // reused on each pass, so the click listener keeps its own copy of the text in
                    // str.
                    tv = (TextView)mInflater.inflate(R.layout.tag_item, flowLayout_hot, false);
                    tv.setText(list_hot.get(i));
                    flowLayout_hot.addView(tv);
                    final String str = tv.getText().toString();
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With the preference missing or true, a tap only opens
                            // MengcengActivity with type 2. Otherwise it reports the keyword,
                            // opens XpActivity with code 4 and the keyword as resou, and finishes
                            // the host activity.
                            if (sp1.getBoolean("isFirst",true)){
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), MengcengActivity.class);
                                intent.putExtra("type","2");
                                getActivity().startActivity(intent);
                            }else{
                                keywordclick(str);
                                Intent intent = new Intent();
                                intent.putExtra("code", "4");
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
        // Pull-to-refresh is disabled. Load more is enabled by message 0 and disabled by message
        // 1.
        sp1 = getActivity().getSharedPreferences("firsttosearchpage", Context.MODE_PRIVATE);
        mInflater = LayoutInflater.from(getActivity());
        refreshLayout.setEnableRefresh(false);
        adapter = new ZixunsearchAdapter(getActivity());
        listView.setAdapter(adapter);
        lishijiluadapter = new Lishijiluadapter(getActivity());
        listview_lishijilu.setAdapter(lishijiluadapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {

                // The id and title are read from the row's own TextViews, so the row layout must
                // contain both ids.
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv1 = (TextView) view.findViewById(R.id.text1);
                String id = tv_id.getText().toString();
                String title = tv1.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                intent.setClass(getActivity(), NewsDeatailActivity.class);
                getActivity().startActivity(intent);
                // The full title is stored as history, and rl is shown again in case clearing had
                // hidden it.
                HistorysearchsharepreferenceUtil.saveSearchHistory(title, "zixun");
                rl.setVisibility(View.VISIBLE);
            }
        });

        // Load more reuses the last string s and the last type, so pages fetched after a code-5
        // call keep type 2.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, startpage 0 becomes 10 and offset 10 is requested. A failure while
                // startpage is still 10 rolls it back to 0.
                startpage = startpage + 10;
                initData(startpage, s, type);
                refreshlayout.finishLoadmore(1000);
            }
        });


    }

    private void initData(int startpage, String et, int type) {

        // The startpage parameter hides the field, so the callbacks compare against the offset
        // this request was sent with.
        Call<fuzzyBean> call = ApiManager.getInstence().getDailyService().getzixunsearch(et, startpage, 10, type);
        call.enqueue(new retrofit2.Callback<fuzzyBean>() {
            @Override
            public void onResponse(Call<fuzzyBean> call, Response<fuzzyBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                    // num is null after unbind, so its text is skipped once the view is gone,
                    // while the adapter is still updated.
                    if (num != null) {
                        num.setText("找到信息   "+response.body().getData().getTotal());
                    }
                    // Offset 0 replaces the rows, and a later offset appends them.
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
            public void onFailure(Call<fuzzyBean> call, Throwable t) {
                // isFirst reopens only when the failed first page belongs to the current string,
                // so an older search cannot trigger a resend.
                if (startpage == 0 && et.equals(s)) {
                    isFirst = true;
                }
                // The page rollback checks only the offset, not the string. A failed offset 30
                // while startpage is still 30 sets it to 20, even if s has since changed.
                if (startpage != 0 && Frag05.this.startpage == startpage) {
                    Frag05.this.startpage = startpage - 10;
                }
            }
        });
    }

    /**
     * Offset of the last requested page, moved in steps of 10 by load more and reset to 0 by a new
     * string.
     */
    int startpage = 0;
    /**
     * The last string searched, which load more reuses.
     */
    String s = "";
    /**
     * Gate for code 4 only. Codes 5 and 6 neither read nor set it.
     */
    boolean isFirst = true;
    /**
     * Search type sent with each request. callback sets it to 1 or 2, and load more reuses it.
     */
    int type;
    @Override
    void callback(String str, String code) {
        // A different string resets the offset to 0 and reopens isFirst before the code is
        // checked.
        if (!s.equals(str)){
            isFirst = true;
            startpage = 0;
        }
        // Code "4" searches once per string with type 1 (again if that search failed). "5" (type 2)
        // and "6" (type 1) search on every call and leave isFirst as it is.
        if (code.equals("4")) {
            if (isFirst) {
                type = 1;
                adapter.notifyDataSetChanged();
                initData(startpage, str, type);
                s = str;
                isFirst = false;
            }
        } else if (code.equals("5")) {
            // Because isFirst is ignored here, repeating the same string requests the current
            // startpage. After a load more, that offset is not 0, so the adapter appends instead
            // of replacing.
            type = 2;
            adapter.notifyDataSetChanged();
            initData(startpage, str, type);
            s = str;
        } else if(code.equals("6")){
            type = 1;
            adapter.notifyDataSetChanged();
            initData(startpage, str, type);
            s = str;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding sets the bound views to null. The handler's getView() check and the num check
        // cover replies that come later.
        unbinder.unbind();
    }
    /**
     * Bound to the clearall view. It deletes the stored zixun history, empties the shown list,
     * hides rl and shows a toast.
     */
    @OnClick(R.id.clearall)
    public void onViewClicked() {
        HistorysearchsharepreferenceUtil.deleteHistory("zixun");
        list_history.clear();
        lishijiluadapter.notifyDataSetChanged();
        rl.setVisibility(View.GONE);
        ToastUtil.showToast(getActivity(), "历史记录已清除");
    }
}
