/*
 * Shows the product analysis web page for one company in a WebView, with a thin progress bar over
 * it. onCreate reads the "id" and "type" extras into fields and then calls initView, which must
 * run after ButterKnife.bind because it uses the bound webView and pb. The page URL is built from
 * those two values. A WebChromeClient keeps the bar in step with page loading until onDestroy
 * stops and destroys the WebView.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebChromeClient;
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
 * 产品分析
 */
public class ChanpinfenxiActivity extends AutoLayoutActivity {

    /**
     * ButterKnife fills these fields in bind, so they stay null until onCreate reaches that call.
     */
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.toback)
    ImageView toback;
    String id;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chanpinfenxi);

        final UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //状态栏字体颜色

        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        // Either extra may be null, and string concatenation then writes the text "null" into the
        // URL.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        initView();
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }

    private void initView() {
        WebChromeClient client = new WebChromeClient();
        webView.setWebChromeClient(client);
        VdsAgent.setWebChromeClient(webView, client);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        // For id "42" and type "1" the path ends in /home/42?type=1; neither value is URL-encoded.
        String url = "https://web.company-data.example/brandData/#/home/" + id + "?type=" + type;
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView, url);

        WebChromeClient progressClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The Start and End calls bracket the handler so the GrowingIO agent sees the
                // whole progress update.
                VdsAgent.onProgressChangedStart(view, newProgress);
                // At 100 the bar is hidden with INVISIBLE rather than GONE, so it keeps its layout
                // space.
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
        webView.setWebChromeClient(progressClient);
        VdsAgent.setWebChromeClient(webView, progressClient);
    }

    @Override
    protected void onDestroy() {
        // stopLoading halts the current page before destroy releases the WebView; the null check
        // covers a bind that never ran.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        // Drops this activity from the list that MyApplication.addActivity added it to in
        // onCreate.
        MyApplication.removeActivity(this);
    }
}
