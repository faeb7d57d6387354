/*
 * Full-screen page that loads the URL passed in the intent's url extra into a WebView with
 * JavaScript and DOM storage on. Links with an http or https scheme stay in the WebView, while
 * links with any other scheme, and downloads, are handed to other apps through a VIEW intent. The
 * activity registers itself with MyApplication on creation and removes itself on destroy, after
 * releasing the WebView.
 */
package com.lf.ccdapp.model.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

/**
 * 类用途：广告
 */

public class GuanggaoActivity extends AutoLayoutActivity {
    String url;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.toback)
    ImageView toback;

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        //设置状态栏的颜色，第个参数是颜色值
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        //设置Android 6.0或以上的浅色主题，不然状态栏会显示白色背景时字会看不到
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //设置Android 5.0或以上的全透明状态栏
        setContentView(R.layout.activity_guanggao);
        //绑定view
        ButterKnife.bind(this);
        //加入管理
        MyApplication.addActivity(this);
        // initView starts loading the URL and installs a plain WebViewClient. The client set just
        // below replaces it, so link handling follows the custom rules.
        initView();
        webView.setDownloadListener(new MyDownLoad());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("asd_url", url);
                // A null URL returns false, which leaves the WebView to handle the navigation
                // itself.
                if (url == null) return false;
                try {
                    // A link such as mailto:someone lands here. The VIEW intent is limited to
                    // browsable activities, and clearing the component and selector lets the
                    // system choose any app that accepts the scheme. Returning true keeps the
                    // WebView from loading the link.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {//处理非http协议

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    // If no app can take the intent, startActivity throws. Returning true swallows
                    // the link, so the WebView neither crashes nor tries to load the unknown
                    // scheme.
                    return true;
                }
                // http and https links load in this same WebView, and the load is reported to
                // VdsAgent.
                view.loadUrl(url);
                VdsAgent.loadUrl(view, url);
                return true;
            }
        });


    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        Intent it = getIntent();
        url = it.getStringExtra("url");
        Log.e("asd", url);
        WebChromeClient client = new WebChromeClient();
        webView.setWebChromeClient(client);
        VdsAgent.setWebChromeClient(webView, client);
        webView.setWebViewClient(new WebViewClient());
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // With file access off, the page cannot load file URLs. JavaScript may open windows
        // without a user gesture.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE fetches from the network on every load.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        webView.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView, url);

        // setMixedContentMode exists only from API 21. It keeps an https page from loading http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * The app does not save downloads itself. The file URL goes to an external app through the
     * same browsable VIEW intent, and if no app can take it the URL is only logged.
     */
    class MyDownLoad implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                startActivity(intent);
            } catch (Exception e) {
                Log.e("asd_download", url);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy runs, and then the activity
        // leaves MyApplication's list.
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
