/*
 * Shows a recommended feed under an auto-playing image banner, with pull-to-refresh and load-more.
 * The banner request fills two parallel lists, cover images and item ids, then configures and
 * starts the banner. The feed request appends each item's fields to ten parallel lists that the
 * adapter reads by position, then posts a message whose handler notifies the adapter. Load-more
 * moves the start offset forward by 10, and a failed request moves it back. Refresh resets the
 * offset to 0 and clears every list before fetching again. Item and banner clicks read ids and
 * urls back from the row views or lists and open detail screens.
 */
package com.lf.ccdapp.model.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.bean.ZhengceBean;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.xinxipilou.adapter.Frag01Adapter;
import com.lf.ccdapp.model.xinxipilou.bean.frag01Bean;
import com.lf.ccdapp.utils.SpacesItemDecoration;
import com.lf.ccdapp.view.RoundImageView;
import com.lf.ccdapp.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class TuijianFragment extends Fragment {
    View view;
    RefreshLayout refreshLayout;
    RecyclerView rv;
    Banner banner;
    Frag01Adapter adapter;
    /**
     * Banner item ids, index-aligned with pictureurl, so a banner position maps to the id opened
     * on click.
     */
    List<String> activityurl = new ArrayList<>();
    List<String> pictureurl = new ArrayList<>();
    /**
     * Offset of the next feed page, counted in items, not pages: 0, 10, 20 and so on, matching the
     * page size of 10 sent in initData.
     */
    int startPage = 0;
    /**
     * These ten lists are parallel and shared with the adapter by reference, so appending or
     * clearing them in place is what changes the feed.
     */
    List<String> list_title = new ArrayList<>();
    List<String> list_time = new ArrayList<>();
    List<String> list_picpath = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_sourseform = new ArrayList<>();
    List<String> list_categraytype = new ArrayList<>();
    List<String> list_type = new ArrayList<>();
    List<String> list_istop = new ArrayList<>();
    List<String> list_ishot = new ArrayList<>();
    List<String> list_url = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.xptj_fragment, container, false);
        // The lists outlive the view, so when the view is rebuilt and the lists still hold rows,
        // the feed is not fetched again and the new adapter reuses them.
        if (list_title.isEmpty()) {
            initData(startPage);
        }
        // The banner request is issued before initView assigns the banner field; the callback
        // dereferences the banner when it arrives.
        initBanner(3);
        initView();
        adapter = new Frag01Adapter(getActivity(), list_title, list_time, list_sourseform, list_picpath, list_id, list_categraytype, list_istop, list_ishot, list_type, list_url);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new SpacesItemDecoration(5));
        // Row clicks read the id, title and url from views inside the clicked row rather than from
        // the lists, then open the news detail screen with them.
        adapter.setonitemclicklistener(new Frag01Adapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                TextView tv_id = (TextView) view.findViewById(R.id.uid);
                TextView tv1 = (TextView) view.findViewById(R.id.tv1);
                TextView path=view.findViewById(R.id.path);
                String id = tv_id.getText().toString();
                String title = tv1.getText().toString();
                String url=path.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                intent.putExtra("url",url);
                intent.setClass(getActivity(), NewsDeatailActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // A listener of the ViewHolder2 listener type: it opens the ad screen with the row's url
        // and then reports the click for the row's id.
        adapter.setonitemclicklistener(new Frag01Adapter.ViewHolder2.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv_url=view.findViewById(R.id.url);
                Intent intent = new Intent();
                intent.putExtra("url",tv_url.getText().toString());
                intent.setClass(getActivity(), GuanggaoActivity.class);
                getActivity().startActivity(intent);
                clickMethod(tv_id.getText().toString());
            }
        });
        return view;
    }

    /**
     * Loads the banner entries for the given serviceType; only a response code of 200 replaces the
     * image and id lists and restarts the banner, and errors leave the banner as it was.
     */
    private void initBanner(int serviceType) {
        RequestParams params = new RequestParams("https://app.service.example/infor/getNewestPolicy");
        params.addParameter("serviceType", serviceType);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                ZhengceBean zhengceBean = gson.fromJson(result, ZhengceBean.class);
                if (zhengceBean.getCode() == 200) {
                    // Cleared before filling so a repeated call does not append duplicates and
                    // both lists keep the same length.
                    pictureurl.clear();
                    activityurl.clear();
                    for (int i = 0; i < zhengceBean.getData().size(); i++) {
                        pictureurl.add(zhengceBean.getData().get(i).getCoverPath());
                        activityurl.add(String.valueOf(zhengceBean.getData().get(i).getId()));
                    }
                    banner.setBannerStyle(1);
                    banner.setImageLoader(new MyLoader());
                    banner.setBannerAnimation(Transformer.Default);
                    // Each slide stays for 5000 ms before auto-play moves on.
                    banner.setDelayTime(5000);
                    banner.isAutoPlay(true);
                    banner.setOffscreenPageLimit(5);
                    banner.setIndicatorGravity(7);
                    banner.setImages(pictureurl);
                    banner.start();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean onCallback) {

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
     * Reports a click on an ad row by posting its id; the result is only logged.
     */
    private void clickMethod(String id) {
        RequestParams params=new RequestParams("https://app.service.example/upload/click");
        params.addParameter("id",id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd",result);
            }

            @Override
            public void onError(Throwable throwable, boolean onCallback) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initView() {
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.lv);
        banner = (Banner) view.findViewById(R.id.banner);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An empty id means there is no detail to open, so the click is ignored.
                if (!TextUtils.isEmpty(activityurl.get(position))) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), NewsDeatailActivity.class);
                    intent.putExtra("id", activityurl.get(position));
                    startActivity(intent);
                }
            }
        });
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner corners with a radius of 30 pixels; the outline only takes
                // effect because clipping to it is enabled below.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });

        banner.setClipToOutline(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The footer closes after 500 ms whether or not the request has finished.
                refreshlayout.finishLoadmore(500);
                // The offset moves before the request is sent, e.g. from 10 to 20, so the request
                // asks for start=20; onError moves it back if that page fails.
                startPage = startPage + 10;
                initData(startPage);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(500);
                // All ten lists are cleared together and the adapter is notified before the fetch,
                // so it never reads positions from a partly cleared set.
                startPage = 0;
                list_time.clear();
                list_picpath.clear();
                list_title.clear();
                list_id.clear();
                list_sourseform.clear();
                list_categraytype.clear();
                list_ishot.clear();
                list_url.clear();
                list_istop.clear();
                list_type.clear();
                adapter.notifyDataSetChanged();
                initData(startPage);
            }
        });
    }

    /**
     * Fetches up to 10 feed items starting at the given offset and appends them; the parameter is
     * the offset this request asked for, compared with the field when the request fails.
     */
    private void initData(final int startPage) {
        RequestParams params = new RequestParams("https://app.service.example/infor/getNewRecommendP");
        params.addParameter("start", startPage);
        params.addParameter("size", 10);
        params.addParameter("type", 2);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd推荐", result);
                Gson gson = new Gson();
                frag01Bean frag01Bean = gson.fromJson(result, frag01Bean.class);
                if (frag01Bean.getCode() == 200) {
                    for (int i = 0; i < frag01Bean.getData().size(); i++) {
                        // Keeps only the part of the release date before the first space, e.g. "A
                        // B" becomes "A".
                        list_time.add(frag01Bean.getData().get(i).getReleaseDate().split(" ")[0]);
                        list_title.add(frag01Bean.getData().get(i).getTitle());
                        list_istop.add(frag01Bean.getData().get(i).getIsTop());
                        list_ishot.add(frag01Bean.getData().get(i).getIsHot());
                        list_type.add(frag01Bean.getData().get(i).getType());
                        // Type "2" and type "1" items keep their source, id, picture and url in
                        // differently named fields, so each branch fills the same five lists from
                        // its own getters. Type "2" rows get an empty category and type "1" rows
                        // an empty url, to keep positions aligned.
                        if (frag01Bean.getData().get(i).getType().equals("2")) {
                            list_sourseform.add(frag01Bean.getData().get(i).getSourceFrom());
                            list_id.add(String.valueOf(frag01Bean.getData().get(i).getId()));
                            list_picpath.add(frag01Bean.getData().get(i).getPicOne());
                            list_categraytype.add("");
                            list_url.add(frag01Bean.getData().get(i).getUrl());
                        } else if (frag01Bean.getData().get(i).getType().equals("1")) {
                            list_sourseform.add(frag01Bean.getData().get(i).getSourceform());
                            list_id.add(String.valueOf(frag01Bean.getData().get(i).getInformationId()));
                            list_picpath.add(frag01Bean.getData().get(i).getCovePicturePath().trim());
                            list_categraytype.add(String.valueOf(frag01Bean.getData().get(i).getInforDomain()));
                            list_url.add("");
                        }
                    }
                    // The adapter refresh is sent through the handler's message queue rather than
                    // called directly here.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean onCallback) {
                // Rolls the offset back only for a load-more page, and only if no refresh or later
                // load has changed it since; e.g. a failed start=20 request resets 20 to 10, but
                // leaves 0 alone after a refresh.
                if (startPage > 0 && TuijianFragment.this.startPage == startPage) {
                    TuijianFragment.this.startPage = startPage - 10;
                }
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "加载失败，请重试");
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


    /**
     * Handles message 0 from a successful feed load by redrawing the whole list.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                adapter.notifyDataSetChanged();
                Log.e("asd", list_picpath.toString());
            }

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner does not keep cycling
        // while the fragment is stopped.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Images are loaded only on the main thread; on any other thread the view is left
            // untouched. A failed load shows the placeholder drawable.
            if (Util.isOnMainThread()) {
                Glide.with(context).load(path).error(R.mipmap.zixun_lunbozhanwei).into(imageView);
            }

        }

        @Override
        public ImageView createImageView(Context context) {
            // Each banner page is a RoundImageView instead of a plain ImageView.
            return new RoundImageView(context);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These overrides forward fragment visibility and lifecycle changes to VdsAgent after the
        // normal handling.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
