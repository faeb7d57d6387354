/*
 * Shows the web page whose URL arrives in the "maqueetv" extra, in a WebView with a back button
 * that finishes the activity. initView configures the WebView, replaces a failed main-frame load
 * with an error text, and starts the load. onDestroy stops and destroys the WebView before the
 * activity goes away. The activity is added to MyApplication in onCreate and removed again in
 * onDestroy.
 */
package com.lf.ccdapp.model.home.activity;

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
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

public class MaqueeTvActivity extends AutoLayoutActivity {


    ImageView toback;

    WebView webView;
    String url;
    TextView tv_loaderror;



    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        // Sets a white status bar. The layout flags then let content draw under it and ask for
        // dark status bar icons so they stay visible on white.
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // or other bar' color
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_maquee_tv);
        MyApplication.addActivity(this);

        // Read before initView, which loads this value at its end.
        url = getIntent().getStringExtra("maqueetv");
        initView();
    }

    private void initView() {

        toback = (ImageView) findViewById(R.id.toback);
        tv_loaderror = (TextView) findViewById(R.id.tv_loaderror);
        webView = (WebView) findViewById(R.id.webview);
        WebChromeClient client = new WebChromeClient();
        webView.setWebChromeClient(client);
        VdsAgent.setWebChromeClient(webView, client);
        webView.setWebViewClient(new WebViewClient());
        // JavaScript, file access, windows opened by script and DOM storage are all enabled.
        // LOAD_NO_CACHE makes each load fetch from the network instead of using cached copies.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        toback.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });


        // The mixed content setting exists only from API 21. NEVER_ALLOW blocks plain HTTP
        // resources inside an HTTPS page.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // This client replaces the plain WebViewClient set above, so its overrides are the ones in
        // effect.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses any page or resource whose certificate fails validation, so
                // such content does not load.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload is only called on API 23 and up, also for subresource errors.
                // Only a main frame error hides the whole WebView and shows the error text.
                if (!request.isForMainFrame()) {
                    return;
                }
                // Nothing in this class makes the WebView visible again, so after a main-frame
                // error the error text stays until the activity closes.
                webView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) webView, View.GONE);
                tv_loaderror.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) tv_loaderror, View.VISIBLE);

            }
        });

        webView.loadUrl(url);
        VdsAgent.loadUrl((View) webView, url);

    }


    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Stopping and destroying the WebView before super.onDestroy ends its loading and
            // frees it while the activity is still alive.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

}
