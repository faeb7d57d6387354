/*
 * Verifies a drawn unlock pattern and then does one of three things, depending on an integer mode
 * passed in the intent: it removes the pattern on the server, hands over to
 * SettingPatternPswActivity to set a new one, or lets the user into MainActivity. onCreate reads
 * the mode and credentials from the intent and chooses which of the two button rows is shown. The
 * gesture view then calls gestureVerifySuccessListener, which turns the drawn points into a digit
 * string through getGesture and branches on the same mode. The footer links either log out through
 * loginout or fall back to a password dialog, and Back-key presses are swallowed.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_gesture;
import com.lf.ccdapp.dialog.DialogView_gesture_change;
import com.lf.ccdapp.model.gerenzhongxing.bean.deleteGestureBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.login.bean.GestureBean;
import com.lf.ccdapp.utils.PreferenceCacheUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.ChaosGestureView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class ClosePatternPswActivity extends AppCompatActivity implements ChaosGestureView.GestureCallBack {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.gesture1)
    ChaosGestureView gesture1;
    @BindView(R.id.forgetgesture)
    TextView forgetgesture;
    @BindView(R.id.changeuser)
    TextView changeuser;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.usesecret)
    TextView usesecret;
    @BindView(R.id.l2)
    LinearLayout l2;
    @BindView(R.id.user_icon_my)
    ImageView userIconMy;

    /**
     * Scratch holder for the digit of the point being converted in getGesture; it keeps its last
     * value from one point to the next and between calls.
     */
    String str_commit;
    /**
     * Screen mode from the intent: 1 removes the pattern, 2 changes it, 3 checks it at login; the
     * default -1 matches no branch in onCreate or in the callback, so a successful draw then does
     * nothing.
     */
    private int gestureFlg = -1;
    /**
     * Public and static, so the values outlive this instance and can be read from other classes;
     * each onCreate overwrites both from the intent, with null when an extra is absent.
     */
    public static String mobile = "";
    public static String token = "";
    /**
     * In mode 3 this decides between opening MainActivity (extra absent or empty) and simply
     * finishing this screen (extra present).
     */
    String isfrombackground;
    /**
     * Value of the "xiugai" extra; when empty the password button clears the pattern locally,
     * otherwise it leads on to setting a new pattern after a password check.
     */
    String modifyFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        //设置状态栏黑色字体
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_close_pattern_psw);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Registers this screen with MyApplication; onDestroy removes it again, and loginout calls
        // MyApplication.finishAllActivity before opening the login screen.
        MyApplication.addActivity(this);
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        token = intent.getStringExtra("token");
        isfrombackground = intent.getStringExtra("isfrombackground");
        gestureFlg = getIntent().getIntExtra("gestureFlg", -1);


        //清除手势密码
        if (gestureFlg == 1) {
            l2.setVisibility(View.VISIBLE);
            l1.setVisibility(View.INVISIBLE);
        } else if (gestureFlg == 2) {//更改手势密码
            l2.setVisibility(View.VISIBLE);
            l1.setVisibility(View.INVISIBLE);
        } else if (gestureFlg == 3) {//登录校验 隐藏返回按钮
            l2.setVisibility(View.INVISIBLE);
            l1.setVisibility(View.VISIBLE);
            toback.setVisibility(View.INVISIBLE);
        }
        modifyFlag = getIntent().getStringExtra("xiugai");
        gesture1.setGestureCallBack(this);
        gesture1.clearCacheLogin();
    }

    //手势密码验证回调
    @Override
    public void gestureVerifySuccessListener(int stateFlag, List<GestureBean> gestures, boolean isCorrect) {
        // A pattern that does not match is ignored here, so nothing on screen changes from this
        // method.
        if (isCorrect) {

            if (gestureFlg == 1) {//清除手势密码
                // Sends checkType 0 with the drawn digits as the proof for removal; the result is
                // handled asynchronously in deleteGesturebyGesture.
                deleteGesturebyGesture(0, getGesture(gestures));
            } else if (gestureFlg == 2) {//更改手势密码
                ToastUtil.showToast(this, "验证手势密码成功,请重新设置");
                Intent intent1 = new Intent(ClosePatternPswActivity.this, SettingPatternPswActivity.class);
                // The verified pattern travels under the key checkCondition, the same key the
                // password path below uses for the entered password.
                intent1.putExtra("checkCondition", getGesture(gestures));
                startActivity(intent1);
                finish();
            } else if (gestureFlg == 3 && TextUtils.isEmpty(isfrombackground)) {//登录成功
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("token", token);
                intent.putExtra("mobile", mobile);
                startActivity(intent);
                finish();
            } else if (gestureFlg == 3 && !TextUtils.isEmpty(isfrombackground)) {
                this.finish();

            }
        }

    }

    @OnClick({R.id.toback, R.id.forgetgesture, R.id.changeuser, R.id.usesecret})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.forgetgesture:
                // Both links log out the same way; only the type extra passed to LoginActivity
                // differs.
                loginout("forget");
                break;
            case R.id.changeuser:
                loginout("change");
                break;
            case R.id.usesecret:

                // With no "xiugai" extra the password dialog ends in a local clear; with it, the
                // dialog supplies the entered password, which is forwarded for setting a new
                // pattern.
                if (TextUtils.isEmpty(modifyFlag)) {
                    final DialogView_gesture dialogView_gesture = new DialogView_gesture(this);
                    dialogView_gesture.showDialog();
                    dialogView_gesture.setChangeNameListener(new DialogView_gesture.ChangeNameListener() {
                        @Override
                        public void onChange() {

                            // Unlike deleteGesturebyGesture, this branch makes no server call; it
                            // only resets the stored flag and the view's cache.
                            PreferenceCacheUtil.putGestureFlag(false);
                            gesture1.clearCache();
                            ToastUtil.showToast(ClosePatternPswActivity.this, "清空手势密码成功");
                            ClosePatternPswActivity.this.finish();

                        }
                    });
                } else {

                    final DialogView_gesture_change dialogView_gesture = new DialogView_gesture_change(this);
                    dialogView_gesture.showDialog();
                    dialogView_gesture.setChangeNameListener(new DialogView_gesture_change.ChangeNameListener() {
                        @Override
                        public void onChange(String userPass) {
                            ToastUtil.showToast(ClosePatternPswActivity.this, "验证登录密码成功,请重新设置");
                            Intent intent1 = new Intent(ClosePatternPswActivity.this, SettingPatternPswActivity.class);
                            intent1.putExtra("checkCondition", userPass);
                            intent1.putExtra("xiugai", modifyFlag);
                            startActivity(intent1);
                            finish();

                        }
                    });
                }


                break;
        }
    }

    /**
     * Logs out locally: wipes every key in the userInfo preferences, clears the stored pattern,
     * calls MyApplication.finishAllActivity, then starts LoginActivity with the given type.
     */
    private void loginout(String type) {
        SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        // commit writes synchronously, so the cleared preferences are saved before the login
        // screen starts.
        editor.commit();
        PreferenceCacheUtil.clearGesture();
        MyApplication.finishAllActivity();
        Intent it = new Intent();
        it.setClass(this, LoginActivity.class);
        it.putExtra("type", type);
        startActivity(it);
    }

    /**
     * Posts a removal request using the token held in MainActivity, not this class's own token
     * field. Only a response code of 200 clears the local flag and cache and closes the screen;
     * any other code leaves everything as it was and shows no message, while a transport error
     * shows a retry toast.
     */
    private void deleteGesturebyGesture(int checkType, String gesture) {

        final RequestParams requestParams = new RequestParams("https://app.example/uaa/gesture/remove");
        requestParams.addParameter("token", MainActivity.token);
        requestParams.addParameter("checkType", checkType);
        requestParams.addParameter("checkCondition", gesture);

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Gson gson = new Gson();
                deleteGestureBean mlogoutBean = gson.fromJson(result, deleteGestureBean.class);
                if (mlogoutBean.getCode() == 200) {

                    PreferenceCacheUtil.putGestureFlag(false);
                    gesture1.clearCache();
                    ToastUtil.showToast(ClosePatternPswActivity.this, "清空手势密码成功");
                    ClosePatternPswActivity.this.finish();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(ClosePatternPswActivity.this, "清空手势密码失败,请稍后重试");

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
     * Encodes the drawn points as one digit per point, numbering the 3x3 grid row by row as y*3+x.
     * For example, points (0,0), (1,1), (2,2) give "048", and (2,0), (1,0) give "21"; an empty
     * list gives an empty string.
     */
    private String getGesture(List<GestureBean> gestures) {

        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < gestures.size(); i++) {

            if (gestures.get(i).getX() == 0 && gestures.get(i).getY() == 0) {
                str_commit = "0";
            } else if (gestures.get(i).getX() == 1 && gestures.get(i).getY() == 0) {
                str_commit = "1";
            } else if (gestures.get(i).getX() == 2 && gestures.get(i).getY() == 0) {
                str_commit = "2";
            } else if (gestures.get(i).getX() == 0 && gestures.get(i).getY() == 1) {
                str_commit = "3";
            } else if (gestures.get(i).getX() == 1 && gestures.get(i).getY() == 1) {
                str_commit = "4";
            } else if (gestures.get(i).getX() == 2 && gestures.get(i).getY() == 1) {
                str_commit = "5";
            } else if (gestures.get(i).getX() == 0 && gestures.get(i).getY() == 2) {
                str_commit = "6";
            } else if (gestures.get(i).getX() == 1 && gestures.get(i).getY() == 2) {
                str_commit = "7";
            } else if (gestures.get(i).getX() == 2 && gestures.get(i).getY() == 2) {
                str_commit = "8";
            }

            buf.append(str_commit);

        }
        return buf.toString();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call made in onCreate.
        MyApplication.removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Back key, so this screen can be left only through its
        // buttons or a successful check; all other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
