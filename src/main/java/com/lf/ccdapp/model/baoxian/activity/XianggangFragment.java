/*
 * Fragment showing a rounded image banner, a service grid whose labels switch between three sets
 * via three image buttons, and a paged news list that grows on load-more. onCreateView resets
 * paging to 1, requests the first news page and the banner, and wires the views; both requests are
 * asynchronous and fill the adapter and banner when they return. startPage is shared between the
 * load-more listener, which advances it before requesting, and the response callbacks, which step
 * it back when that page fails. Grid taps open ZixunActivity with a category made of the current
 * type letter and the 1-based position, and banner or list taps open NewsDeatailActivity with an
 * id.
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
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XianggangFragment extends ImmersionFragment {
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    GridAdapter1 gridAdapter;
    @BindView(R.id.banner)
    Banner banner;
    View view;
    BaoxiantoutiaoAdapter adapter;
    String value;
    /**
     * coverpath and url are parallel: index i of each comes from the same banner item, so the
     * banner shows coverpath[i] and a click at i reads url[i].
     */
    List<String> coverpath = new ArrayList<>();
    List<String> url = new ArrayList<>();
    /**
     * "A", "B" or "C", kept in step with whichever of text1, text2 or text3 the grid shows; it
     * prefixes the category sent on grid taps.
     */
    String type = "A";
    private String[] text1 = {"保单复效", "保单户口价值", "保单遗失", "电子通知书", "附加契约", "取消缴费", "自动转账"};
    /**
     * Padded with empty strings to seven entries, the same length as text1.
     */
    private String[] text2 = {"死亡赔偿", "退回正本", "危机保障", "医疗赔偿", "", "", ""};
    private String[] text3 = {"变更电子邮件", "变更交费方式", "变更联系电话", "变更签名", "变更收益人", "变更通讯地址", "个人资料", "账号密码",};

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.xianggangbaoxian_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The field outlives the view, so it is reset each time the view is recreated.
        startPage = 1;
        // Called before initView creates the adapter; this works because enqueue delivers the
        // response later, on the main thread, after initView has run.
        initData(startPage);
        initView();
        initBanner(7);
        return view;

    }

    /**
     * Paging starts at 1 and goes up by one for each load-more; it steps back after a failed page.
     */
    int startPage = 1;

    /**
     * The parameter shadows the field: the callbacks compare the page they asked for with the
     * field's current value. Each request asks for 10 items.
     */
    private void initData(int startPage) {
        Call<BaodantoutiaoBean> call = ApiManager.getInstence().getDailyService().gettoutiao(startPage, 10, 5);
        call.enqueue(new Callback<BaodantoutiaoBean>() {
            @Override
            public void onResponse(Call<BaodantoutiaoBean> call, Response<BaodantoutiaoBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    // A request for page 0 replaces the list via setdata; every other page is
                    // appended via loadmore.
                    if (startPage == 0) {
                        adapter.setdata(response.body().getData().getList());
                    } else {
                        adapter.loadmore(response.body().getData().getList());
                    }
                } else if (XianggangFragment.this.startPage == startPage) {
                    XianggangFragment.this.startPage = startPage - 1;
                }
            }

            @Override
            public void onFailure(Call<BaodantoutiaoBean> call, Throwable t) {
                // A network failure gets the same rollback as a bad response.
                if (XianggangFragment.this.startPage == startPage) {
                    XianggangFragment.this.startPage = startPage - 1;
                }
            }
        });
    }

    /**
     * Loads only when called on the main thread; from any other thread the image view is left as
     * it is.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (Util.isOnMainThread()) {
                Glide.with(getActivity()).load(path).into(imageView);
            }//Glide 加载图片简单用法

        }
    }

    private void initBanner(int i) {
        Call<BannerBaodanBean> call = ApiManager.getInstence().getDailyService().getbanner(i);
        call.enqueue(new Callback<BannerBaodanBean>() {
            @Override
            public void onResponse(Call<BannerBaodanBean> call, Response<BannerBaodanBean> response) {
                // The banner check covers a response that arrives after onDestroyView, when
                // unbinding has nulled the field.
                if (banner != null && response.body() != null && response.body().getCode() == 200) {
                    // Both lists are cleared together so their indices stay aligned after the
                    // refill.
                    url.clear();
                    coverpath.clear();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        url.add(response.body().getData().get(i).getUrl());
                        coverpath.add(response.body().getData().get(i).getCoverPath());
                    }

                    //设置指示器样式
                    banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    //设置图片加载器
                    banner.setImageLoader(new MyLoader());
                    //设置banner动画效果
                    banner.setBannerAnimation(Transformer.Default);
                    //设置轮播间隔时间
                    banner.setDelayTime(3000);
                    // 设置是否允许自动轮播
                    banner.isAutoPlay(true);
                    // 设置缓存的页数
                    banner.setOffscreenPageLimit(5);
                    //设置指示器的位置，小点点，左中右。
                    banner.setIndicatorGravity(BannerConfig.RIGHT);
                    //设置图片集合
                    banner.setImages(coverpath);
                    // Called after all the settings above so the banner starts with them applied.
                    banner.start();
                }
            }

            @Override
            public void onFailure(Call<BannerBaodanBean> call, Throwable t) {

            }
        });
    }

    private void initView() {
        gridAdapter = new GridAdapter1(getActivity(), text1);
        gridview.setAdapter(gridAdapter);
        adapter = new BaoxiantoutiaoAdapter(getActivity());
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.addItemDecoration(new SpacesItemDecoration(5));
        // Pull-to-refresh is off; the list only grows through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request; the callbacks in initData step it back if this page
                // fails.
                startPage++;
                initData(startPage);
                // Ends the loading indicator 1000 ms later whether or not the response has arrived
                // yet.
                refreshlayout.finishLoadmore(1000);
            }
        });
        adapter.setonitemclicklistener(new BaoxiantoutiaoAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                // The article id is read from the row's R.id.id text view; a row with an empty id
                // opens nothing.
                TextView id = view.findViewById(R.id.id);
                if (!TextUtils.isEmpty(id.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", id.getText().toString());
                    intent.setClass(getActivity(), NewsDeatailActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forwards the click to VdsAgent before the fragment handles it.
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Runs on the current adapter; switching with img1 to img3 builds a new adapter,
                // so state set here does not carry over.
                gridAdapter.changeState(position);
                TextView tv_title = view.findViewById(R.id.tv1);
                // 1-based category code, e.g. type "B" and position 2 give "B3".
                value = type + String.valueOf(position + 1);
                Intent intent = new Intent();
                intent.putExtra("category", value);
                intent.putExtra("title", tv_title.getText().toString());
                intent.putExtra("type", "1");
                intent.setClass(getActivity(), ZixunActivity.class);
                startActivity(intent);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A click position beyond the url list would throw here, so url must hold one
                // entry per banner image.
                if (!TextUtils.isEmpty(url.get(position)) && url.get(position).split("=").length > 1) {
                    Intent intent = new Intent();
                    // Passes the part after the first "=". For example, "detail?id=42" gives "42";
                    // a link with nothing after "=" opens nothing.
                    intent.putExtra("id", url.get(position).split("=")[1]);
                    intent.setClass(getActivity(), NewsDeatailActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        // 设置圆角
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's size each time the outline is requested, so the 30 px corners
                // follow resizes; setClipToOutline below makes the content follow the rounded
                // shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        //设置剪裁
        banner.setClipToOutline(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so any callback that can arrive later must check
        // them, as the banner callback does.
        unbinder.unbind();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)  //状态栏颜色为黑色
                .navigationBarColor(R.color.white, 1f)  //底部导航栏颜色为白色
                .init();
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3})
    public void onViewClicked(View view) {
        // Each case marks its own button selected and the other two unselected, swaps in a new
        // grid adapter built from its label array, and sets the matching type letter so category
        // codes follow the labels shown.
        switch (view.getId()) {
            case R.id.img1:
                img1.setImageResource(R.mipmap.baodanfuwunew_s);
                img2.setImageResource(R.mipmap.lipeifuwunew_un);
                img3.setImageResource(R.mipmap.xinxibiangengnew_un);
                gridAdapter = new GridAdapter1(getActivity(), text1);
                gridview.setAdapter(gridAdapter);
                type = "A";
                break;
            case R.id.img2:
                img1.setImageResource(R.mipmap.baodanfuwunew_un);
                img2.setImageResource(R.mipmap.lipeifuwunew_s);
                img3.setImageResource(R.mipmap.xinxibiangengnew_un);
                gridAdapter = new GridAdapter1(getActivity(), text2);
                gridview.setAdapter(gridAdapter);
                type = "B";
                break;
            case R.id.img3:
                img1.setImageResource(R.mipmap.baodanfuwunew_un);
                img2.setImageResource(R.mipmap.lipeifuwunew_un);
                img3.setImageResource(R.mipmap.xinxibiangengnew_s);
                gridAdapter = new GridAdapter1(getActivity(), text3);
                gridview.setAdapter(gridAdapter);
                type = "C";
                break;
        }
    }

}
