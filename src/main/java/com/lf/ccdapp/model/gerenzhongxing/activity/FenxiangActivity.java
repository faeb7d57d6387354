/*
 * Loads the signed-in user's profile once on create. When the profile carries a share code, the
 * activity shows the code and draws a 480-pixel QR image of the invite URL built from it. That
 * code lives in shareCode, which onViewClicked checks before any share or copy; back and the
 * details link work without it. WeChat sharing builds a web-page message with the app logo as
 * thumbnail and sends it to the scene the caller picks, while the QQ path sends plain text through
 * an intent. The activity adds itself to MyApplication on create and removes itself on destroy.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.UserBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * 邀请好友：shows the user's own invite code and a QR code of the invite page, shares that page to
 * WeChat friends, Moments or QQ, copies the code, and leads to the invitation record.
 */
public class FenxiangActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.yaoqingma)
    TextView yaoqingma;
    @BindView(R.id.wechat)
    ImageView wechat;
    @BindView(R.id.pengyouquan)
    ImageView pengyouquan;
    @BindView(R.id.qq)
    ImageView qq;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.details)
    ImageView details;

    /** Empty until getUser has answered; the share buttons wait for it. */
    String shareCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar turns white, and the flags lay the content out under it with dark status
        // icons, so the page sits behind a light bar.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_fenxiang);
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // content that was just set.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        initData();
    }

    /**
     * The invite code is the shareCode of the user's own profile.
     */
    private void initData() {
        RequestParams params = new RequestParams("https://app.service.example/uaa/user/getUser");
        // token and mobile are MainActivity's static fields, read when the request is built.
        params.addParameter("token", MainActivity.token);
        params.addParameter("mobile", MainActivity.mobile);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                UserBean userBean = new Gson().fromJson(s, UserBean.class);
                // The code is compared as the string "200". A failed code or a missing share code
                // leaves shareCode empty, so the share buttons keep refusing.
                if ("200".equals(userBean.getCode()) && !TextUtils.isEmpty(userBean.getData().getShareCode())) {
                    shareCode = userBean.getData().getShareCode();
                    yaoqingma.setText(shareCode);
                    // The QR is drawn only after shareCode is set, because getShareUrl reads that
                    // field; 480 is both the width and the height in pixels.
                    imgCode.setImageBitmap(createQRCode(getShareUrl(), 480));
                } else {
                    ToastUtil.showToast(FenxiangActivity.this, "获取邀请码失败");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A network error only shows a toast; nothing in this class retries the request.
                ToastUtil.showToast(FenxiangActivity.this, "获取邀请码失败");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /** The page a friend opens to register with this user's code. */
    private String getShareUrl() {
        // The code is appended without escaping; for example, a code AB12 ends the URL with
        // "?shareCode=AB12", inside the fragment after "#/invite/".
        return "https://share.example/#/invite/?shareCode=" + shareCode;
    }

    private Bitmap createQRCode(String content, int size) {
        try {
            // encode returns a size-by-size matrix in which dark modules are true. Each module
            // becomes one pixel, stored row by row at index y * size + x.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // For size 480 the array holds 230400 ints, about 900 KB, before the bitmap copies it.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // null then goes to setImageBitmap, which leaves the ImageView without an image.
            return null;
        }
    }

    @OnClick({R.id.toback, R.id.wechat, R.id.pengyouquan, R.id.qq, R.id.copy, R.id.details})
    public void onViewClicked(View view) {
        // Back and details are handled before the shareCode check, so they work even when the
        // profile request failed.
        if (view.getId() == R.id.toback) {
            finish();
            return;
        }
        if (view.getId() == R.id.details) {
            startActivity(new Intent(this, LeijiyaoqingActivity.class));
            return;
        }
        // shareCode stays empty until initData succeeds, so the remaining buttons only show this
        // toast until then.
        if (TextUtils.isEmpty(shareCode)) {
            ToastUtil.showToast(this, "邀请码尚未获取");
            return;
        }
        // There is no default case; only the ids listed in @OnClick reach this method, and back
        // and details returned above.
        switch (view.getId()) {
            case R.id.wechat:
                fengXiang(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.pengyouquan:
                fengXiang(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.qq:
                fenxiangQQ();
                break;
            case R.id.copy:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "yaoqingma" only describes the clip; the text pasted is the bare code.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("yaoqingma", shareCode));
                ToastUtil.showToast(this, "邀请码已复制");
                break;
        }
    }

    /**
     * @param sendtype 0为好友  1为朋友圈
     */
    private void fengXiang(int sendtype) {
        // The same id string goes to createWXAPI and to registerApp below.
        String WX_APP_ID = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        // The check comes before the message is built, so nothing is prepared when WeChat can't
        // receive it.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(this, "未安装微信");
            return;
        }
        api.registerApp(WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = getString(R.string.app_name) + "邀请您注册";
        // The description carries the code itself, so a friend sees it without opening the link.
        msg.description = "注册时填写我的邀请码：" + shareCode;
        // The logo is decoded on every share and written out as PNG at quality 100; those bytes
        // become the thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
        msg.thumbData = output.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes each request's transaction differ from that of a
        // tap made a moment earlier.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // sendtype is the scene constant passed by onViewClicked: WXSceneSession for a chat,
        // WXSceneTimeline for Moments.
        req.scene = sendtype;
        api.sendReq(req);
    }

    /**
     * No QQ SDK is in the app, so the invitation goes as text through QQ's share target, or
     * through the system chooser when QQ is not installed.
     */
    private void fenxiangQQ() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "注册时填写我的邀请码：" + shareCode + " " + getShareUrl());
        // Pinning the package sends the text straight to QQ. If resolveActivity finds no activity
        // there, the package is cleared and a system chooser wraps the intent.
        intent.setPackage("com.tencent.mobileqq");
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent.setPackage(null);
            intent = Intent.createChooser(intent, "分享到");
        }
        // After the fallback, intent is the chooser, so this opens the chooser and not the plain
        // send intent.
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        MyApplication.removeActivity(this);
    }
}
