/*
 * Cancel only closes. Confirm runs logout, which works from local data outward to screens. First
 * the saved login and the gesture lock are wiped. Next the push alias is emptied and the analytics
 * profile is signed off. Then this dialog is dismissed before finishAllActivity finishes the
 * screens that host it. Last, the login screen is started from the stored context.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.utils.PreferenceCacheUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

/**
 * Asks before logging out. Confirm wipes the saved login ("userInfo") and the gesture lock, drops
 * the push alias, closes every activity and opens the login screen, handing it this session's
 * start record (MainActivity.id_old) as "id_logout".
 */
public class DialogView_logout extends AbstractDialog implements View.OnClickListener {

    TextView mCancel, mSure;
    Context context;

    public DialogView_logout(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_logout_layout;
        showDialog(rootview, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        mCancel = (TextView) window.findViewById(R.id.cancle);
        mSure = (TextView) window.findViewById(R.id.commit);
        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                cancelDialog();
                break;
            case R.id.commit:
                logout();
                break;
        }
    }

    private void logout() {
        // clear then commit writes synchronously, so the emptied login data is on disk before any
        // screen closes or the login screen starts.
        SharedPreferences preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
        PreferenceCacheUtil.clearGesture();
        // An empty alias unbinds this device from the user's push alias. The callback ignores the
        // result code.
        JPushInterface.setAlias(context, "", new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
        MobclickAgent.onProfileSignOff();
        // Dismissed before finishAllActivity finishes the activity that hosts it, so the window is
        // not left attached to a finishing activity.
        cancelDialog();
        MyApplication.finishAllActivity();
        Intent intent = new Intent(context, LoginActivity.class);
        // id_old is read from MainActivity's static field at this moment. The login screen
        // receives it under the key id_logout.
        intent.putExtra("id_logout", MainActivity.id_old);
        context.startActivity(intent);
    }
}
