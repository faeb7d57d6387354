/*
 * Shows a web page whose address is fetched from the server rather than fixed in the app. onCreate
 * styles the status bar, inflates the layout, registers with MyApplication, prepares the WebView
 * in initView and then starts the request in initData. A successful reply stores the address in
 * url and posts message 0, and handler then loads it into the WebView. onDestroy stops and
 * destroys the WebView before the activity is unregistered.
 */
package com.lf.ccdapp.model.yingyong.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.yingyong.bean.UrlBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FangdaijsqActivity extends AutoLayoutActivity {
    WebView webView;
    ImageView toback;
    /**
     * Address from the server reply; stays null until onResponse sets it, and handler only reads
     * it after that.
     */
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar bar = new UltimateBar(this);

        bar.setColorBar(ContextCompat.getColor(this, R.color.white));
        Window window = getWindow();
// Translucent status bar and black characters
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(R.layout.activity_fangdaijsq);
        MyApplication.addActivity(this);
        initView();
        initData();
    }

    /**
     * Asynchronous: with an empty body, a code other than 200 or a failed call, no message is sent
     * and the WebView stays blank.
     */
    private void initData() {
        Call<UrlBean> call = ApiManager.getInstence().getDailyService().getfangdai("loanCalculator");
        call.enqueue(new Callback<UrlBean>() {
            @Override
            public void onResponse(Call<UrlBean> call, Response<UrlBean> response) {
                // Storing url before sending the message matters, because handler reads the field
                // when message 0 arrives.
                if (response.body() != null && response.body().getCode() == 200) {
                    url = response.body().getData();
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }

            }

            @Override
            public void onFailure(Call<UrlBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Must run after setContentView, since both views come from that layout and handler later uses
     * webView.
     */
    private void initView() {
        toback = findViewById(R.id.textView);
        webView = findViewById(R.id.webview);

        WebView webView2;
        WebSettings webSettings;
        //获得webView实例
        webView2 = webView;
        //获得webView的设置信息
        webSettings = webView2.getSettings();
        webView2.setWebChromeClient(new WebChromeClient());
        // Without a WebViewClient, link taps would be handed to another app instead of staying in
        // this WebView.
        webView2.setWebViewClient(new WebViewClient());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes each load fetch the page again instead of reusing stored copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);

        toback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Created with the activity, so it runs handleMessage on that thread's looper, where touching
     * webView is allowed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                webView.loadUrl(url);
            }
        }
    };
    @Override
    protected void onDestroy() {
        // Stopping and destroying the WebView before super.onDestroy releases the page while the
        // activity is still being torn down.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
