/*
 * Shows a brand's introduction page in a WebView, built from the id extra. onCreate sets a dark
 * status-bar font, binds views and calls initView. initView configures the WebView, loads the
 * page, then installs a WebChromeClient that drives the progress bar. onDestroy stops and destroys
 * the WebView before the activity itself is torn down.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.os.Bundle;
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
import com.gyf.immersionbar.ImmersionBar;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

public class PinpaijieshaoActivity extends AutoLayoutActivity {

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
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_pinpaijieshao);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        id=getIntent().getStringExtra("id");
        initView();
    }

    private void initView() {
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebChromeClient(chromeClient);
        // Each client assignment is mirrored to VdsAgent so it tracks the same client the WebView
        // uses.
        VdsAgent.setWebChromeClient(webView, chromeClient);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        // The address uses a #/ route, which the page resolves in script, so JavaScript is needed
        // for it to reach the brand view.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设定不使用缓存
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);//缩放
        // For id 42 the address ends in /brand-home/42?type=app; the id is inserted unencoded, and
        // a null id becomes the text "null".
        String url = "https://web.service.example/brandData/#/brand-home/" + id + "?type=app";
        webView.loadUrl(url);
        VdsAgent.loadUrl((View) webView, url);

        // Installed after loadUrl, so any progress reported before this assignment reaches the
        // plain client and not the bar.
        WebChromeClient progressClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                // At 100 the bar is hidden but keeps its layout space (INVISIBLE, not GONE); any
                // lower value shows it at that level, e.g. 40 fills 40 of the default maximum of
                // 100.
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
        // Stopping before destroy ends any load still running, and both happen before
        // super.onDestroy.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
