/*
 * Drives a first run to the home tab, opens the login screen from the personal tab, and checks
 * both outcomes of a login on the one Phone. A wrong password keeps the login screen and shows an
 * error toast. The right password then returns to MainActivity, saves a non-empty TOKEN in the
 * userInfo preferences and puts the user's name on the personal tab.
 */
package com.lf.ccdapp;

import android.content.Context;
import android.widget.TextView;

import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertTrue;

/** Logging in from the personal tab with the stand-in's user (13800000000 / abc12345). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneLogsIn() {
        Phone phone = Journey.home();
        phone.tap("txt_5");
        until(phone, () -> phone.top() instanceof LoginActivity);

        phone.type("et_user", "13800000000");
        phone.type("et_password", "wrong1234");
        phone.tap("btn_login");
        // The toast draws its own layout, so its text is read from the toast_withimg_text view
        // inside it, not from the toast's plain text.
        until(phone, () -> ShadowToast.getLatestToast() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_withimg_text);
        assertEquals("账号或密码错误", message.getText().toString());
        assertTrue(phone.top() instanceof LoginActivity);

        phone.type("et_password", "abc12345");
        phone.tap("btn_login");
        until(phone, () -> phone.top() instanceof MainActivity);
        // The empty-string default makes a missing TOKEN fail the assertFalse below.
        String token = RuntimeEnvironment.getApplication()
                .getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("TOKEN", "");
        assertFalse(token.isEmpty());
        phone.tap("txt_5");
        until(phone, () -> phone.find("演示用户") != null);
    }
}
