package com.lf.ccdapp;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.ccdapp.model.fengxianceping.activity.Fengxian2Activity;
import com.lf.ccdapp.model.fengxianceping.activity.FengxiangcepingActivity;
import com.lf.ccdapp.model.fengxianceping.activity.FenxianActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.ShezhiActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Phone;

import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The personal tab (我的) of the stand-in's user: password, e-mail, risk level, logout. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    private static final String MOBILE = "13800000000";

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        Phone phone = myTab(Journey.loggedIn(MOBILE, "abc12345"));
        changePassword(phone, "abc12345", "new54321");

        login(phone, "abc12345");
        until(phone, () -> "账号或密码错误".equals(toastText()));
        assertTrue(phone.top() instanceof LoginActivity);

        login(phone, "new54321");
        until(phone, () -> phone.top() instanceof MainActivity);
        myTab(phone);
        // The stand-in lives for the whole run: give the user its password back.
        changePassword(phone, "new54321", "abc12345");
    }

    @Test
    public void boundEmailShowsOnTheTab() {
        Phone phone = myTab(Journey.loggedIn(MOBILE, "abc12345"));
        phone.scrollTo("ly_youxiang");
        phone.tap("ly_youxiang");
        phone.type("change_youxiang_text", "geren@mail.example");
        phone.tap("change_youxiang_sure");
        until(phone, () -> phone.find("change_youxiang_sure") == null);
        TextView youxiang = (TextView) phone.find("youxiang");
        assertEquals("geren@mail.example", youxiang.getText().toString());
    }

    @Test
    public void riskQuestionnaireGivesTheLevelOnTheTab() {
        Phone phone = myTab(Journey.loggedIn(MOBILE, "abc12345"));
        phone.scrollTo("ly_fengxian");
        phone.tap("ly_fengxian");
        until(phone, () -> phone.top() instanceof Fengxian2Activity);
        phone.tap("kaishiceping");
        until(phone, () -> phone.top() instanceof FengxiangcepingActivity
                && phone.find("您的年龄处于哪个区间？") != null);
        // The boldest answer to each of the 8 questions: the last option, row by row down the list.
        ListView list = (ListView) phone.find("lv");
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            phone.settle(0);
            list.getChildAt(i - list.getFirstVisiblePosition()).findViewById(R.id.d).performClick();
            phone.settle(0);
        }
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof FenxianActivity && phone.find("激进型") != null);
        phone.tap("toback");
        until(phone, () -> phone.top() instanceof MainActivity
                && "激进型".equals(((TextView) phone.find("fengxian")).getText().toString()));
    }

    /** On a phone of today's height: the screen's last button lies below a small one's edge, and it does not scroll. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void logoutFromSettingsEndsTheSession() {
        Phone phone = myTab(Journey.loggedIn(MOBILE, "abc12345"));
        phone.scrollTo("ly_shezhi");
        phone.tap("ly_shezhi");
        until(phone, () -> phone.top() instanceof ShezhiActivity);
        phone.tap("tuichudenglu");
        phone.tap("退出");
        until(phone, () -> phone.top() instanceof LoginActivity);
        assertEquals("", RuntimeEnvironment.getApplication()
                .getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("TOKEN", ""));
    }

    private static Phone myTab(Phone phone) {
        phone.tap("txt_5");
        until(phone, () -> phone.find("演示用户") != null);
        return phone;
    }

    private static void changePassword(Phone phone, String old, String now) {
        phone.scrollTo("ly_mima");
        phone.tap("ly_mima");
        phone.type("oldsecret", old);
        phone.type("change_secret_text", now);
        phone.tap("change_secret_sure");
        until(phone, () -> phone.top() instanceof LoginActivity);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_withimg_text);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static void login(Phone phone, String password) {
        phone.type("et_user", MOBILE);
        phone.type("et_password", password);
        phone.tap("btn_login");
    }
}
