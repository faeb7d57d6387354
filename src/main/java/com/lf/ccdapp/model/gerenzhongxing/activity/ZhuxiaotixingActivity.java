/*
 * Loads one fixed web page into a WebView and shows a progress bar while it loads. initView
 * configures the settings and starts the load. It then installs the final clients: a WebViewClient
 * that cancels any page with a certificate error, and a WebChromeClient that drives the progress
 * bar. Each client is also passed to the VdsAgent hooks. The back view only finishes the activity,
 * and onDestroy stops and destroys the WebView before the activity is torn down.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

public class ZhuxiaotixingActivity extends AutoLayoutActivity {


    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.r1)
    RelativeLayout r1;
    @BindView(R.id.pb)
    ProgressBar pb;

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar=new UltimateBar(this);
         ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_zhuxiaotixing);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        // initView needs the views bound by ButterKnife.bind above.
        initView();

    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initView() {
        /*设置WebView属性，能够执行Javascript脚本*/
        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        VdsAgent.setWebChromeClient(webView, webChromeClient);
        // This plain client and the chrome client set above are replaced later in this method by
        // the SSL and progress handlers.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        //设置可以访问文件
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Disabling the cache makes every visit fetch the page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        //设置是否支持缩放
        WebView webView1 = webView;
        webView1.loadUrl("https://fund.example/brandData/#/delete-tip");
        VdsAgent.loadUrl(webView1, "https://fund.example/brandData/#/delete-tip");
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }


        // The policy applies to the whole main thread from here on, not only to this screen. It
        // only logs disk and network use and does not stop it.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork()
                .detectAll().penaltyLog().build());
        webView.setWebViewClient(new WebViewClient() {
            // Cancelling the handler aborts the load, so a page whose certificate fails validation
            // is never shown, and nothing informs the user.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不加载页面
                handler.cancel();
            }
        });


        WebView webView2 = webView;
        WebChromeClient webChromeClient2 = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The start and end hooks bracket the handler, so the instrumentation sees each
                // progress update.
                VdsAgent.onProgressChangedStart(view, newProgress);
                // At 100 the bar is hidden with INVISIBLE, which keeps its layout space. For
                // example, progress 40 shows the bar and sets it to 40.
                if (newProgress == 100) {
                    pb.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(pb, View.INVISIBLE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(pb, View.VISIBLE);
                    pb.setProgress(newProgress);

                }
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        };
        webView2.setWebChromeClient(webChromeClient2);
        VdsAgent.setWebChromeClient(webView2, webChromeClient2);

    }



    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy, so no load continues after
        // the activity goes away.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }
}
