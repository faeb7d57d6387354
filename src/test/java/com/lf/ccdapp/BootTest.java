/*
 * Boots the app on a fresh Phone and checks which screen follows: the privacy prompt and then the
 * guide on a first run, or the home tab once the first-run flag is cleared.
 */
package com.lf.ccdapp;

import android.app.Activity;
import android.content.Context;

import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Phone;

import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app as a phone starts it: MyApplication, then the launcher screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {

    @Test
    public void firstRunAsksForThePrivacyAgreementThenShowsTheGuide() {
        Phone phone = new Phone();
        phone.boot();
        until(phone, () -> phone.find("同意") != null);

        phone.tap("同意");
        // Lets the app run on after agreeing, so the guide has replaced the launch screen before
        // the top screen is checked.
        phone.settle(1500);

        assertEquals(GuideActivity.class, phone.top().getClass());
    }

    @Test
    public void laterRunWithNoAccountOpensTheHomeTab() {
        Phone first = new Phone();
        first.boot();
        until(first, () -> first.find("同意") != null);
        first.tap("同意");
        // Marks the first run as done in the "welcome" preferences. commit writes synchronously,
        // so the boot below already reads isFirst as false.
        RuntimeEnvironment.getApplication().getSharedPreferences("welcome", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).commit();

        Phone phone = new Phone();
        phone.boot();
        until(phone, () -> phone.top() instanceof MainActivity);

        Activity main = phone.top();
        assertEquals(MainActivity.class, main.getClass());
        // The tabs, behind the update prompt when it shows.
        for (int tab : new int[]{R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.txt_5}) {
            assertTrue(main.findViewById(tab).isShown());
        }
        // After boot the first tab is the selected one.
        assertTrue(main.findViewById(R.id.txt_1).isSelected());
    }
}
