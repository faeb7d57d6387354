/*
 * Drives the logged-in user's personal tab through Phone and Journey. Each test logs in afresh,
 * opens the tab with myTab, then follows one job to the screen or text it should reach. Each step
 * after a tap is gated by Journey.until on a condition over the Phone, so assertions run only once
 * that condition holds. The password test changes the account's password and sets it back at its
 * end, and the other tests log in with that same mobile and password.
 */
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Phone;

import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The personal tab (我的) of the stand-in's user: password, e-mail, risk level, logout. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    /**
     * One account shared by all four tests; each one expects abc12345 to log it in, which is why
     * the password test sets that password back.
     */
    private static final String MOBILE = "13800000000";

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        Phone phone = myTab(Journey.loggedIn(MOBILE, "abc12345"));
        // changePassword ends on LoginActivity, so the old session is gone and the next login is
        // checked against the new password.
        changePassword(phone, "abc12345", "new54321");

        // The old password must now fail: toastText reads the error from the toast's custom text
        // view, and the screen stays on login.
        login(phone, "abc12345");
        until(phone, () -> "账号或密码错误".equals(toastText()));
        assertTrue(phone.top() instanceof LoginActivity);

        login(phone, "new54321");
        until(phone, () -> phone.top() instanceof MainActivity);
        // Logging in lands on MainActivity, so the personal tab is reopened to reach the password
        // row for the restore.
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
        // The dialog's confirm button disappearing marks the dialog as closed; only then is the
        // tab's e-mail text read.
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
        // answerAll clicks this option id on every question row, then submits.
        answerAll(phone, R.id.d); // the boldest answers
        until(phone, () -> phone.top() instanceof FenxianActivity && phone.find("激进型") != null);
        // Back from the result screen to the tab, which must now show the new level.
        phone.tap("toback");
        until(phone, () -> phone.top() instanceof MainActivity
                && "激进型".equals(((TextView) phone.find("fengxian")).getText().toString()));

        // Taken again from the result: the most careful answers, whose longer text leaves the buttons whole below it.
        phone.scrollTo("ly_fengxian");
        phone.tap("ly_fengxian");
        // With a level already set, the row opens the result screen directly rather than the intro
        // page.
        until(phone, () -> phone.top() instanceof FenxianActivity && phone.find("激进型") != null);
        phone.tap("chongce");
        answerAll(phone, R.id.a);
        until(phone, () -> phone.top() instanceof FenxianActivity && phone.find("保守型") != null);
        assertTrue(Journey.whole(phone, "chongce") && Journey.whole(phone, "jixugoumai"));
        // jixugoumai leads back to MainActivity, where the tab must show the second level.
        phone.tap("jixugoumai");
        until(phone, () -> phone.top() instanceof MainActivity
                && "保守型".equals(((TextView) phone.find("fengxian")).getText().toString()));
    }

    /** On the questionnaire: the option of that id for each of the 8 questions, row by row down the list, then 提交. */
    private static void answerAll(Phone phone, int option) {
        // The questionnaire counts as ready once its first question's text is on screen.
        until(phone, () -> phone.top() instanceof FengxiangcepingActivity
                && phone.find("您的年龄处于哪个区间？") != null);
        ListView list = (ListView) phone.find("lv");
        // A ListView only holds visible rows as children, so each row is scrolled in with
        // setSelection and its child is found relative to getFirstVisiblePosition; with rows 3 to
        // 7 visible, row 5 is child 2.
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            // settle(0) is called after each move and each click so the list's layout catches up
            // before the next child lookup.
            phone.settle(0);
            list.getChildAt(i - list.getFirstVisiblePosition()).findViewById(option).performClick();
            phone.settle(0);
        }
        phone.tap("commit");
    }

    @Test
    public void logoutFromSettingsEndsTheSession() {
        Phone phone = myTab(Journey.loggedIn(MOBILE, "abc12345"));
        phone.scrollTo("ly_shezhi");
        phone.tap("ly_shezhi");
        until(phone, () -> phone.top() instanceof ShezhiActivity);
        phone.scrollTo("tuichudenglu");
        assertTrue(Journey.whole(phone, "tuichudenglu"));
        phone.tap("tuichudenglu");
        phone.tap("退出");
        until(phone, () -> phone.top() instanceof LoginActivity);
        // Logout must clear TOKEN in the userInfo preferences; a removed key reads as the empty
        // default, so an emptied or a removed token both pass.
        assertEquals("", RuntimeEnvironment.getApplication()
                .getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("TOKEN", ""));
    }

    private static Phone myTab(Phone phone) {
        // txt_5 is the tab button; the tab counts as open once the account's display name appears.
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
        // Changing the password ends the session, so the helper waits for the login screen and
        // callers must log in again.
        until(phone, () -> phone.top() instanceof LoginActivity);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts carry a custom view, so the text is read from toast_withimg_text; no
        // toast, no view or a non-text view gives null, which never equals an expected message.
        View view = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_withimg_text);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static void login(Phone phone, String password) {
        phone.type("et_user", MOBILE);
        phone.type("et_password", password);
        phone.tap("btn_login");
    }
}
