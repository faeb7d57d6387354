/*
 * Drives the account screens end to end through Robolectric, using the `Phone` helper and
 * `Journey`'s `until`, which waits until a condition holds. Each test starts from the home tab,
 * taps through to a screen, fills its fields by view id and confirms the result by the activity on
 * top or by text found on screen. The WeChat test passes the account it signs in as through system
 * properties, which the `@After` method clears.
 */
package com.lf.ccdapp;

import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.AgreementActivity;
import com.lf.ccdapp.model.login.activity.BindMobileActivity;
import com.lf.ccdapp.model.login.activity.ForgetpasswordActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.login.activity.RegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Phone;

import static com.lf.ccdapp.Journey.newMobile;
import static com.lf.ccdapp.Journey.sentCode;
import static com.lf.ccdapp.Journey.until;

/** Account jobs besides login: register, read the agreement, reset a forgotten password, WeChat sign-in with a new mobile. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs after every test, so the WeChat properties set by one test do not leak into the next.
     * Clearing a property that was never set does nothing.
     */
    @After
    public void forgetWechat() {
        System.clearProperty("wechat.unionid");
        System.clearProperty("wechat.nickname");
    }

    @Test
    public void registerANewMobileAndEndLoggedIn() {
        String mobile = newMobile();
        Phone phone = Journey.registered(mobile, "new12345");
        phone.tap("txt_5");
        // The personal tab is expected to mask the middle digits of the mobile: 13912345678 shows
        // as 139****5678.
        String shown = mobile.substring(0, 3) + "****" + mobile.substring(7);
        until(phone, () -> phone.find(shown) != null);
    }

    @Test
    public void readTheUserAgreementFromTheRegisterScreen() {
        Phone phone = loginScreen();
        // Taps the register link by its visible text.
        phone.tap("注册账号");
        until(phone, () -> phone.top() instanceof RegisterActivity);
        phone.tap("agreement");
        until(phone, () -> phone.top() instanceof AgreementActivity);
        // Waits until the agreement's text has loaded into some view on screen, not just until the
        // screen has opened.
        until(phone, () -> phone.texts().stream().anyMatch(t -> t.contains("二、用户应妥善保管账号与密码。")));
    }

    @Test
    public void resetTheForgottenPasswordAndLogInWithTheNewOne() {
        Phone phone = loginScreen();
        phone.tap("忘记密码");
        until(phone, () -> phone.top() instanceof ForgetpasswordActivity);

        // A fixed seed mobile is used, so the login later in this test uses the same number.
        phone.type("phonenum", "13800000001");
        phone.tap("code_fasong");
        // Types the SMS code that `Journey.sentCode` obtains for this send message.
        phone.type("code", sentCode(phone, "sent to 13800000001: password SMS code"));
        phone.type("n_password", "reset789");
        phone.type("n_password2", "reset789");
        phone.tap("btn_committ");
        // A successful reset leads back to the login screen, where the new password is tried.
        until(phone, () -> phone.top() instanceof LoginActivity);

        phone.type("et_user", "13800000001");
        phone.type("et_password", "reset789");
        phone.tap("btn_login");
        until(phone, () -> phone.top() instanceof MainActivity);
        phone.tap("txt_5");
        // The login only counts if the personal tab then shows the user's name.
        until(phone, () -> phone.find("找回用户") != null);
    }

    @Test
    public void aNewWechatAccountBindsAMobileAndEndsLoggedIn() {
        String mobile = newMobile();
        // The WeChat identity is keyed on the fresh mobile, and the test ends by checking for the
        // nickname set here.
        System.setProperty("wechat.unionid", "union-" + mobile);
        System.setProperty("wechat.nickname", "微信新人");
        Phone phone = loginScreen();
        phone.tap("image_wechat");
        // An unknown WeChat account is sent to bind a mobile before it can log in.
        until(phone, () -> phone.top() instanceof BindMobileActivity);

        phone.type("phonenum", mobile);
        phone.tap("code_fasong");
        phone.type("code", sentCode(phone, "sent to " + mobile + ": wechat SMS code"));
        phone.type("password1", "wx123456");
        phone.type("password2", "wx123456");
        phone.tap("btn_bind");
        until(phone, () -> phone.top() instanceof MainActivity);
        phone.tap("txt_5");
        until(phone, () -> phone.find("微信新人") != null);
    }

    /** From the home tab, the personal tab asks for a login. */
    private static Phone loginScreen() {
        // Not logged in, the personal tab (txt_5) opens the login screen. This is why it is used
        // as the way in.
        Phone phone = Journey.home();
        phone.tap("txt_5");
        until(phone, () -> phone.top() instanceof LoginActivity);
        return phone;
    }
}
