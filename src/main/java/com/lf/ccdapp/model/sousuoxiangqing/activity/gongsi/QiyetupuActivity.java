/*
 * Shows a company's mind-map page, loaded in a WebView from the id extra. onCreate colours the
 * status bar white with dark icons under a full-screen layout, binds views and calls initView.
 * initView configures the WebView, loads the map address, then installs the WebChromeClient that
 * drives the progress bar. onDestroy stops and destroys the WebView before the activity is torn
 * down.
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

public class QiyetupuActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.pb)
    ProgressBar pb;
    String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR turns its
        // icons dark so they stay visible on the white bar set just above; that flag takes effect
        // from API 23.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_qiyetupu);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        id=getIntent().getStringExtra("id");
        initView();
    }

    private void initView() {
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(webView, chromeClient);
        // A plain WebViewClient keeps link navigation inside this WebView rather than opening an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With no cache, each visit fetches the current map instead of a stored copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设定不使用缓存
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);//缩放
        // For id 42 this gives an address ending in /mind-map/42, with no query string; a null id
        // becomes the text "null".
        String url = "https://web.service.example/brandData/#/mind-map/" + id;
        webView.loadUrl(url);
        VdsAgent.loadUrl((View) webView, url);

        // Installed only after loadUrl, so progress reported before this assignment goes to the
        // plain client and leaves the bar unchanged.
        WebChromeClient progressClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                // At 100 the bar is hidden but keeps its space; below that it is shown and set to
                // the value, e.g. 65 shows 65 out of the default maximum of 100.
                if (newProgress == 100) {
                    pb.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility((View) pb, View.INVISIBLE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) pb, View.VISIBLE);
                    pb.setProgress(newProgress);
                }
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        };
        webView.setWebChromeClient(progressClient);
        VdsAgent.setWebChromeClient(webView, progressClient);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops any running load, then releases the WebView, both before super.onDestroy runs.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
