/*
 * Shows an image taken from the launch intent, plus a form for a name and a phone number. On
 * submit it checks the fields locally and posts them to a server endpoint. The back control closes
 * the screen and the detail control opens XiangxijieshaoActivity. A response code of 200 opens a
 * success dialog, and the screen closes when that dialog's listener fires. The activity is added
 * to the MyApplication registry in onCreate and removed in onDestroy.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_chenggongtishi;
import com.lf.ccdapp.model.baoxian.bean.TijianyuyueBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class TijianyuyueActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.xiangxijieshao)
    TextView xiangxijieshao;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phonenum)
    EditText phonenum;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * The image location from the "pic" intent extra. It is null if the caller passed none.
     */
    String pic;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_tijianyuyue);
        ButterKnife.bind(this);

        MyApplication.addActivity(this);
        pic=getIntent().getStringExtra("pic");

        // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, and IN_SAMPLE_INT scales down
        // by whole-number factors. Together with the memory cache, these keep the decoded bitmap
        // small.
        DisplayImageOptions options=new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .build();
        ImageLoader.getInstance().displayImage(pic,new ImageViewAware(img,false),options);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.xiangxijieshao, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.xiangxijieshao:
                Intent intent=new Intent();
                intent.setClass(TijianyuyueActivity.this,XiangxijieshaoActivity.class);
                startActivity(intent);
                break;
            case R.id.commit:
                // Both fields must be non-empty before the format check runs. If either is empty,
                // the fill-in toast shows instead of the format error.
                if(!TextUtils.isEmpty(name.getText().toString())&&!TextUtils.isEmpty(phonenum.getText().toString())){
                    if(isMobileNO(phonenum.getText().toString())){
                        commitMethod();
                    }else {
                        ToastUtil.showToast(TijianyuyueActivity.this,"手机号码格式不正确");
                    }
                }else {
                    ToastUtil.showToast(TijianyuyueActivity.this,"请填写手机号和姓名后再提交");
                }
                break;
        }
    }

    //验证手机号是否合法
    private boolean isMobileNO(String phonenum) {
        // Accepts exactly 11 digits starting with 1, because String.matches must match the whole
        // string. Example: "13800138000" passes, while the 10-digit "1380013800" fails.
        String telRegex = "^((1[0-9]))\\d{9}$";
        // Empty or null input returns false before matches is called, which would throw on null.
        if (TextUtils.isEmpty(phonenum)) return false;
        else return phonenum.matches(telRegex);
    }

    /**
     * Only response code 200 shows the success dialog, and the activity closes when that dialog's
     * listener fires. Errors show a toast, cancellations and other codes show nothing, and the form
     * stays filled in.
     */
    private void commitMethod() {
        // Sends the token, the trimmed-free name text as petName and the phone text as mobile as
        // POST parameters.
        org.xutils.http.RequestParams params=new org.xutils.http.RequestParams("https://app.service.example/uaa/userPolicy/physicalExamination");
        params.addParameter("token",MainActivity.token);
        params.addParameter("petName",name.getText().toString());
        params.addParameter("mobile",phonenum.getText().toString());
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                TijianyuyueBean tijianyuyueBean=gson.fromJson(result,TijianyuyueBean.class);
                // Any code other than 200 ends here without a message, leaving the form filled in.
                if(tijianyuyueBean.getCode()==200){
                    DialogView_chenggongtishi dialogView_chenggongtishi=new DialogView_chenggongtishi(TijianyuyueActivity.this,tijianyuyueBean.getMsg());
                    dialogView_chenggongtishi.showDialog();
                    // The listener is set after showDialog, and onChange finishes the activity, so
                    // the user leaves this screen only by way of the dialog.
                    dialogView_chenggongtishi.setClearCashListener(new DialogView_chenggongtishi.ClearCashListener() {
                        @Override
                        public void onChange() {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or parse error only shows this toast, and the user can submit again.
                ToastUtil.showToast(TijianyuyueActivity.this,"提交失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
