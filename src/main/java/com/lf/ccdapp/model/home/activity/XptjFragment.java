/*
 * Shows a scrolling list of recommended items under an image banner, both loaded with xUtils GET
 * requests and parsed with Gson. List results are split into ten parallel string lists that
 * Frag01Adapter holds by reference, so the list changes by appending to or clearing them and then
 * calling notifyDataSetChanged. The success callback triggers that notify through a Handler
 * message. Paging uses a start offset in steps of 10: load-more advances it, refresh resets it to
 * 0 and empties the lists, and a failed request steps it back. Banner and list clicks open detail
 * activities with extras read from the banner's id list or from the tapped item's views.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class XptjFragment extends Fragment {
    View view;
    RecyclerView rv;
    Frag01Adapter adapter;
    Banner banner;
    /**
     * Parallel to pictureurl: entry i is the id for banner slide i, passed as the id extra when
     * that slide is tapped.
     */
    List<String> activityurl = new ArrayList<>();
    List<String> pictureurl = new ArrayList<>();
    /**
     * Offset of the first item of the last requested page, not a page number: 0, 10, 20 and so on,
     * since each request asks for 10 items.
     */
    int startPage = 0;
    RefreshLayout refreshLayout;

    /**
     * Ten parallel lists holding one entry per item at the same index in each; they belong to the
     * fragment, not the view, so they outlive a recreated view.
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

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate( R.layout.xptj_fragment, container, false );
        // Fetches only when nothing has been loaded yet; if the fragment kept its lists from an
        // earlier view, the new adapter below shows them without a new request.
        if (list_title.isEmpty()) {
            initData( startPage );
        }
        initBanner( 2 );
        initView();
        // The adapter receives the field lists themselves, so later additions and clears reach it
        // through notifyDataSetChanged.
        adapter = new Frag01Adapter( getActivity(), list_title, list_time, list_sourseform, list_picpath, list_id, list_categraytype, list_istop, list_ishot, list_type, list_url );
        rv.setAdapter( adapter );
        rv.setLayoutManager( new LinearLayoutManager( getContext() ) );
        rv.addItemDecoration( new SpacesItemDecoration( 5 ) );
        // Two overloads register separate click listeners, one for each holder type of
        // Frag01Adapter.
        adapter.setonitemclicklistener( new Frag01Adapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {

                // Values are read from text views inside the tapped item, so that item layout must
                // carry uid, tv1 and path.
                TextView tv_id = view.findViewById( R.id.uid );
                TextView tv1 = view.findViewById( R.id.tv1 );
                TextView path = view.findViewById( R.id.path );
                String id = tv_id.getText().toString();
                String title = tv1.getText().toString();
                String url = path.getText().toString();
                Intent intent = new Intent();
                intent.putExtra( "id", id );
                intent.putExtra( "title", title );
                intent.putExtra( "url", url );
                intent.setClass( getActivity(), NewsDeatailActivity.class );
                getActivity().startActivity( intent );

            }
        } );

        adapter.setonitemclicklistener( new Frag01Adapter.ViewHolder2.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                TextView tv_id = view.findViewById( R.id.id );
                TextView tv_url = view.findViewById( R.id.url );
                Intent intent = new Intent();
                intent.putExtra( "url", tv_url.getText().toString() );
                intent.setClass( getActivity(), GuanggaoActivity.class );
                getActivity().startActivity( intent );
                // Reports the click to the server after the activity has been started; the reply
                // is only logged.
                clickMethod( tv_id.getText().toString() );
            }
        } );

        return view;
    }


    private void initBanner(int serviceType) {
        RequestParams params = new RequestParams( "https://app.newsportal.example/infor/getNewestPolicy" );
        params.addParameter( "serviceType", serviceType );
        x.http().get( params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                ZhengceBean zhengceBean = gson.fromJson( result, ZhengceBean.class );
                // A code other than 200 leaves the banner and both lists as they were.
                if (zhengceBean.getCode() == 200) {
                    // Every success refills both lists. Slide i shows pictureurl[i] and opens
                    // activityurl[i], so the two lists must stay in step.
                    pictureurl.clear();
                    activityurl.clear();
                    for (int i = 0; i < zhengceBean.getData().size(); i++) {
                        pictureurl.add( zhengceBean.getData().get( i ).getCoverPath() );
                        activityurl.add( String.valueOf( zhengceBean.getData().get( i ).getId() ) );

                    }
                    // The whole banner setup is applied again on each success: 5000 ms between
                    // slides, auto play on, up to 5 pages kept off screen, then start with the
                    // refilled pictureurl.
                    banner.setBannerStyle( 1 );
                    banner.setImageLoader( new MyLoader() );
                    banner.setBannerAnimation( Transformer.Default );
                    banner.setDelayTime( 5000 );
                    banner.isAutoPlay( true );
                    banner.setOffscreenPageLimit( 5 );
                    banner.setIndicatorGravity( 7 );
                    banner.setImages( pictureurl );
                    banner.start();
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
        } );


    }

    /**
     * Banner image loader: createImageView gives each slide a RoundImageView and displayImage
     * fills it with Glide.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loads only on the main thread; from any other thread the view is left as it is. A
            // failed load shows the zixun_lunbozhanwei mipmap instead.
            if (Util.isOnMainThread()) {
                Glide.with( context ).load( path )
                        .error( R.mipmap.zixun_lunbozhanwei )
                        .into( imageView );
            }

        }

        @Override
        public ImageView createImageView(Context context) {
            return new RoundImageView( context );
        }
    }

    /**
     * Posts the item id to the click endpoint without waiting; the response is only logged and
     * errors and cancellations are ignored.
     */
    private void clickMethod(String id) {
        RequestParams params = new RequestParams( "https://app.newsportal.example/upload/click" );
        params.addParameter( "id", id );
        x.http().post( params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e( "asd", result );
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
        } );
    }

    /**
     * Must run before the adapter is attached in onCreateView because rv is looked up here; the
     * listeners set here drive all later paging and refreshing.
     */
    private void initView() {
        refreshLayout = view.findViewById( R.id.refreshLayout );
        rv = view.findViewById( R.id.lv );
        banner = view.findViewById( R.id.banner );
        banner.setOnBannerListener( new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A slide whose id entry is empty or null does nothing when tapped; position
                // indexes activityurl, which lines up with the image list.
                if (!TextUtils.isEmpty( activityurl.get( position ) )) {
                    Intent intent = new Intent();
                    intent.setClass( getActivity(), NewsDeatailActivity.class );
                    intent.putExtra( "id", activityurl.get( position ) );
                    startActivity( intent );
                }
            }
        } );
        banner.setOutlineProvider( new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner's corners with a 30 px radius; setClipToOutline below makes
                // the images follow that shape.
                outline.setRoundRect( 0, 0, view.getWidth(), view.getHeight(), 30 );
            }
        } );
        banner.setClipToOutline( true );
        refreshLayout.setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The footer closes after 500 ms regardless of the request; the offset moves by
                // one page of 10, e.g. from 0 to 10.
                refreshlayout.finishLoadmore( 500 );
                startPage = startPage + 10;
                initData( startPage );
            }
        } );
        refreshLayout.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to offset 0 and empties all ten lists before fetching, so the reloaded
                // first page is not appended after old items; notifying at once shows the empty
                // list until the reply arrives.
                refreshlayout.finishRefresh( 500 );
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
                //不重新实例化adapter
                adapter.notifyDataSetChanged();
                initData( startPage );
            }
        } );

    }


    /**
     * startPage here is the final parameter, the offset this request asked for; the field is
     * reached as XptjFragment.this.startPage.
     */
    private void initData(final int startPage) {
        RequestParams params = new RequestParams( "https://app.newsportal.example/infor/getNewRecommendP" );
        // Asks for 10 items starting at offset startPage, with type 1.
        params.addParameter( "start", startPage );
        params.addParameter( "size", 10 );
        params.addParameter( "type", 1 );
        x.http().get( params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e( "asd看看", result );
                Gson gson = new Gson();
                frag01Bean frag01Bean = gson.fromJson( result, frag01Bean.class );
                if (frag01Bean.getCode() == 200) {
                    // Each item adds one entry to each of the five common lists first, then its
                    // type decides how the other five are filled.
                    for (int i = 0; i < frag01Bean.getData().size(); i++) {
                        // Keeps only the text before the first space of the release date, e.g. "a
                        // b" becomes "a".
                        list_time.add( frag01Bean.getData().get( i ).getReleaseDate().split( " " )[0] );
                        list_title.add( frag01Bean.getData().get( i ).getTitle() );
                        list_istop.add( frag01Bean.getData().get( i ).getIsTop() );
                        list_ishot.add( frag01Bean.getData().get( i ).getIsHot() );
                        list_type.add( frag01Bean.getData().get( i ).getType() );
                        // Type "2" items take source, id, picture and url from one set of getters
                        // and get an empty category; type "1" items use other getters, trim the
                        // cover path, store the domain as category and get an empty url.
                        if (frag01Bean.getData().get( i ).getType().equals( "2" )) {//表示是广告
                            list_sourseform.add( frag01Bean.getData().get( i ).getSourceFrom() );
                            list_id.add( String.valueOf( frag01Bean.getData().get( i ).getId() ) );
                            list_picpath.add( frag01Bean.getData().get( i ).getPicOne() );
                            list_categraytype.add( "" );
                            list_url.add( frag01Bean.getData().get( i ).getUrl() );
                        } else if (frag01Bean.getData().get( i ).getType().equals( "1" )) {
                            list_sourseform.add( frag01Bean.getData().get( i ).getSourceform() );
                            list_id.add( String.valueOf( frag01Bean.getData().get( i ).getInformationId() ) );
                            list_picpath.add( frag01Bean.getData().get( i ).getCovePicturePath().trim() );
                            list_categraytype.add( String.valueOf( frag01Bean.getData().get( i ).getInforDomain() ) );
                            list_url.add( "" );

                        }
                    }
                    // The adapter refresh goes through the handler with what 0 rather than being
                    // called here.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage( msg );
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Steps the offset back by one page only if this request was past the first page
                // and is still the newest: with the field at 20, offset 20 fails, the field
                // becomes 10 and the next load-more asks for 20 again.
                if (startPage > 0 && XptjFragment.this.startPage == startPage) {
                    XptjFragment.this.startPage = startPage - 10;
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        } );
    }

    /**
     * Banner auto play follows the started state: it starts in onStart and stops in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged( hidden );
        // These overrides call super first and then report the same event to VdsAgent.
        VdsAgent.onFragmentHiddenChanged( this, hidden );
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause( this );
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume( this );
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint( isVisibleToUser );
        VdsAgent.setFragmentUserVisibleHint( this, isVisibleToUser );
    }

    /**
     * handleMessage runs on the Looper of the thread that created the fragment; what 0 is the only
     * message handled, and it makes the adapter redraw from the lists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage( msg );
            if (msg.what == 0) {
                adapter.notifyDataSetChanged();
                Log.e( "asd", list_picpath.toString() );
            }
        }
    };
}
