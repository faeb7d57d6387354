/*
 * Drives the settings screen and the personal tab's other pages end to end under Robolectric,
 * through the Phone helper and Journey's flows. Most tests enter through settings(), which walks
 * from the home tab to ShezhiActivity. The tests that change the gesture lock or cancel an account
 * use a fresh account from registered() or newMobile(), so that this state stays out of the other
 * tests. Screens fill in from asynchronous replies, so checks wait with until() on the top
 * activity, a toast or a view's text. A saved gesture shows up as the set_hand view, which is
 * absent until setGesture succeeds.
 */
package com.lf.ccdapp;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.ccdapp.model.gerenzhongxing.activity.AboutActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.ClosePatternPswActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.FailzhuxiaoActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.FankuiActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.FenxiangActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.LeijiyaoqingActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.SettingPatternPswActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.ShezhiActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.Successzhuxiao2Activity;
import com.lf.ccdapp.model.gerenzhongxing.activity.SuccesszhuxiaoActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.ZhuxiaoActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.ZhuxiaotixingActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.login.activity.XieyiActivity;
import com.lf.ccdapp.utils.PreferenceCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import start.Phone;

import static com.lf.ccdapp.Journey.newMobile;
import static com.lf.ccdapp.Journey.sentCode;
import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen and what the personal tab leads to besides it: gesture lock, feedback, cancelling the account, invitations. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * The login password of every account made here, typed again where the login password is used
     * in place of the gesture.
     */
    private static final String PASSWORD = "set12345";

    @Test
    public void settingsClearTheCacheShowTheVersionAndDialTheNumber() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Puts 5120 zero bytes in the cache directory so the size row has a non-zero amount to
        // show; try-with-resources closes the stream before the screen measures it.
        try (FileOutputStream cached = new FileOutputStream(new File(app.getCacheDir(), "image.cache"))) {
            cached.write(new byte[5120]);
        }
        Phone phone = settings(Journey.loggedIn("13800000000", "abc12345"));
        // With data cached the row ends in "KB   >"; once cleared it must read exactly "0K   >", a
        // different unit spelling.
        assertTrue(text(phone, "huancun").endsWith("KB   >"));
        phone.tap("huancun");
        // The dialog opened by the previous tap is confirmed by its button's text, as tap also
        // finds views by text.
        phone.tap("清除");
        until(phone, () -> "0K   >".equals(text(phone, "huancun")));

        // The click goes to the view itself, and the dial intent is read from Robolectric's record
        // of started activities, since no dialer runs to receive it.
        phone.find("ly_lianxiwomen").performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-55501234", dial.getDataString());
        phone.settle(0);

        phone.tap("ly_guanyuccd");
        until(phone, () -> phone.top() instanceof AboutActivity);
        // The expected text is built from MainActivity.verName at run time, so the check holds for
        // whatever version the build carries.
        assertEquals("版本号:" + MainActivity.verName, text(phone, "version"));
        phone.tap("yonghuxieyi");
        until(phone, () -> phone.top() instanceof XieyiActivity);
        // The agreement page is recognised by the address it shows, including its version query.
        assertTrue(phone.texts().contains("https://fund.example/brandData/#/agreement?version=2"));
    }

    @Test
    public void aDrawnGestureIsSavedAndTurnsTheSwitchOn() {
        Phone phone = settings(registered());
        // No set_hand before a gesture exists; its appearance afterwards is the sign that the
        // switch is on.
        assertNull(phone.find("set_hand"));
        setGesture(phone, "0125");
        assertNotNull(phone.find("set_hand"));
    }

    @Test
    public void atStartTheGestureUnlocksAndForgettingItLogsOut() {
        Phone phone = settings(registered());
        setGesture(phone, "0125");
        // With a gesture saved, the next start stops at the lock screen before the main screen.
        phone.relaunch();
        until(phone, () -> phone.top() instanceof ClosePatternPswActivity);
        // A pattern other than the saved one gives the error toast and leaves the lock on top.
        phone.draw("gesture1", "0367");
        until(phone, () -> ShadowToast.showedToast("手势密码错误，请重新绘制"));
        assertTrue(phone.top() instanceof ClosePatternPswActivity);
        phone.draw("gesture1", "0125");
        until(phone, () -> phone.top() instanceof MainActivity);

        phone.relaunch();
        until(phone, () -> phone.top() instanceof ClosePatternPswActivity);
        // Forgetting the gesture logs out: the gesture flag is cleared, and the saved password
        // reads "", which is either removed or stored empty, since the default covers both.
        phone.tap("forgetgesture");
        until(phone, () -> phone.top() instanceof LoginActivity);
        assertFalse(PreferenceCacheUtil.getGestureFlag());
        assertEquals("", phone.top().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("USER_PASSWORD", ""));
    }

    @Test
    public void backFromTheBackgroundTheGestureLocksAgain() {
        Phone phone = settings(registered());
        // With no gesture, coming back from the background leaves settings on top; this is the
        // baseline for the second round.
        phone.background();
        assertTrue(phone.top() instanceof ShezhiActivity);
        setGesture(phone, "0125");
        // Once a gesture is saved, the same move shows the lock, and drawing it returns to
        // settings, not to the main screen.
        phone.background();
        until(phone, () -> phone.top() instanceof ClosePatternPswActivity);
        phone.draw("gesture1", "0125");
        until(phone, () -> phone.top() instanceof ShezhiActivity);
    }

    @Test
    public void theChangedGestureIsTheOneThatUnlocks() {
        Phone phone = settings(registered());
        setGesture(phone, "0125");
        // Changing the gesture first asks for the current one; "3478" is then drawn twice to
        // replace "0125".
        phone.tap("set_hand");
        until(phone, () -> phone.top() instanceof ClosePatternPswActivity);
        phone.draw("gesture1", "0125");
        until(phone, () -> phone.top() instanceof SettingPatternPswActivity);
        phone.draw("gesture", "3478");
        phone.draw("gesture", "3478");
        until(phone, () -> phone.top() instanceof ShezhiActivity && ShadowToast.showedToast("手势密码修改成功"));

        phone.tap("set_hand");
        until(phone, () -> phone.top() instanceof ClosePatternPswActivity);
        // The login password is taken in place of the current gesture and also leads to the set
        // screen, where "1452" becomes the gesture.
        phone.tap("usesecret");
        phone.type("change_name_text", PASSWORD);
        phone.tap("change_name_sure");
        until(phone, () -> phone.top() instanceof SettingPatternPswActivity);
        phone.draw("gesture", "1452");
        phone.draw("gesture", "1452");
        until(phone, () -> phone.top() instanceof ShezhiActivity);

        // Turning the lock off asks for the gesture: an old one is refused, the new one accepted by the stand-in too.
        phone.tap("img");
        until(phone, () -> phone.top() instanceof ClosePatternPswActivity);
        phone.draw("gesture1", "3478");
        until(phone, () -> ShadowToast.showedToast("手势密码错误，请重新绘制"));
        phone.draw("gesture1", "1452");
        // The lock counts as off when settings is back on top and set_hand has gone.
        until(phone, () -> phone.top() instanceof ShezhiActivity && phone.find("set_hand") == null);
    }

    @Test
    public void theGestureLockTurnsOffWithTheLoginPassword() {
        Phone phone = settings(registered());
        setGesture(phone, "0367");
        phone.tap("img");
        until(phone, () -> phone.top() instanceof ClosePatternPswActivity);
        phone.tap("usesecret");
        // A wrong login password gives an error toast, and the dialog stays open for the second
        // try.
        phone.type("change_name_text", "wrong999");
        phone.tap("change_name_sure");
        until(phone, () -> ShadowToast.showedToast("密码错误"));
        phone.type("change_name_text", PASSWORD);
        phone.tap("change_name_sure");
        until(phone, () -> phone.top() instanceof ShezhiActivity && ShadowToast.showedToast("清空手势密码成功"));
        assertNull(phone.find("set_hand"));
        // After clearing, a restart reaches MainActivity directly, which shows no lock is left.
        phone.relaunch();
        until(phone, () -> phone.top() instanceof MainActivity);
    }

    @Test
    public void feedbackNeedsBothFieldsAndThenCloses() {
        Phone phone = settings(Journey.loggedIn("13800000000", "abc12345"));
        phone.tap("ly_yonghufankui");
        until(phone, () -> phone.top() instanceof FankuiActivity);
        phone.type("et_wentimiaoshu", "希望增加夜间模式");
        phone.tap("commit");
        // Checked at once, without until(): the refusal toast appears as soon as commit is tapped
        // with the contact field empty.
        assertTrue(ShadowToast.showedToast("请填写完您的意见并留下您的联系方式后再提交"));
        phone.type("lianxifangshi", "fankui@mail.example");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof ShezhiActivity && ShadowToast.showedToast("您的建议已提交成功"));
    }

    @Test
    public void aCancelledAccountNoLongerLogsIn() {
        // A number never used before, since the account will be cancelled and can't serve another
        // test.
        String mobile = newMobile();
        Phone phone = settings(Journey.registered(mobile, PASSWORD));
        phone.tap("zhuxiaozhanghao");
        until(phone, () -> phone.top() instanceof ZhuxiaoActivity);
        phone.tap("zhuxiaotixing");
        until(phone, () -> phone.top() instanceof ZhuxiaotixingActivity);
        assertTrue(phone.texts().contains("https://fund.example/brandData/#/delete-tip"));
        phone.tap("toback");
        phone.tap("tongyizhuxiao");
        until(phone, () -> phone.top() instanceof SuccesszhuxiaoActivity);
        assertEquals("已经绑定手机号:" + mobile, text(phone, "shoujihao"));
        phone.tap("code_fasong");
        // Journey.sentCode yields the SMS code sent for this number, identified by the message
        // text passed in.
        String code = sentCode(phone, "sent to " + mobile + ": logoff SMS code");
        // A code that is surely wrong: "111111" only if the real code is "000000", otherwise
        // "000000".
        phone.type("yanzhengma", code.equals("000000") ? "111111" : "000000");
        phone.tap("querenzhuxiao");
        until(phone, () -> ShadowToast.showedToast("验证码错误"));
        phone.type("yanzhengma", code);
        phone.tap("querenzhuxiao");
        until(phone, () -> phone.top() instanceof Successzhuxiao2Activity);
        phone.tap("wancheng");
        until(phone, () -> phone.top() instanceof LoginActivity);

        phone.type("et_user", mobile);
        phone.type("et_password", PASSWORD);
        phone.tap("btn_login");
        // Once cancelled, the same number and password are refused as an unknown number.
        Journey.untilToast(phone, "手机号不存在");
    }

    @Test
    public void anAccountWithAnOpenInsuranceApplicationCannotBeCancelled() {
        // The test name says this account has an open insurance application; agreeing then leads
        // to FailzhuxiaoActivity instead of the SMS step.
        Phone phone = settings(Journey.loggedIn("13800000000", "abc12345"));
        phone.tap("zhuxiaozhanghao");
        until(phone, () -> phone.top() instanceof ZhuxiaoActivity);
        phone.tap("tongyizhuxiao");
        until(phone, () -> phone.top() instanceof FailzhuxiaoActivity);
    }

    @Test
    public void inviteFriendsShowsTheOwnCodeToCopyAndAnEmptyRecord() {
        // The invite page sits on the personal tab itself, so settings() isn't used.
        Phone phone = registered();
        phone.tap("txt_5");
        phone.scrollTo("ly_fenxiang");
        phone.tap("ly_fenxiang");
        // The code arrives later. The wait requires exactly six word characters, so an empty or
        // partial text doesn't pass.
        until(phone, () -> phone.top() instanceof FenxiangActivity && text(phone, "yaoqingma").matches("\\w{6}"));
        String own = text(phone, "yaoqingma");
        assertNotNull(((ImageView) phone.find("img_code")).getDrawable());
        phone.tap("copy");
        ClipboardManager clipboard = (ClipboardManager) phone.top().getSystemService(Context.CLIPBOARD_SERVICE);
        // copy puts the code as the first item of the primary clip.
        assertEquals(own, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        phone.scrollTo("wechat");
        phone.tap("wechat");
        // No WeChat app is installed in the test device, so sharing only shows a toast.
        assertTrue(ShadowToast.showedToast("未安装微信"));

        phone.tap("details");
        // The list view has to appear before the counter is read; a new account has invited
        // nobody.
        until(phone, () -> phone.top() instanceof LeijiyaoqingActivity && phone.find("linearlayout") != null);
        assertEquals("已邀：0", text(phone, "yiyaoqing"));
    }

    @Test
    public void theInvitationRecordCountsThisWeekAndAll() {
        Phone phone = Journey.loggedIn("13800000020", "abc12345");
        phone.tap("txt_5");
        phone.scrollTo("ly_leiji");
        phone.tap("ly_leiji");
        // This account has invitations already. Two counters differ: num reads "2" while yiyaoqing
        // reads 1.
        until(phone, () -> phone.top() instanceof LeijiyaoqingActivity && "2".equals(text(phone, "num")));
        assertEquals("已邀：1", text(phone, "yiyaoqing"));
        // Rows are looked up by their text: the invited number in masked form, and the date.
        assertNotNull(phone.find("138**** **21"));
        assertNotNull(phone.find("2024-03-04"));
    }

    @Test
    public void theInvitersCodeBindsAndTheInviterSeesTheNewUser() {
        String mobile = newMobile();
        Phone phone = Journey.registered(mobile, PASSWORD);
        phone.tap("txt_5");
        phone.scrollTo("ly_yaoqingma");
        phone.tap("ly_yaoqingma");
        // An unknown code is refused first; the valid one binds, and the input field then
        // disappears.
        phone.type("sharecode", "NONE42");
        phone.tap("commit");
        until(phone, () -> ShadowToast.showedToast("您填写的邀请码不存在"));
        phone.type("sharecode", "SZ3030");
        phone.tap("commit");
        until(phone, () -> ShadowToast.showedToast("绑定成功") && phone.find("sharecode") == null);

        phone.scrollTo("ly_shezhi");
        phone.tap("ly_shezhi");
        phone.scrollTo("tuichudenglu");
        phone.tap("tuichudenglu");
        phone.tap("退出");
        // Logs in as the account whose code was just bound, going by the test's name.
        Journey.logIn(phone, "13800000030", "abc12345");
        phone.tap("txt_5");
        phone.scrollTo("ly_leiji");
        phone.tap("ly_leiji");
        // Masks an 11-digit number as the record list shows it: for 13912345678, "139" + "**** **"
        // + substring(9) "78" gives "139**** **78".
        String shown = mobile.substring(0, 3) + "**** **" + mobile.substring(9);
        until(phone, () -> phone.top() instanceof LeijiyaoqingActivity && phone.find(shown) != null);
    }

    /** From the home tab of a logged-in user: the personal tab, then settings. */
    private static Phone settings(Phone phone) {
        phone.tap("txt_5");
        phone.scrollTo("ly_shezhi");
        phone.tap("ly_shezhi");
        until(phone, () -> phone.top() instanceof ShezhiActivity);
        return phone;
    }

    /** From settings: the switch opens the set screen, where the pattern is drawn twice. */
    private static void setGesture(Phone phone, String digits) {
        phone.tap("img");
        until(phone, () -> phone.top() instanceof SettingPatternPswActivity);
        phone.draw("gesture", digits);
        // The first draw is only remembered and asks for a second one; the toast is there at once.
        assertTrue(ShadowToast.showedToast("请再次绘制手势密码"));
        phone.draw("gesture", digits);
        until(phone, () -> phone.top() instanceof ShezhiActivity && ShadowToast.showedToast("手势密码设置成功"));
    }

    private static String text(Phone phone, String id) {
        // Throws if the view is missing or isn't a TextView, which fails the test at that step.
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static Phone registered() {
        // A new number on each call, so state from one test can't reach another.
        return Journey.registered(newMobile(), PASSWORD);
    }
}
