/*
 * Checks how the app starts and runs: restarts after an earlier run, guest browsing, prompts on
 * the main screen, pushes and policy pages. Journey brings the phone to the state a test needs,
 * and with elsewhere() it also calls the backend directly, so a test can change an account behind
 * the app's back. Effects that no screen reads back, such as ad clicks and app starts, are counted
 * in Journey.log() through logged(). Tests that restart call relaunch(), which lets pending
 * replies arrive first.
 */
package com.lf.ccdapp;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.lf.ccdapp.model.baoxian.activity.ShengqingjiluActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.ClosePatternPswActivity;
import com.lf.ccdapp.model.home.activity.GuanggaoActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingOneActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.login.activity.SplashActivity;
import com.lf.ccdapp.model.login.activity.XieyiActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.utils.SheibeiUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.regex.Pattern;

import start.Phone;

import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's start on later runs, guest browsing, the main screen's prompts, pushes and the policy pages. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @After
    public void forgetWechat() {
        // Runs after every test, passed or failed, because a system property outlasts the test
        // that set it.
        System.clearProperty("wechat.unionid");
    }

    @Test
    public void laterRunShowsTheStartUpAdWhosePageCountsTheClickAndSkipGoesHome() {
        Phone phone = Journey.home();
        // The second start is a later run, which shows the start-up ad with its skip button.
        relaunch(phone);
        until(phone, () -> phone.find("跳过") != null);
        assertNotNull(phone.find("广告"));
        // Ad 11 through the start-up picture; the click count for it rises by one.
        tapAd(phone, "imageview", 11);

        relaunch(phone);
        until(phone, () -> phone.find("跳过") != null);
        phone.tap("jumpout");
        until(phone, () -> phone.top() instanceof MainActivity);
    }

    @Test
    public void savedPasswordLogsInAgainAtStartUntilItIsChangedElsewhere() throws IOException {
        Phone phone = Journey.loggedIn("13800000011", "abc12345");
        relaunch(phone);
        until(phone, () -> phone.top() instanceof MainActivity);
        phone.tap("txt_5");
        until(phone, () -> phone.find("自动登录用户") != null);

        // Logs in outside the app to get a token, then changes the password, so the password the
        // app saved no longer works.
        String token = Journey.elsewhere("uaa/doLogin", "mobile", "13800000011", "password", "abc12345").get("token").getAsString();
        Journey.elsewhere("uaa/user/modifyPassword", "token", token, "mobile", "13800000011", "password", "abc12345",
                "newPassword", "changed123");
        relaunch(phone);
        // The automatic login at start fails with a toast but still reaches the main screen, as a
        // guest, so the personal tab then asks for a login.
        until(phone, () -> ShadowToast.showedToast("登录失败"));
        until(phone, () -> phone.top() instanceof MainActivity);
        phone.tap("txt_5");
        until(phone, () -> phone.top() instanceof LoginActivity);
    }

    @Test
    public void savedWechatSignInLogsInAgainAtStart() {
        // Set before the phone is built, so the WeChat sign-in answers with this account;
        // forgetWechat removes it again.
        System.setProperty("wechat.unionid", "wx-13800000012");
        Phone phone = Journey.home();
        phone.tap("txt_5");
        until(phone, () -> phone.top() instanceof LoginActivity);
        phone.tap("image_wechat");
        until(phone, () -> phone.top() instanceof MainActivity);

        relaunch(phone);
        until(phone, () -> phone.top() instanceof MainActivity);
        phone.tap("txt_5");
        until(phone, () -> phone.find("微信用户") != null);
    }

    @Test
    public void aGuestBrowsesTheHomeTabAndTheOwnTabsAskForALogin() {
        Phone phone = Journey.home();
        // Each tab a guest can't use asks for a login. youke goes back as a guest: the token is
        // empty and the home tab txt_1 is selected again.
        for (String tab : new String[]{"txt_2", "txt_3", "txt_5"}) {
            phone.tap(tab);
            until(phone, () -> phone.top() instanceof LoginActivity);
            phone.tap("youke");
            until(phone, () -> phone.top() instanceof MainActivity);
            assertEquals("", MainActivity.token);
            assertTrue(phone.find("txt_1").isSelected());
        }
    }

    @Test
    public void declinedUpdateStaysDeclinedForItsVersionAndTheAdDialogOpensItsPage() {
        Phone phone = Journey.guided(Journey.boot());
        until(phone, () -> phone.find("以后再说") != null);
        assertTrue(phone.texts().contains("v1.0.1"));
        phone.tap("以后再说");
        // Declining stores "hasremind" under the version's key, so the prompt for that version
        // stays away.
        assertTrue(declined("1.0.1"));

        // The ad dialog asks for the device's id: allowed, it shows.
        phone.allow();
        until(phone, () -> phone.top() instanceof MainActivity && phone.find("关闭") != null);
        // The update prompt doesn't come back after the ad dialog.
        assertNull(phone.find("以后再说"));
        tapAd(phone, "img", 21);
    }

    @Test
    public void afterLoginThePromptLeadsToTheBookAndTheGuestStartBecomesTheUsers() {
        Phone phone = Journey.home();
        // Waits for the start id, then builds the expected log line from it and the device id; a
        // guest start is logged exactly once.
        until(phone, () -> MainActivity.id_old != null);
        String start = "app start " + MainActivity.id_old + " on " + SheibeiUtil.getIMEI(phone.top()) + " by ";
        assertEquals(1, logged(start + "a guest"));
        phone.tap("txt_5");
        until(phone, () -> phone.top() instanceof LoginActivity);
        phone.type("et_user", "13800000010");
        phone.type("et_password", "abc12345");
        phone.tap("btn_login");
        until(phone, () -> phone.top() instanceof MainActivity && phone.find("去记账本") != null);
        // After logging in, the same start is logged once under the number, as the test name puts
        // it, the guest start becomes the user's.
        until(phone, () -> logged(start + "13800000010") == 1);

        phone.tap("去记账本");
        until(phone, () -> phone.top() instanceof MengcengActivity);
        // At most three taps on the overlay, stopping as soon as it leaves, so no extra tap lands
        // on the main screen.
        for (int i = 0; i < 3 && phone.top() instanceof MengcengActivity; i++) {
            phone.tap("imageview");
        }
        until(phone, () -> phone.top() instanceof MainActivity && phone.find("基金投资") != null);
        assertTrue(phone.find("txt_2").isSelected());
    }

    @Test
    public void loggedInOnAnotherPhoneTheNextScreenAsksForANewLogin() throws IOException {
        Phone phone = Journey.loggedIn("13800000013", "abc12345");
        relaunch(phone);
        // The lock shows on restart, so this account has a gesture; 0125 is drawn to get past it
        // after the second login elsewhere.
        until(phone, () -> phone.top() instanceof ClosePatternPswActivity);
        Journey.elsewhere("uaa/doLogin", "mobile", "13800000013", "password", "abc12345");
        phone.draw("gesture1", "0125");
        until(phone, () -> phone.find("您的账号已在另一台手机登录，请重新登陆") != null);
        phone.tap("确定");
        until(phone, () -> phone.top() instanceof LoginActivity);
        // After confirming, the saved token reads "", so the stale login isn't used again.
        assertEquals("", phone.top().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("TOKEN", ""));
    }

    @Test
    public void openedPushesShowTheirArticleRecordAndApprovedApplications() throws IOException {
        // A fund record is made through the backend, and its id from "data" becomes the push's
        // identifierId.
        String token = Journey.elsewhere("uaa/doLogin", "mobile", "13800000012", "password", "abc12345").get("token").getAsString();
        String record = Journey.elsewhere("bookkeeping/fund/save-record", "token", token, "productName", "推送基金",
                "purchaseMoney", "80000", "duration", "12", "expectedAnnualYield", "5").get("data").getAsString();
        Phone phone = Journey.loggedIn("13800000012", "abc12345");

        // Each push's JSON picks the screen it opens, as the waits below check.
        phone.push("{\"type\":\"1\",\"identifierId\":\"303\"}");
        until(phone, () -> phone.top() instanceof NewsDeatailActivity && phone.find("保险资金配置偏向长期债券") != null);
        phone.back();
        phone.push("{\"type\":\"2\",\"recordType\":\"2097\",\"identifierId\":\"" + record + "\"}");
        until(phone, () -> phone.top() instanceof simuchanpingOneActivity && phone.find("推送基金") != null);
        phone.back();
        phone.push("{\"type\":\"1941\"}");
        until(phone, () -> phone.top() instanceof ShengqingjiluActivity);
        // The push opens the application list on page index 2 of the pager.
        assertEquals(2, ((ViewPager) phone.find("viewpager")).getCurrentItem());
    }

    @Test
    public void theLinksOfThePrivacyDialogAndTheLoginScreenOpenTheirPages() {
        Phone phone = Journey.boot();
        // A first start stops at the privacy dialog; after the policy page, back returns to the
        // splash screen with the dialog still shown.
        until(phone, () -> phone.find("同意") != null);
        phone.tap("《隐私政策》");
        until(phone, () -> phone.top() instanceof XieyiActivity
                && phone.texts().contains("https://fund.example/brandData/#/privacy?version=2"));
        phone.back();
        until(phone, () -> phone.top() instanceof SplashActivity && phone.find("同意") != null);

        // agreed() accepts the dialog and returns the same phone for the login screen's link.
        Journey.agreed(phone).tap("txt_5");
        until(phone, () -> phone.top() instanceof LoginActivity);
        phone.scroll("btn_login");
        phone.tap("《财查到用户服务协议》");
        until(phone, () -> phone.top() instanceof XieyiActivity
                && phone.texts().contains("https://fund.example/brandData/#/agreement?version=2"));
        assertTrue(phone.texts().contains("服务协议"));
    }

    /**
     * Closes the app and starts it again, once the screens had a moment for the replies they asked
     * for: some tabs' replies would find their views unbound after the close.
     */
    private static void relaunch(Phone phone) {
        phone.settle(1500);
        phone.relaunch();
    }

    /** Taps an ad's picture: the ad's page opens, and the stand-in counts one click more for that ad. */
    private static void tapAd(Phone phone, String picture, int ad) {
        // The count is read before the tap, so clicks made earlier in the run don't matter;
        // exactly one more is expected.
        int clicks = logged("advertisement " + ad + " clicked");
        phone.tap(picture);
        until(phone, () -> phone.top() instanceof GuanggaoActivity
                && phone.texts().contains("https://share.example/#/activity/" + ad));
        until(phone, () -> logged("advertisement " + ad + " clicked") == clicks + 1);
    }

    /** Whether the update prompt of that version was declined ("later") on this phone. */
    private static boolean declined(String version) {
        // Reads the "version" preferences, where the declined version's own name is the key.
        return "hasremind".equals(RuntimeEnvironment.getApplication()
                .getSharedPreferences("version", Context.MODE_PRIVATE).getString(version, ""));
    }

    /** How often the stand-in's log holds that text: what it keeps that no screen reads back (ad clicks, app starts). */
    private static int logged(String text) {
        // Pattern.quote matches the text literally, and limit -1 keeps trailing empty pieces: "a X
        // b X" split on "X" gives 3 pieces, so 2 matches, where dropping the trailing piece would
        // count 1.
        return Journey.log().split(Pattern.quote(text), -1).length - 1;
    }
}
