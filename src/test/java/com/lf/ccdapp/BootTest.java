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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app as a phone starts it: MyApplication, then the launcher screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {

    @Test
    public void firstRunAsksForThePrivacyAgreementThenShowsTheGuide() {
        Phone phone = new Phone();
        phone.boot();
        waitFor(phone, "同意");

        phone.tap("同意");
        phone.settle(1500);

        assertEquals(GuideActivity.class, phone.top().getClass());
    }

    @Test
    public void laterRunWithNoAccountOpensTheHomeTab() {
        Phone first = new Phone();
        first.boot();
        waitFor(first, "同意");
        first.tap("同意");
        RuntimeEnvironment.getApplication().getSharedPreferences("welcome", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).commit();

        Phone phone = new Phone();
        phone.boot();
        for (int i = 0; i < 150 && !(phone.top() instanceof MainActivity); i++) {
            phone.settle(100);
        }

        Activity main = phone.top();
        assertEquals(MainActivity.class, main.getClass());
        for (String tab : new String[]{"txt_1", "txt_2", "txt_3", "txt_4", "txt_5"}) {
            assertTrue(tab, phone.find(tab).isShown());
        }
        assertTrue(phone.find("txt_1").isSelected());
    }

    private static void waitFor(Phone phone, String text) {
        for (int i = 0; i < 150 && !phone.texts().contains(text); i++) {
            phone.settle(100);
        }
        assertTrue("'" + text + "' never showed", phone.texts().contains(text));
    }
}
