/*
 * Collects a pattern drawn on a 3x3 grid and sends it to the server, either as a new gesture
 * password or as a replacement for an existing one. onCreate reads two intent extras into fields,
 * binds the views and registers itself as the ChaosGestureView callback. The view then reports the
 * finished pattern through gestureVerifySuccessListener, which encodes the points as a digit
 * string and picks one of three POST requests based on which extras were present. Each request, on
 * a reply code of 200, shows a toast, sets the stored gesture flag to true and finishes the
 * activity, so the caller reads the new state when it regains focus.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.AddGestureBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.UpdateGestureBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.bean.GestureBean;
import com.lf.ccdapp.utils.PreferenceCacheUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.ChaosGestureView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * 设置手势密码
 */
public class SettingPatternPswActivity extends AppCompatActivity implements ChaosGestureView.GestureCallBack {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.gesture)
    ChaosGestureView gesture;
    /**
     * Holds the "xiugai" extra. When checkcondition is set, an empty value here selects the update
     * with checkType 0 and a non-empty value selects checkType 1.
     */
    String modifyFlag;

    /**
     * Holds the "checkCondition" extra. When it is empty or absent, the pattern is saved as a new
     * gesture instead of updating an existing one.
     */
    String checkcondition;

    /**
     * Scratch digit shared by both encoders. It keeps its value between points and between calls,
     * so a point outside the 3x3 range appends whatever digit it last held, or nothing on the very
     * first point.
     */
    String str_commit = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_setting_pattern_psw);
        // Binding must come before initView, because initView uses the gesture field.
        ButterKnife.bind(this);
        // Adds this activity to the application's activity list; onDestroy removes it again.
        MyApplication.addActivity(SettingPatternPswActivity.this);
        checkcondition = getIntent().getStringExtra("checkCondition");
        modifyFlag = getIntent().getStringExtra("xiugai");
        initView();
    }

    private void initView() {
        // Registers this activity so the view reports finished patterns to
        // gestureVerifySuccessListener.
        gesture.setGestureCallBack(this);
        gesture.clearCache();
    }


    @Override
    public void gestureVerifySuccessListener(int stateFlag, List<GestureBean> listDatas, boolean isEqual) {
        // Only a stateFlag of 100 leads to a request; any other value is ignored, and so is
        // isEqual.
        if(stateFlag == 100){
            // With no checkCondition the pattern is saved as new. With a checkCondition but no
            // xiugai extra, it is sent as an update with checkType 0. With both extras, it is sent
            // as an update with checkType 1.
            if(TextUtils.isEmpty(checkcondition)){
                addGesture(getGestureString(listDatas));
            }else{
                if(TextUtils.isEmpty(modifyFlag)){
                    ChangeGesturebyGesture(0,getGesture(listDatas));
                }else{
                    ChangeGesturebyPassword(1,checkcondition,getGesture(listDatas));
                }
            }
        }
    }


    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(SettingPatternPswActivity.this);
    }


    /**
     * Maps each point to the digit y*3 + x, counting row by row from the top-left cell, and joins
     * the digits in drawing order. For example, (0,0), (1,1), (2,2) gives "048", and an empty list
     * gives "".
     */
    private String getGestureString(List<GestureBean> listDatas) {
        StringBuffer buf = new StringBuffer();

        for(int i=0;i<listDatas.size();i++){
            if(listDatas.get(i).getX()==0&&listDatas.get(i).getY()==0){
                str_commit = "0";
            }else if(listDatas.get(i).getX()==1&&listDatas.get(i).getY()==0){
                str_commit = "1";
            }
            else if(listDatas.get(i).getX()==2&&listDatas.get(i).getY()==0){
                str_commit = "2";
            }else if(listDatas.get(i).getX()==0&&listDatas.get(i).getY()==1){
                str_commit = "3";
            }
            else if(listDatas.get(i).getX()==1&&listDatas.get(i).getY()==1){
                str_commit = "4";
            }else if(listDatas.get(i).getX()==2&&listDatas.get(i).getY()==1){
                str_commit = "5";
            }
            else if(listDatas.get(i).getX()==0&&listDatas.get(i).getY()==2){
                str_commit = "6";
            }else if(listDatas.get(i).getX()==1&&listDatas.get(i).getY()==2){
                str_commit = "7";
            }
            else if(listDatas.get(i).getX()==2&&listDatas.get(i).getY()==2){
                str_commit = "8";
            }
            buf.append(str_commit);
        }

        return buf.toString();
    }


    /**
     * Posts the token and the encoded pattern to the save endpoint. A code of 200 stores the
     * gesture flag and closes the screen. Any other code, or a network error, only shows a failure
     * toast and leaves the activity open for another try.
     */
    private void addGesture(String gesture){
        RequestParams params = new RequestParams("https://app.example/uaa/gesture/save");
        params.addParameter("token", MainActivity.token);
        params.addParameter("gesture", gesture);
        x.http().post(params,new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                AddGestureBean tokenBean = gson.fromJson(result,AddGestureBean.class);
                if(tokenBean.getCode()==200){
                    ToastUtil.showToast(SettingPatternPswActivity.this, "手势密码设置成功");
                    // Stored before finish so the caller, for example ShezhiActivity in its
                    // onActivityResult, reads the flag as true when it refreshes.
                    PreferenceCacheUtil.putGestureFlag(true);
                    SettingPatternPswActivity.this.finish();
                }else{
                    ToastUtil.showToast(SettingPatternPswActivity.this,"手势密码保存失败");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(SettingPatternPswActivity.this,"手势密码保存失败");

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Uses the same y*3 + x digit encoding as getGestureString and writes through the shared
     * str_commit field. Both update requests take their pattern from here.
     */
    private String getGesture(List<GestureBean> data) {
        StringBuffer buf = new StringBuffer();

        for(int i=0;i<data.size();i++){
            if(data.get(i).getX()==0&&data.get(i).getY()==0){
                str_commit = "0";
            }else if(data.get(i).getX()==1&&data.get(i).getY()==0){
                str_commit = "1";
            }
            else if(data.get(i).getX()==2&&data.get(i).getY()==0){
                str_commit = "2";
            }else if(data.get(i).getX()==0&&data.get(i).getY()==1){
                str_commit = "3";
            }
            else if(data.get(i).getX()==1&&data.get(i).getY()==1){
                str_commit = "4";
            }else if(data.get(i).getX()==2&&data.get(i).getY()==1){
                str_commit = "5";
            }
            else if(data.get(i).getX()==0&&data.get(i).getY()==2){
                str_commit = "6";
            }else if(data.get(i).getX()==1&&data.get(i).getY()==2){
                str_commit = "7";
            }
            else if(data.get(i).getX()==2&&data.get(i).getY()==2){
                str_commit = "8";
            }
            buf.append(str_commit);
        }

        return buf.toString();
    }

    /**
     * Sends an update with checkType 0, using the checkcondition field as the check value. Only a
     * code of 200 gives feedback: a toast, the flag set and the activity closed. A network error
     * shows a failure toast.
     */
    private void ChangeGesturebyGesture(int checkType,String password){
        RequestParams params = new RequestParams("https://app.example/uaa/gesture/update");
        params.addParameter("token", MainActivity.token);
        params.addParameter("checkType", checkType);
        // Taken from the field rather than from a parameter, unlike ChangeGesturebyPassword.
        params.addParameter("checkCondition", checkcondition);
        params.addParameter("gesture", password);
        x.http().post(params,new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                UpdateGestureBean tokenBean = gson.fromJson(result,UpdateGestureBean.class);
                if(tokenBean.getCode()==200){
                    ToastUtil.showToast(SettingPatternPswActivity.this, "手势密码修改成功");
                    PreferenceCacheUtil.putGestureFlag(true);
                    SettingPatternPswActivity.this.finish();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(SettingPatternPswActivity.this, "手势密码修改失败");

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sends the same update request as ChangeGesturebyGesture, but with checkType 1 and the check
     * condition passed in by the caller. At its one call site that value is the checkcondition
     * field. Reply handling is identical.
     */
    private void ChangeGesturebyPassword(int checkType,String checkCondition,String gesture){
        RequestParams params = new RequestParams("https://app.example/uaa/gesture/update");
        params.addParameter("token", MainActivity.token);
        params.addParameter("checkType", checkType);
        params.addParameter("checkCondition", checkCondition);
        params.addParameter("gesture", gesture);
        x.http().post(params,new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                UpdateGestureBean tokenBean = gson.fromJson(result,UpdateGestureBean.class);
                if(tokenBean.getCode()==200){
                    ToastUtil.showToast(SettingPatternPswActivity.this, "手势密码修改成功");
                    PreferenceCacheUtil.putGestureFlag(true);
                    SettingPatternPswActivity.this.finish();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(SettingPatternPswActivity.this, "手势密码修改失败");

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
