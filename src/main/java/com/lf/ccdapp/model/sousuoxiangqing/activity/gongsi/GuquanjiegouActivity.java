/*
 * Shows a company web page in a WebView with a progress bar. The page URL is built from the id and
 * name taken from the launching Intent. Two WebChromeClients are set in turn: the second one,
 * which drives the progress bar, replaces the first, and each assignment is also reported to
 * VdsAgent. On destroy the WebView stops loading and is destroyed before the activity leaves the
 * app's activity list.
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

public class GuquanjiegouActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.pb)
    ProgressBar pb;

    /**
     * Read once in onCreate; name must not be null, because initView calls replace on it.
     */
    String id;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guquanjiegou);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        id=getIntent().getStringExtra("id");
        name=getIntent().getStringExtra("name");
        // Runs after ButterKnife.bind because it configures the bound webView and pb.
        initView();
    }

    private void initView() {
        WebChromeClient defaultClient = new WebChromeClient();
        webView.setWebChromeClient(defaultClient);
        VdsAgent.setWebChromeClient(webView, defaultClient);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        //设置是否支持访问File
        webView.getSettings().setAllowFileAccess(true);
        //是否允许JS弹窗，默认false
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        // Escapes "%" first, so escapes added later are not escaped again; "A&B#1" becomes
        // "A%26B%231", whereas escaping "%" last would turn "%26" into "%2526". Escaping "#" keeps
        // the name inside the query of the fragment route.
        String url = "https://fund.service.example/brandData/#/stocks/" + id + "?name=" + name.replace("%", "%25").replace("&", "%26").replace("#", "%23");
        webView.loadUrl(url);
        VdsAgent.loadUrl((View) webView, url);
        // At 100 the bar is hidden; any other value shows it and sets its progress, so 40 shows
        // the bar at 40.
        WebChromeClient progressClient = new WebChromeClient() {
            //获取加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    pb.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility((View) pb, View.INVISIBLE);
                } else {
                    //更新进度
                    pb.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) pb, View.VISIBLE);
                    pb.setProgress(newProgress);
                }
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        };
        // Replaces the default client set above, so only this one receives progress callbacks from
        // here on.
        webView.setWebChromeClient(progressClient);
        VdsAgent.setWebChromeClient(webView, progressClient);
    }

    @OnClick({R.id.toback})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy and the removal from the
        // activity list.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
