/*
 * Downloads the report file named by the "url" extra into the app cache and shows it in the PDF
 * view, or shows a toast when there is no address or the download fails. onCreate styles the
 * status bar, binds the views, registers the activity with MyApplication and starts the download.
 * onDestroy unregisters the activity, and the back button finishes it.
 */
package com.lf.ccdapp.model.jizhangben.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * Shows a post-investment report. TouhoubaogaoAdapter starts it with the file's address ("url")
 * and the report's title ("name"); the file is downloaded into the cache folder and then shown.
 */
public class WenjianActivity extends AutoLayoutActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.pdfview)
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_wenjian);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        String url = getIntent().getStringExtra("url");
        // With a null or empty address only the toast is shown, and the PDF view stays blank.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(this, "暂无报告文件");
        } else {
            download(url);
        }
    }

    private void download(String url) {
        RequestParams params = new RequestParams(url);
        // The name depends only on the address's hash, so opening the same report again writes
        // over the same cached file. Integer.toHexString prints a negative hash as eight hex
        // digits with no sign, so a hash of -1 gives report_ffffffff.pdf.
        final File file = new File(getCacheDir(), "report_" + Integer.toHexString(url.hashCode()) + ".pdf");
        params.setSaveFilePath(file.getAbsolutePath());
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                // result is the file that xUtils saved at the path set above.
                pdfView.fromFile(result).load();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(WenjianActivity.this, "报告下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }
}
