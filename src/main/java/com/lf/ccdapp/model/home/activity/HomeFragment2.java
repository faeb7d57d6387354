package com.lf.ccdapp.model.home.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.activity.RiliActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.XiaoxiActivity;
import com.lf.ccdapp.model.gerenzhongxing.adapter.MyPagerAdapter;
import com.lf.ccdapp.model.gerenzhongxing.bean.InformationBean;
import com.lf.ccdapp.model.home.adapter.HorizentalRV1Adapter;
import com.lf.ccdapp.model.home.adapter.HorizentalRVxingyanAdapter;
import com.lf.ccdapp.model.home.bean.BannerclickBean;
import com.lf.ccdapp.model.home.bean.HomebannerBean;
import com.lf.ccdapp.model.home.bean.Jingcaihuodong2Bean;
import com.lf.ccdapp.model.home.bean.MaqueeTvBean;
import com.lf.ccdapp.model.home.bean.XingyanbaogaoBean;
import com.lf.ccdapp.model.home.bean.getBondTagBean;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.shaixuan.baoxian.activity.Shaixuan_baoxianActivity;
import com.lf.ccdapp.model.shaixuan.simu.activity.Shaixuan_simuActivity;
import com.lf.ccdapp.model.shaixuan.xintuo.activity.Shaixuan_xintuoActivity;
import com.lf.ccdapp.model.shaixuan.yinhang.activity.Shaixuan_yinhangActivity;
import com.lf.ccdapp.model.shaixuan.zhengquan.activity.Shaixuan_zhengquanActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.jingcaihuodong.JingcaihuodongDeatailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.xingyanbaogao.XingyanbaogaoDeatailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.DataUtil;
import com.lf.ccdapp.utils.SpacesItemDecoration_horizental;
import com.lf.ccdapp.view.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * HomeFragment界面
 * 调用banner轮播图
 * */

