/*
 * Shows a company's risk information as a web page in a WebView with a progress bar. onCreate
 * binds the views, reads the "id" extra and calls initView. initView enables scripts and storage,
 * installs a WebViewClient that cancels any load hitting an SSL error, and loads a page whose
 * query carries the id. A WebChromeClient drives the progress bar from load progress, and
 * onDestroy stops and destroys the WebView.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

/**
 * 风险信息
 */
public class FengxianxinxiActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.webview)
    WebView webView;
    String id;
    @BindView(R.id.pb)
    ProgressBar pb;

    /**
     * These lint suppressions only silence warnings; no JavaScript interface is added in this
     * code.
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //状态栏字体颜色

        setContentView(R.layout.activity_fengxianxinxi);

        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        id = getIntent().getStringExtra("id");
        initView();

    }

    @SuppressLint({"JavascriptInterface", "SetTextI18n"})
    private void initView() {
        WebSettings webSettings = webView.getSettings();
        // DOM storage and JavaScript are on for the page's scripts, and images load automatically
        // without being blocked from the network.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        WebChromeClient client = new WebChromeClient();
        webView.setWebChromeClient(client);
        VdsAgent.setWebChromeClient(webView, client);
        //点击到下一个页面，不自动跳转到原生浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                VdsAgent.loadUrl(view, url);
                return true;
            }
        });


        // setMixedContentMode exists only from API 21. NEVER_ALLOW keeps the https page from
        // loading http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上禁止混合模式加载
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // setWebViewClient replaces whatever client was set before it, so from here on this
        // client's callbacks are the ones in effect.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // cancel() aborts the load on any certificate problem instead of continuing, so a
                // page with a bad certificate stays blank.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                // Both overrides only call the default behaviour and add no work of their own.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }
        });

        /*Web视图*/
        String url = "https://web.company-data.example/#/companyinfo/risk?id=" + id;
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView, url);

        WebChromeClient progressClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                // At 100 the bar is hidden with INVISIBLE, so it keeps its layout space; below 100
                // it shows the current percentage.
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
        // Set after the plain client above, this progress client is the chrome client in effect.
        webView.setWebChromeClient(progressClient);
        VdsAgent.setWebChromeClient(webView, progressClient);
    }

    @Override
    protected void onDestroy() {
        // stopLoading halts the page before destroy releases the WebView, and both happen before
        // super.onDestroy.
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
