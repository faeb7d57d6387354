/*
 * Searches companies by keyword and shows the results, with a panel of saved history and
 * hot-keyword tags when there are none. The host starts a search by calling callback with a
 * keyword and code; when the code is "1" and the guard allows, the first page of 10 results and a
 * brand strip of 20 are requested. Load-more then asks for further pages by raising startpage in
 * steps of 10. Retrofit replies post message codes to handler, which switches between the result
 * list and the panel; searchKeyword, startpage and isFirst are shared between callback, load-more
 * and the failure path.
 */
package com.lf.ccdapp.model.xinxipilou.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GlRsearchBean;
import com.lf.ccdapp.model.xinxipilou.adapter.GongsisearchAdapter;
import com.lf.ccdapp.model.xinxipilou.adapter.HorizentalxiangmupinpaiAdapter;
import com.lf.ccdapp.model.xinxipilou.adapter.Lishijiluadapter;
import com.lf.ccdapp.model.xinxipilou.bean.CompanyBrandBean;
import com.lf.ccdapp.model.xinxipilou.bean.KeywordClickBean;
import com.lf.ccdapp.model.xinxipilou.bean.gethotBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.HistorysearchsharepreferenceUtil;
import com.lf.ccdapp.utils.SpacesItemDecoration_horizental;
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

public class Frag03 extends CallbackFragment {