public class HomeFragment2 extends ImmersionFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.jingcaihuodong)
    LinearLayout jingcaihuodong;
    @BindView(R.id.xingyanbaogao)
    LinearLayout xingyanbaogao;//研究报告容器
    @BindView(R.id.recycleview_horizontal)
    RecyclerView recycleviewHorizontal;//精彩活动recycleview
    @BindView(R.id.recycleview_horizontal_baogao)
    RecyclerView recycleviewHorizontalBaogao;//研究报告recycleview
    @BindView(R.id.img_simu)
    ImageView imgSimu;
    @BindView(R.id.tv_simu)
    TextView tvSimu;
    @BindView(R.id.img_yinhang)
    ImageView imgYinhang;
    @BindView(R.id.tv_yinhang)
    TextView tvYinhang;
    @BindView(R.id.img_xintuo)
    ImageView imgXintuo;
    @BindView(R.id.tv_xintuo)
    TextView tvXintuo;
    @BindView(R.id.img_baoxian)
    ImageView imgBaoxian;
    @BindView(R.id.tv_baoxian)
    TextView tvBaoxian;
    @BindView(R.id.tv_zhengquan)
    TextView tvZhengquan;
    @BindView(R.id.img_huidingbu)
    ImageView imgHuidingbu;//回顶部箭头
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_xiaoxi)
    ImageView imgXiaoxi;
    @BindView(R.id.view_home)
    View view_home;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.relativelayout1)
    RelativeLayout relativelayout1;
    @BindView(R.id.relativelayout2)
    RelativeLayout relativelayout2;
    @BindView(R.id.searchview)
    TextView searchview;
    @BindView(R.id.searchview2)
    TextView searchview2;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.marqueeView)
    TextView marqueeView;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.data)
    TextView data;//日历日期
    @BindView(R.id.chakanquanbu_huodong)
    TextView chakanquanbuHuodong;
    @BindView(R.id.chakanquanbu_xingyanbaogao)
    TextView chakanquanbuXingyanbaogao;
    @BindView(R.id.qipao)
    ImageView qipao;
    /**
     * 将布局填充到视图容器中并返回视图对象
     * 并且通过ButterKnife进行绑定，返回值必须调用，否则无法解绑
     */
    Unbinder unbinder;
    /**创建自定义Adapter*/
    HorizentalRV1Adapter horizentalRVAdapter;
    HorizentalRVxingyanAdapter horizentalRVxingyanAdapter;
    /**加载得到的视图*/
    View view;
    /**轮播图*/
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Off the main thread, nothing is loaded and the ImageView stays empty.
            if (Util.isOnMainThread()) {
                Glide.with(getActivity())
                        .load(path)
                        .centerCrop()
                        .into(imageView);

            }
        }
        @Override
        public ImageView createImageView(Context context) {
            // Banner pages are drawn in RoundImageView instead of a plain ImageView.
            return new RoundImageView(context);
        }
    }
    /**
     * activityurl, pictureurl, titles and id are parallel lists filled in one loop, so the same
     * index refers to the same banner item in all four. The same holds for url and info, which
     * belong to the marquee items.
     */
    List<String> activityurl = new ArrayList<>();
    List<String> pictureurl = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    List<String> id = new ArrayList<>();
    List<String> url = new ArrayList<>();
    List<String> info = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    /**
     * Holds the "isFirst" flag that jumptoxp reads to choose which screen to open.
     */
    private SharedPreferences sp1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.home_fragment2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run before the requests below, because their callbacks fill
        // horizentalRVAdapter and horizentalRVxingyanAdapter, and initView is where those adapters
        // are created.
        initView();
        initmaqueetv();
        initBanner();
        initNew();
        initBaogao();
        initJingcaihuodong();
        // The unread-count request is only sent when MainActivity.token is non-empty.
        if (!TextUtils.isEmpty(MainActivity.token)) {
            initInformation();
        }
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(informationReceiver,
                new IntentFilter("android.intent.action.CART_BROADCAST"));
        return view;
    }

    /** The message list, opened from img_xiaoxi, asks for the unread count again when it closes. */
    private BroadcastReceiver informationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("refreshinformationnum".equals(intent.getStringExtra("data"))) {
                initInformation();
            }
        }
    };
    /***
     *获取是否有新内容更新*/
    private void initNew() {
        Call<getBondTagBean> call= ApiManager.getInstence().getDailyService().getBondTag();
        call.enqueue(new Callback<getBondTagBean>() {
            @Override
            public void onResponse(Call<getBondTagBean> call, Response<getBondTagBean> response) {
                // A reply that comes after the views were unbound (the screen closed) has nowhere to show.
                if (getView() == null || response.body() == null) {
                    return;
                }
                // A code of 200 shows qipao and any other code hides it. A failed request leaves
                // qipao unchanged.
                if(response.body().getCode()==200){
                    qipao.setVisibility(View.VISIBLE);
                }else {
                    qipao.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<getBondTagBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取精彩活动列表
     * */
    private void initJingcaihuodong() {
        Call<Jingcaihuodong2Bean> call=ApiManager.getInstence().getDailyService().getjingcaihuodongofhome();
        call.enqueue(new Callback<Jingcaihuodong2Bean>() {
            @Override
            public void onResponse(Call<Jingcaihuodong2Bean> call, Response<Jingcaihuodong2Bean> response) {
                if (getView() == null || response.body() == null) {
                    return;
                }
                if(response.body().getCode()==200){
                    // An empty list hides the whole section. The adapter is only given data when
                    // there is at least one item.
                    if(response.body().getData().size()==0){
                        jingcaihuodong.setVisibility(View.GONE);
                    }else {
                        jingcaihuodong.setVisibility(View.VISIBLE);
                        horizentalRVAdapter.setdata(response.body().getData());
                        // The "view all" entry appears only for more than 5 activities. Exactly 5
                        // hides it.
                        if(response.body().getData().size()>5){
                            chakanquanbuHuodong.setVisibility(View.VISIBLE);
                        }else {
                            chakanquanbuHuodong.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Jingcaihuodong2Bean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取研究报告
     * */
    private void initBaogao() {
        Call<XingyanbaogaoBean> call=ApiManager.getInstence().getDailyService().getbaogao(0,1,8);
        call.enqueue(new Callback<XingyanbaogaoBean>() {
            @Override
            public void onResponse(Call<XingyanbaogaoBean> call, Response<XingyanbaogaoBean> response) {
                if (getView() == null || response.body() == null) {
                    return;
                }
                if(response.body().getCode()==200){
                    // An empty report list hides the report section and the adapter keeps its old
                    // data.
                    if(response.body().getData().getList().size()==0){
                        xingyanbaogao.setVisibility(View.GONE);
                    }else {
                        xingyanbaogao.setVisibility(View.VISIBLE);
                        horizentalRVxingyanAdapter.setdata(response.body().getData().getList());
                    }

                }
            }

            @Override
            public void onFailure(Call<XingyanbaogaoBean> call, Throwable t) {

            }
        });
    }

    private void initInformation() {
        RequestParams params = new RequestParams("https://app.service-host.example/msg/user-message/getUnreadCount");
        params.addParameter("token", MainActivity.token);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (getView() == null) {
                    return;
                }
                Gson gson=new Gson();
                InformationBean infromationBean=gson.fromJson(s,InformationBean.class);
                if(infromationBean.getCode() == 200) {
                    // view_home is shown for any non-zero unread count and hidden for zero. Errors
                    // leave it as it was.
                    if(infromationBean.getData()!=0){
                        view_home.setVisibility(View.VISIBLE);
                    }else {
                        view_home.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取网络图片
     * */
    private void initBanner() {
        Call<HomebannerBean> call=ApiManager.getInstence().getDailyService().gethomebanner(2621);
        call.enqueue(new Callback<HomebannerBean>() {
            @Override
            public void onResponse(Call<HomebannerBean> call, Response<HomebannerBean> response) {
                if (getView() == null || response.body() == null) {
                    return;
                }
                if(response.body().getCode()==200){
                    // All four lists are appended in the same pass, which keeps them parallel.
                    // They are emptied first, so a reload does not repeat items.
                    activityurl.clear();
                    pictureurl.clear();
                    titles.clear();
                    id.clear();
                    for (int i=0;i<response.body().getData().size();i++){
                        activityurl.add(response.body().getData().get(i).getActivityUrl());
                        pictureurl.add(response.body().getData().get(i).getImageUrl());
                        titles.add((String) response.body().getData().get(i).getTitle());
                        id.add(String.valueOf(response.body().getData().get(i).getId()));
                    }
                    banner.setBannerStyle(4);
                    banner.setImageLoader(new MyLoader());
                    banner.setBannerAnimation(Transformer.Default);
                    // Each page stays for 3000 ms before auto-play moves on.
                    banner.setDelayTime(3000);
                    banner.isAutoPlay(true);
                    banner.setOffscreenPageLimit(5);
                    banner.setIndicatorGravity(6);
                    //设置图片网址或地址的集合
                    banner.setImages(pictureurl);
                    //设置轮播图的标题集合
                    banner.setBannerTitles(titles);
                    banner.start();
                }
            }

            @Override
            public void onFailure(Call<HomebannerBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取跑马灯内容
     * */
    private void initmaqueetv() {
        Call<MaqueeTvBean> call=ApiManager.getInstence().getDailyService().getmaqueetv();
        call.enqueue(new Callback<MaqueeTvBean>() {
            @Override
            public void onResponse(Call<MaqueeTvBean> call, Response<MaqueeTvBean> response) {
                if (getView() == null || response.body() == null) {
                    return;
                }
                if(response.body().getCode()==200){
                    url.clear();
                    info.clear();
                    for (int i=0;i<response.body().getData().size();i++){
                        url.add(response.body().getData().get(i).getInformationId());
                        info.add(response.body().getData().get(i).getTitle());
                    }
                    // Only the first title is shown. A clicked marquee opens the first id in url.
                    if (!info.isEmpty()) {
                        String str_info = info.get(0);
                        marqueeView.setText(str_info);
                    }
                }
            }
            @Override
            public void onFailure(Call<MaqueeTvBean> call, Throwable t) {

            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initView() {
        /**获取标识*/
        sp1 = getActivity().getSharedPreferences("firsttosearchpage", Context.MODE_PRIVATE);
        // This shows the third dash-separated field of the date string. A value with fewer than
        // two dashes throws ArrayIndexOutOfBoundsException.
        data.setText(DataUtil.getToday().split("-")[2]);
        /**获得布局管理器,通过LinearLayoutManager指定布局管理器*/
        horizentalRVAdapter=new HorizentalRV1Adapter(getActivity());
        recycleviewHorizontal.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        recycleviewHorizontal.setAdapter(horizentalRVAdapter);
        recycleviewHorizontal.addItemDecoration(new SpacesItemDecoration_horizental(10));
        /**获得布局管理器,通过LinearLayoutManager指定布局管理器*/
        horizentalRVxingyanAdapter=new HorizentalRVxingyanAdapter(getActivity());
        recycleviewHorizontalBaogao.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        recycleviewHorizontalBaogao.setAdapter(horizentalRVxingyanAdapter);
        recycleviewHorizontalBaogao.addItemDecoration(new SpacesItemDecoration_horizental(10));


        fragmentList.clear();
        titleList.clear();
        fragmentList.add(new TabFragment1());
        fragmentList.add(new TabFragment2());
        fragmentList.add(new TabFragment3());
        fragmentList.add(new TabFragment4());
        fragmentList.add(new TabFragment5());
        titleList.add("推荐");
        titleList.add("私募");
        titleList.add("银行");
        titleList.add("保险");
        titleList.add("信托");
        viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, titleList));
        tablayout.setupWithViewPager(viewpager);
        // With 5 pages, a limit of 4 keeps every tab fragment alive, so switching tabs never
        // recreates one.
        viewpager.setOffscreenPageLimit(4);
        // This must run after setupWithViewPager, which creates the tabs. getViews then replaces
        // each tab with a custom view and marks tab 0 as selected by hand.
        getViews();

        // onTabReselected restyles too, so a tap on the current tab keeps its 18sp text and
        // visible indicator.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        });
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        mScreenHeight = point.y;
        mScreenWeight = point.x;
        mRect = new Rect(0,0,mScreenWeight,mScreenHeight );

        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // getLocalVisibleRect returns true while any part of linearlayout is on screen,
                // and it writes that visible part into mRect. So after the first call, mRect no
                // longer holds the screen size.
                boolean isVis = linearlayout.getLocalVisibleRect(mRect);
                // A layout at alpha 0 is invisible but still receives touches. Clickability is
                // therefore switched together with the alpha in each branch.
                if (isVis) {
                    relativelayout1.setAlpha(0.0f);
                    relativelayout2.setAlpha(1.0f);
                    setclick(false);
                    imgXiaoxi.setClickable(true);
                } else {
                    relativelayout1.setAlpha(1.0f);
                    relativelayout2.setAlpha(0.0f);
                    imgSimu.setClickable(true);
                    setclick(true);
                    imgXiaoxi.setClickable(false);

                }
            }
        });

        horizentalRVxingyanAdapter.setonitemclicklistener(new HorizentalRVxingyanAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion){
                // Detail extras are read from TextViews in the clicked item view, not from the
                // adapter's list. The item layout must contain id, text1, path and zhaiyao.
                TextView tv_id=view.findViewById(R.id.id);
                TextView tv_title=view.findViewById(R.id.text1);
                TextView tv_path=view.findViewById(R.id.path);
                TextView tv_zhaiyao=view.findViewById(R.id.zhaiyao);
                Intent intent=new Intent();
                intent.putExtra("id",tv_id.getText().toString());
                intent.putExtra("title",tv_title.getText().toString());
                intent.putExtra("path",tv_path.getText().toString());
                intent.putExtra("zhaiyao",tv_zhaiyao.getText().toString());
                intent.setClass(getActivity(), XingyanbaogaoDeatailActivity.class);
                getActivity().startActivity(intent);
            }
        });
        horizentalRVAdapter.setonitemclicklistener(new HorizentalRV1Adapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion){
                // Same approach as the report list. The activity item layout must also contain
                // area and data.
                TextView tv_id=view.findViewById(R.id.id);
                TextView tv_title=view.findViewById(R.id.text1);
                TextView tv_path=view.findViewById(R.id.path);
                TextView tv_area=view.findViewById(R.id.area);
                TextView tv_data=view.findViewById(R.id.data);
                Intent intent=new Intent();
                intent.putExtra("id",tv_id.getText().toString());
                intent.putExtra("title",tv_title.getText().toString());
                intent.putExtra("path",tv_path.getText().toString());
                intent.putExtra("data",tv_data.getText().toString());
                intent.putExtra("area",tv_area.getText().toString());
                intent.setClass(getActivity(), JingcaihuodongDeatailActivity.class);
                getActivity().startActivity(intent);
            }
        });
        marqueeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click before the marquee data has loaded, or after an empty result, does
                // nothing.
                if (url.isEmpty()) {
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("id", url.get(0));
                intent.setClass(getActivity(), NewsDeatailActivity.class);
                getActivity().startActivity(intent);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is the banner page index. It is used directly on activityurl and
                // id, which line up with pictureurl. Only items with a non-empty activity URL open
                // GuanggaoActivity and are reported through clickMethod.
                if(!TextUtils.isEmpty(activityurl.get(position))) {
                    Intent intent = new Intent();
                    intent.putExtra("url", activityurl.get(position));
                    intent.setClass(getActivity(), GuanggaoActivity.class);
                    getActivity().startActivity(intent);
                   clickMethod(id.get(position));
                }
            }
        });
    }
    private void clickMethod(String s) {
        Call<BannerclickBean> call=ApiManager.getInstence().getDailyService().bannerclick(s);
        call.enqueue(new Callback<BannerclickBean>() {
            @Override
            public void onResponse(Call<BannerclickBean> call, Response<BannerclickBean> response) {
                if(response.body()!=null && response.body().getCode()==200){
                    Log.e("asd","点击次数加一");
                }
            }
            @Override
            public void onFailure(Call<BannerclickBean> call, Throwable t) {
            }
        });
    }

    /**
     * imgXiaoxi is not covered here. Every caller sets it to the opposite of flg.
     */
    private void setclick(boolean flg)
    {
        imgSimu.setClickable(flg);
        imgYinhang.setClickable(flg);
        imgXintuo.setClickable(flg);
        imgBaoxian.setClickable(flg);
        imgHuidingbu.setClickable(flg);
        searchview2.setClickable(flg);
    }
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                // This relies on every tab having the custom view from getViews. Without it,
                // getCustomView() returns null.
                TextView textView = tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv);
                //设置选择的时候字体大小
                textView.setTextSize(18);

                View view = tablayout.getTabAt(i).getCustomView().findViewById(R.id.view);
                //选中指示条
              view.setVisibility(View.VISIBLE);
            } else {
                View view = tablayout.getTabAt(i).getCustomView().findViewById(R.id.view);
                //隐藏指示条
              view.setVisibility(View.INVISIBLE);
                TextView textView = tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv);
                //设置未选择时的字体大小
                textView.setTextSize(14);
            }
        }
    }

    private  void getViews() {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            //自定义tablayout，通过for循环，添加自定义的样式
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_item, null);
            TextView textView = view.findViewById(R.id.tv);
            // The tab count must not exceed titleList's size, or get(i) throws.
            textView.setText(titleList.get(i));
            tablayout.getTabAt(i).setCustomView(view);
        }
        //开始默认第一个选中
        TextView textView = tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv);
        //设置选择的时候字体大小
        textView.setTextSize(18);

        View view = tablayout.getTabAt(0).getCustomView().findViewById(R.id.view);
        //选中指示条
        view.setVisibility(View.VISIBLE);

        // This starts at 1 because tab 0 was styled as selected just above. It assumes
        // titleList.size() equals the tab count.
        for (int i = 1; i < titleList.size(); i++) {
            View view_unclick = tablayout.getTabAt(i).getCustomView().findViewById(R.id.view);
            //隐藏指示条
            view_unclick.setVisibility(View.INVISIBLE);
            TextView textView_unclick = tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv);
            //设置未选择时的字体大小
            textView_unclick.setTextSize(14);
        }
    }

    private Rect mRect;
    private int mScreenWeight;
    private int mScreenHeight;
    @Override
    public void initImmersionBar() {
        // Sets a dark status-bar font and a white navigation bar with full opacity.
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).navigationBarColor(R.color.white,1.0f).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(informationReceiver);
        //解绑，不然会报错
        unbinder.unbind();
    }

    /**
     * Each id listed here is wired by ButterKnife.bind. Ids that are both an image and a text
     * route to the same jump method.
     */
    @OnClick({R.id.chakanquanbu_huodong, R.id.chakanquanbu_xingyanbaogao, R.id.img,R.id.img_xiaoxi,R.id.img_huidingbu, R.id.img_simu, R.id.tv_simu, R.id.img_yinhang, R.id.tv_yinhang, R.id.img_xintuo, R.id.tv_xintuo, R.id.img_baoxian, R.id.tv_baoxian, R.id.tv_zhengquan, R.id.searchview, R.id.searchview2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                // Without a token, the login screen opens and the host activity is finished. With
                // a token, the calendar opens.
                if (TextUtils.isEmpty(MainActivity.token)) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), RiliActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.img_xiaoxi:
                Intent intent_xiaoxi=new Intent();
                intent_xiaoxi.setClass(getActivity(), XiaoxiActivity.class);
                getActivity().startActivity(intent_xiaoxi);
                break;
            case R.id.img_huidingbu:
                jumptotop();
                break;
            case R.id.img_simu:
                jumptosimu();
                break;
            case R.id.tv_simu:
                jumptosimu();
                break;
            case R.id.img_yinhang:
                jumptoyinhang();
                break;
            case R.id.tv_yinhang:
                jumptoyinhang();
                break;
            case R.id.img_xintuo:
                jumptoxintuo();
                break;
            case R.id.tv_xintuo:
                jumptoxintuo();
                break;
            case R.id.img_baoxian:
                jumptobaoxian();
                break;
            case R.id.tv_baoxian:
                jumptobaoxian();
                break;
            case R.id.tv_zhengquan:
                jumptozhengquan();
                break;
            case R.id.searchview:
                jumptoxp();
                break;
            case R.id.searchview2:
                jumptoxp();
                break;
            case R.id.chakanquanbu_huodong:
                Intent intent_huodong=new Intent();
                intent_huodong.setClass(getActivity(), JingcaihuodongActivity.class);
                // The list of activities is opened with type "1".
                intent_huodong.putExtra("type","1");
                getActivity().startActivity(intent_huodong);
                break;
            case R.id.chakanquanbu_xingyanbaogao:
                Intent intent_baogao=new Intent();
                intent_baogao.setClass(getActivity(), XinyanbaogaoActivity.class);
                getActivity().startActivity(intent_baogao);
                break;
        }
    }

    private void jumptotop() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbarlayout.getLayoutParams();//获取appbarlayout布局的参数
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // If the behavior is null or of another type, the tap does nothing.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            // Nothing happens when the app bar is already at offset 0. Otherwise the header is put
            // into the same state onOffsetChanged sets while linearlayout is visible.
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                relativelayout1.setAlpha(0.0f);
                relativelayout2.setAlpha(1.0f);
                setclick(false);
                imgXiaoxi.setClickable(true);
            }
        }
    }

    private void jumptoxp() {
        // isFirst defaults to true when the key is absent, so the first search opens
        // MengcengActivity with type "2". This class never writes the flag.
        if(sp1.getBoolean("isFirst", true)) {
            Intent intent=new Intent();
            intent.setClass(getActivity(), MengcengActivity.class);
            intent.putExtra("type","2");
            getActivity().startActivity(intent);
        }
        else {
            Intent intent=new Intent();
            intent.putExtra("code","1");
            intent.setClass(getActivity(), XpActivity.class);
            getActivity().startActivity(intent);
        }
    }

    private void jumptozhengquan() {
        Intent intent_zhengquan=new Intent();
        intent_zhengquan.setClass(getActivity(), Shaixuan_zhengquanActivity.class);
        getActivity().startActivity(intent_zhengquan);
    }

    private void jumptoxintuo() {
        Intent intent_xintuo=new Intent();
        intent_xintuo.setClass(getActivity(), Shaixuan_xintuoActivity.class);
        getActivity().startActivity(intent_xintuo);
    }
    private void jumptobaoxian() {
        Intent intent_baoxian=new Intent();
        intent_baoxian.setClass(getActivity(), Shaixuan_baoxianActivity.class);
        getActivity().startActivity(intent_baoxian);
    }

    private void jumptoyinhang() {
        Intent intent_yinhang=new Intent();
        intent_yinhang.setClass(getActivity(), Shaixuan_yinhangActivity.class);
        getActivity().startActivity(intent_yinhang);
    }

    private void jumptosimu() {
        Intent intent_simu=new Intent();
        intent_simu.setClass(getActivity(), Shaixuan_simuActivity.class);
        getActivity().startActivity(intent_simu);
    }
}
