/*
 * Shows an auto-playing image banner, a grid of categories that three image tabs switch between,
 * and a paged news list that grows through load-more. onCreateView binds the views and requests
 * page 1 of the list. It then builds the adapters and listeners in initView and requests the
 * banner, so both network replies arrive after the adapters exist. The page counter startPage is
 * shared: the load-more listener advances it and the request callbacks step it back when a page
 * fails. The banner reply fills the parallel url and coverpath lists, which the banner click reads
 * by position. The tab letter in type and a grid position together form the category sent to
 * ZixunActivity.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.adapter.BaoxiantoutiaoAdapter;
import com.lf.ccdapp.model.baoxian.adapter.GridAdapter1;
import com.lf.ccdapp.model.baoxian.bean.BannerBaodanBean;
import com.lf.ccdapp.model.baoxian.bean.BaodantoutiaoBean;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.SpacesItemDecoration;
import com.lf.ccdapp.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JingneiFragment extends ImmersionFragment {
    View view;
    Unbinder unbinder;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Parallel lists filled from the same banner reply: entry i of coverpath is the image shown at
     * banner position i, and entry i of url is the link opened when that position is tapped.
     */
    List<String> coverpath = new ArrayList<>();
    List<String> url = new ArrayList<>();


    GridAdapter1 gridAdapter;
    BaoxiantoutiaoAdapter adapter;
    /**
     * Letter of the selected tab; it starts at "A" because the grid is first built with text1, the
     * labels for img1.
     */
    String type = "A";
    String value;

    /**
     * Label sets for the grid, one per tab; a cell's array index plus one becomes the number in
     * the category code, so the second text3 label gives "C2".
     */
    private String [] text1 = {"保单复效","保单户口价值","保单遗失","电子通知书","附加契约","取消缴费","自动转账",};
    private String [] text2 = {"死亡赔偿","退回正本","危机保障","医疗赔偿","",
            "","",};
    private String [] text3= {"变更电子邮件","变更交费方式","变更联系电话","变更签名","变更收益人",
            "变更通讯地址","个人资料","账号密码",};
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.xianggangbaoxian_fragment,container,false);
        unbinder = ButterKnife.bind(this, view);

        startPage = 1;
        initData(startPage);
        initView();
        initBanner(6);
        return view;
    }

    /**
     * Number of the last list page requested; load-more raises it before each request, and a
     * failed request may lower it so the same page is asked for again.
     */
    int startPage =1;
    private void initData(int startPage) {
        Call<BaodantoutiaoBean> call = ApiManager.getInstence().getDailyService().gettoutiao(startPage,10,4);
        call.enqueue(new Callback<BaodantoutiaoBean>() {
            @Override
            public void onResponse(Call<BaodantoutiaoBean> call, Response<BaodantoutiaoBean> response) {
                // A reply counts only when it has a body with code 200; any other reply is handled
                // like a network failure.
                if (response.body() != null && response.body().getCode() == 200){
                    // The field starts at 1 and steps back only after a failed page, so every
                    // page, including the first, goes through loadmore.
                    if (startPage==0){
                        adapter.setdata(response.body().getData().getList());
                    }else {
                        adapter.loadmore(response.body().getData().getList());
                    }
                } else if (JingneiFragment.this.startPage == startPage) {
                    // Steps back only while the field still holds this request's page, so a later
                    // load-more that has already moved on is not undone; if page 3 fails while the
                    // field is 3, it becomes 2 and the next load-more asks for page 3 again, but
                    // if page 4 was already requested the field stays 4.
                    JingneiFragment.this.startPage = startPage - 1;
                }
            }

            @Override
            public void onFailure(Call<BaodantoutiaoBean> call, Throwable t) {
                // Same conditional rollback as for a non-200 reply.
                if (JingneiFragment.this.startPage == startPage) {
                    JingneiFragment.this.startPage = startPage - 1;
                }
            }
        });
    }

    private void initBanner(int i) {
        Call<BannerBaodanBean> call = ApiManager.getInstence().getDailyService().getbanner(i);
        call.enqueue(new Callback<BannerBaodanBean>() {
            @Override
            public void onResponse(Call<BannerBaodanBean> call, Response<BannerBaodanBean> response) {
                // banner is null once onDestroyView has released the ButterKnife bindings, so a
                // reply that arrives after the view is gone is dropped.
                if (banner != null && response.body() != null && response.body().getCode() == 200){
                    // Clearing both lists before refilling keeps them the same length and
                    // index-aligned whenever the banner is loaded.
                    url.clear();
                    coverpath.clear();
                    for (int i = 0;i<response.body().getData().size();i++){
                        url.add(response.body().getData().get(i).getUrl());
                        coverpath.add(response.body().getData().get(i).getCoverPath());
                    }

                    //设置banner样式
                    banner.setBannerStyle(1);
                    //设置图片加载器
                    banner.setImageLoader(new MyLoader());
                    //设置banner动画效果
                    banner.setBannerAnimation(Transformer.Default);
                    //设置轮播时间
                    banner.setDelayTime(3000);
                    //设置是否自动轮播
                    banner.isAutoPlay(true);
                    banner.setOffscreenPageLimit(5);

                    //设置指示器位置（当banner模式中有指示器时）
                    banner.setIndicatorGravity(7);
                    //设置图片集合
                    banner.setImages(coverpath);
                    //banner设置方法全部调用完毕时最后调用
                    banner.start();

                }
            }

            // Failures are ignored, so the banner keeps what it showed before, or stays empty on
            // the first load.
            @Override
            public void onFailure(Call<BannerBaodanBean> call, Throwable t) {

            }
        });
    }

    private void initView() {
        gridAdapter = new GridAdapter1(getActivity(),text1);
        gridview.setAdapter(gridAdapter);


        adapter = new BaoxiantoutiaoAdapter(getActivity());
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.addItemDecoration(new SpacesItemDecoration(5));

        // Pull-to-refresh is off; the list only grows through load-more at the bottom.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the page before requesting it; the callbacks in initData may lower it
                // again if the page does not arrive.
                startPage = startPage +1;
                initData(startPage);
                // Closes the load-more footer after a fixed one-second delay, whether or not the
                // page has arrived.
                refreshlayout.finishLoadmore(1000);
            }
        });

        adapter.setonitemclicklistener(new BaoxiantoutiaoAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View v, int postion) {
                // The news id is read from a TextView inside the row, not taken from postion; a
                // row whose id text is empty opens nothing.
                TextView id = v.findViewById(R.id.id);
                if (!TextUtils.isEmpty(id.getText().toString())){
                    Intent intent = new Intent();
                    intent.putExtra("id",id.getText().toString());
                    intent.setClass(getActivity(), NewsDeatailActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                gridAdapter.changeState(position);
                TextView tv_title = view.findViewById(R.id.tv1);
                // Builds the category code from the tab letter and the one-based cell position, so
                // tapping the first cell under img2 gives "B1"; the cell's visible label goes
                // along as the title.
                value = type + String.valueOf(position + 1);
                Intent intent = new Intent();
                intent.putExtra("category",value);
                intent.putExtra("title",tv_title.getText().toString());
                intent.putExtra("type","2");
                intent.setClass(getActivity(), ZixunActivity.class);
                startActivity(intent);
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes url, which the banner reply filled in the same order as the
                // images it shows.
                if (!TextUtils.isEmpty(url.get(position)) && url.get(position).split("=").length > 1){
                    Intent intent = new Intent();
                    // Passes only the text after the first '=' (and before any second one) as the
                    // news id; a url with nothing after '=' opens nothing.
                    intent.putExtra("id",url.get(position).split("=")[1]);
                    intent.setClass(getActivity(), NewsDeatailActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });

        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner's outline to its current width and height, with a corner
                // radius of 30 pixels.
                outline.setRoundRect(0,0,view.getWidth(),view.getHeight(),30f);

            }
        });
        // Without clipping, the outline would only shape the shadow; with it, the banner images
        // themselves get the rounded corners.
        banner.setClipToOutline(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which sets the bound view fields to null; the null
        // check on banner in initBanner relies on this.
        unbinder.unbind();
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar icons and a fully opaque white navigation bar for this page.
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white, 1.0f)
                .init();
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3})
    public void onViewClicked(View view) {
        // Each tab sets its own image to the selected variant and the other two to the unselected
        // one. It then swaps in a new grid adapter with that tab's labels and sets the letter used
        // for category codes.
        switch (view.getId()) {
            case R.id.img1:
                img1.setImageResource(R.mipmap.baodanfuwunew_s);
                img2.setImageResource(R.mipmap.lipeifuwunew_un);
                img3.setImageResource(R.mipmap.xinxibiangengnew_un);
                gridAdapter = new GridAdapter1(getActivity(),text1);
                gridview.setAdapter(gridAdapter);
                type = "A";
                break;
            case R.id.img2:
                img1.setImageResource(R.mipmap.baodanfuwunew_un);
                img2.setImageResource(R.mipmap.lipeifuwunew_s);
                img3.setImageResource(R.mipmap.xinxibiangengnew_un);
                gridAdapter = new GridAdapter1(getActivity(),text2);
                gridview.setAdapter(gridAdapter);
                type = "B";
                break;

            case R.id.img3:
                img1.setImageResource(R.mipmap.baodanfuwunew_un);
                img2.setImageResource(R.mipmap.lipeifuwunew_un);
                img3.setImageResource(R.mipmap.xinxibiangengnew_s);
                gridAdapter = new GridAdapter1(getActivity(),text3);
                gridview.setAdapter(gridAdapter);
                type = "C";
                break;
        }
    }
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide is started only on the main thread; a call from any other thread leaves the
            // image view unchanged.
            if (Util.isOnMainThread()){
                // Glide is tied to the host activity rather than to the context parameter.
                Glide.with(getActivity())
                        .load(path)
                        .into(imageView);
            }

        }
    }

}
