/*
 * Shows a web page in a screen with a back arrow and a title chosen from the launching intent.
 * onCreate colours the status bar, inflates and binds the layout, registers with MyApplication,
 * reads the "url" and "type" extras and then calls initView. initView configures the WebView,
 * loads the page, sets the title and attaches clients that cancel SSL errors and drive the
 * progress bar. onDestroy stops and destroys the WebView and then unregisters from MyApplication.
 */
package com.lf.ccdapp.model.login.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;

import org.zackratos.ultimatebar.UltimateBar;

@SuppressLint("SetJavaScriptEnabled")
public class XieyiActivity extends AppCompatActivity {
    @BindView(R.id.pb)
    ProgressBar pb;
    String url;
    String type;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.text1)
    TextView text1;
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar bar = new UltimateBar(this);
        bar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // Lets the layout extend under the status bar and asks for dark status bar icons, which
        // suit the white bar colour set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_xieyi);
        // Binding must come after setContentView, because until then the annotated view fields
        // stay null and initView would throw.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        url = getIntent().getStringExtra("url");
        // Either extra may be missing; a null type falls through to the privacy title in initView.
        type=getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(webView, chromeClient);
        // The SSL client and the progress client set further down replace these first two, so only
        // those later clients handle events.
        webView.setWebViewClient(new WebViewClient());
        //设置支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true); // 允许访问文件
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
        webView.getSettings().setDomStorageEnabled(true); // 开启本地DOM存储
        webView.getSettings().setSupportZoom(true);
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView, url);
        // Only the exact string "1" shows the service agreement title; null or any other value,
        // for example "2", shows the privacy agreement title.
        if ("1".equals(type)){
            text1.setText("服务协议");
        }else {
            text1.setText("隐私协议");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 从API 21开始，默认就是不允许https中加载http
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The policy applies to the calling thread, here the main thread. detectAll already
        // includes the three detectors before it, and violations are only logged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .detectAll()
                .penaltyLog()
                .build());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error instead of proceeding, so
                // such a page is never shown.
                handler.cancel();
            }
        });
        WebChromeClient progressClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                // At 100 the bar is hidden but keeps its space, because it is INVISIBLE rather
                // than GONE; a value of 40 shows the bar filled to 40.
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

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before the activity itself is torn down; the null
        // check covers an onCreate that never reached binding.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        // This removal pairs with the addActivity call in onCreate.
        MyApplication.removeActivity(this);
    }
}