    View view;
    Unbinder unbinder;
    @BindView(R.id.clearall)
    LinearLayout clear;
    @BindView(R.id.linearlayout)
    LinearLayout linearLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_xiangmupinpai)
    TextView tvXiangmupinpai;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.recycleview_xiangmupinpai)
    RecyclerView recycleviewXiangmupinpai;
    @BindView(R.id.linearlayout_xiangmupinpai)
    LinearLayout linearlayoutXiangmupinpai;
    LayoutInflater mInflater;
    TextView tv;
    @BindView(R.id.linearlayout_head)
    LinearLayout linearlayoutHead;
    @BindView(R.id.listview)
    ListView listview_lishijilu;
    @BindView(R.id.lv)
    ListView listView;
    @BindView(R.id.flowlayout_hot)
    FlowLayout flowLayout_hot;
    @BindView(R.id.rl)
    RelativeLayout rl;
    GongsisearchAdapter adapter;
    private SharedPreferences sp1;
    HorizentalxiangmupinpaiAdapter horizentalxiangmupinpaiAdapter;
    /**
     * Offset of the most recently requested result page, in steps of 10 to match the page size
     * sent in initData: 0, 10, 20 and so on.
     */
    int startpage = 0;
    Lishijiluadapter lishijiluadapter;
    /**
     * Guard for callback: true lets the next matching call start a search. It is cleared once a
     * search starts and set again on a new keyword or a failed first page.
     */
    boolean isFirst = true;
    String searchKeyword = "";
    /**
     * callback only starts a search when the incoming code equals this value.
     */
    String msgcode = "1";
    List<String> list_history = new ArrayList<>();
    List<String> list_hot = new ArrayList<>();

    /**
     * Message codes: 0 shows the result list and enables load-more; 1 shows the history and hot
     * panel and reloads both; 2 builds one tag view per entry in list_hot; 3 only refreshes the
     * history list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that comes after the views were unbound (the screen closed) has nowhere to show.
            if (getView() == null) {
                return;
            }
            if (msg.what == 0) {//获取列表成功 隐藏历史记录
                linearLayout.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(true);
                listView.setVisibility(View.VISIBLE);
                linearlayoutHead.setVisibility(View.VISIBLE);
            } else if (msg.what == 1) {//获取列表没有数据 展示历史记录
                linearLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                linearlayoutHead.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
                // list_history was cleared by the sender of message 1. Here the adapter redraws,
                // then initData_history reloads the saved entries.
                lishijiluadapter.notifyDataSetChanged();
                // Tags are removed and refetched. initData_hot replaces list_hot with the new
                // keywords, so the tags are not duplicated.
                flowLayout_hot.removeAllViews();
                initData_hot();
                initData_history();

            } else if (msg.what == 2) {
                // Each tag captures its own keyword string for its click listener, so clicks do
                // not depend on the shared tv field, which ends up holding only the last tag.
                for (int i = 0; i < list_hot.size(); i++) {
                    tv = (TextView) mInflater.inflate(R.layout.tag_item, flowLayout_hot, false);
                    tv.setText(list_hot.get(i));
                    flowLayout_hot.addView(tv);
                    String keyword = tv.getText().toString();
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // While the stored "isFirst" flag is missing or true, a tag click only
                            // opens MengcengActivity with type "2" and does not search.
                            if (sp1.getBoolean("isFirst", true)) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), MengcengActivity.class);
                                intent.putExtra("type", "2");
                                getActivity().startActivity(intent);
                            } else {
                                // Otherwise the click is reported to the server. Then XpActivity
                                // is started with code "1" and the keyword, and the current
                                // activity is finished.
                                keywordclick(keyword);
                                Intent intent4 = new Intent();
                                intent4.putExtra("code", "1");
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView, and initView must run before initData_history,
        // because initView creates lishijiluadapter, which initData_history fills.
        view = inflater.inflate(R.layout.frag01, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData_hot();
        initData_history();
        return view;
    }

    private void keywordclick(String keyword) {
        // The reply to this click report is ignored on both success and failure.
        Call<KeywordClickBean> call = ApiManager.getInstence().getDailyService().keywordclick(keyword, 3);
        call.enqueue(new Callback<KeywordClickBean>() {
            @Override
            public void onResponse(Call<KeywordClickBean> call, Response<KeywordClickBean> response) {

            }

            @Override
            public void onFailure(Call<KeywordClickBean> call, Throwable t) {

            }
        });
    }

    private void initData_history() {
        // Reads the saved "gongsi" history. An empty list hides the panel rl; otherwise the
        // entries go to the adapter with "1". rl is not made visible here.
        list_history = HistorysearchsharepreferenceUtil.getSearchHistory("gongsi");
        if (list_history.size() == 0) {
            rl.setVisibility(View.GONE);
        } else {
            lishijiluadapter.setdata(list_history, "1");
        }

    }

    private void initData_hot() {
        //热门关键词  api 列表
        Call<gethotBean> call = ApiManager.getInstence().getDailyService().gethot(3);
        call.enqueue(new Callback<gethotBean>() {
            @Override
            public void onResponse(Call<gethotBean> call, Response<gethotBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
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
        // Private preferences file (mode 0) holding the flag checked when a hot tag is clicked.
        sp1 = getActivity().getSharedPreferences("firsttosearchpage", 0);
        mInflater = LayoutInflater.from(getActivity());
        // Pull-to-refresh is off; only load-more fetches data, and the handler enables or disables
        // it per result.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset grows before the request. For example, 0 becomes 10 for the second
                // page. If that request fails, onFailure returns it to 0 so the next load-more
                // asks for 10 again.
                startpage = startpage + 10;
                initData("ADMINTYPE", searchKeyword, startpage);

                // Closes the load-more indicator after 1000 ms without waiting for the reply.
                refreshlayout.finishLoadmore(1000);
            }
        });
        adapter = new GongsisearchAdapter(getActivity());
        listView.setAdapter(adapter);
        lishijiluadapter = new Lishijiluadapter(getActivity());
        listview_lishijilu.setAdapter(lishijiluadapter);
        recycleviewXiangmupinpai.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        horizentalxiangmupinpaiAdapter = new HorizentalxiangmupinpaiAdapter(getActivity());
        recycleviewXiangmupinpai.setAdapter(horizentalxiangmupinpaiAdapter);
        recycleviewXiangmupinpai.addItemDecoration(new SpacesItemDecoration_horizental(10));
        horizentalxiangmupinpaiAdapter.setMitemclicklistener(new HorizentalxiangmupinpaiAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                // Row data comes from hidden TextViews inside the clicked item, so the brand
                // adapter's rows must contain the views id, text1, miaoshu and url.
                TextView tv_id = view.findViewById(R.id.id);
                TextView tv_text1 = view.findViewById(R.id.text1);
                TextView tv_miaoshu = view.findViewById(R.id.miaoshu);
                TextView tv_url = view.findViewById(R.id.url);

                Intent intent = new Intent();
                intent.setClass(getActivity(), XiangmupinpaiActivity.class);
                intent.putExtra("id", tv_id.getText().toString());
                intent.putExtra("miaoshu", tv_miaoshu.getText().toString());
                intent.putExtra("url", tv_url.getText().toString());
                intent.putExtra("name", tv_text1.getText().toString());
                getActivity().startActivity(intent);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As with brands, the company row must carry text1, id, type and admintorid views.
                // Opening a company also saves its name to the "gongsi" history and shows the
                // history panel.
                TextView tv_name = view.findViewById(R.id.text1);
                TextView tv_id = view.findViewById(R.id.id);
                TextView tv_type = view.findViewById(R.id.type);
                TextView tv_admintorid = view.findViewById(R.id.admintorid);

                Intent intent = new Intent();
                intent.putExtra("id", tv_id.getText().toString());
                intent.putExtra("type", tv_type.getText().toString());
                intent.putExtra("admintorid", tv_admintorid.getText().toString());
                intent.setClass(getActivity(), Gongsidetail2Activity.class);
                startActivity(intent);
                HistorysearchsharepreferenceUtil.saveSearchHistory(tv_name.getText().toString(), "gongsi");
                rl.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initData(String type, String keyword, int startpage) {
        // Requests page size 10, which must stay equal to the load-more step of 10.
        Call<GlRsearchBean> call = ApiManager.getInstence().getDailyService().getgongsisearch(keyword, startpage, 10);
        call.enqueue(new Callback<GlRsearchBean>() {
            @Override
            public void onResponse(Call<GlRsearchBean> call, Response<GlRsearchBean> response) {
                // After onDestroyView unbinds the views, getView() is null, so a late reply is
                // dropped instead of touching unbound views.
                if (response.body() == null || getView() == null) {
                    return;
                }
                // The startpage used below is this call's parameter, not the field. So a
                // first-page reply (0) replaces the list and any later page (10, 20, and so on) is
                // appended, even if the field has changed since.
                if (response.body().getCode() == 200) {
                    //隐藏历史记录
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);

                    num.setText("找到信息   " + response.body().getData().getTotal());
                    if (startpage == 0) {
                        adapter.setdata(response.body().getData().getList());
                    } else {
                        adapter.loadmore(response.body().getData().getList());
                    }

                } else if (response.body().getCode() == 50026) {
                    if (startpage == 0) {
                        list_history.clear();
                        list_hot.clear();
                        //展示历史记录
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<GlRsearchBean> call, Throwable t) {
                // A failed first page lets the same keyword be searched again.
                if (startpage == 0 && keyword.equals(searchKeyword)) {
                    // The keyword check keeps a late failure from an older keyword from reopening
                    // the guard for the current one.
                    isFirst = true;
                }
                // A failed later page gives its offset back so the next load-more asks for it again.
                if (startpage != 0 && Frag03.this.startpage == startpage) {
                    // Comparing the field with the parameter means only the newest page is rolled
                    // back. For example, with the field at 20 and a failed request for 20, the
                    // field becomes 10.
                    Frag03.this.startpage = startpage - 10;
                }
            }
        });

    }

    @Override
    void callback(String keyword, String code) {
        if (!searchKeyword.equals(keyword)) {
            isFirst = true;
            startpage = 0;
        }
        if (code.equals(msgcode) && isFirst) {
            // Redraws the current adapter contents before the new first page arrives and replaces
            // them.
            adapter.notifyDataSetChanged();
            initData("ADMINTYPE", keyword, startpage);
            // Brands are always fetched from offset 0 with a page of 20; there is no load-more for
            // them.
            initData_brand(keyword, 0);
            searchKeyword = keyword;
            isFirst = false;
        }
    }

    private void initData_brand(String keyword, int offset) {
        //查询品牌
        Call<CompanyBrandBean> call = ApiManager.getInstence().getDailyService().getgongsibrand(keyword, offset, 20);
        call.enqueue(new Callback<CompanyBrandBean>() {
            @Override
            public void onResponse(Call<CompanyBrandBean> call, Response<CompanyBrandBean> response) {
                if (response.body() == null || getView() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    // An empty brand list hides the whole strip. Otherwise the strip shows the
                    // list and the total count from the reply.
                    if (response.body().getData().getList().size() == 0) {
                        linearlayoutXiangmupinpai.setVisibility(View.GONE);
                    } else {
                        linearlayoutXiangmupinpai.setVisibility(View.VISIBLE);
                        horizentalxiangmupinpaiAdapter.setdata(response.body().getData().getList());
                        tvXiangmupinpai.setText("项目品牌   " + response.body().getData().getTotal());
                    }
                }
            }

            @Override
            public void onFailure(Call<CompanyBrandBean> call, Throwable t) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. Afterwards getView() is null, which the handler and
        // network callbacks check before touching views.
        unbinder.unbind();
    }

    //清除搜索历史
    @OnClick(R.id.clearall)
    public void onViewClicked() {
        // The saved entries and the in-memory list are both emptied, so the adapter shows nothing
        // and the panel is hidden until a company is opened again.
        HistorysearchsharepreferenceUtil.deleteHistory("gongsi");
        list_history.clear();
        lishijiluadapter.notifyDataSetChanged();
        rl.setVisibility(View.GONE);
        ToastUtil.showToast(getActivity(), "历史记录已清除");

    }
}
