package com.lf.ccdapp;

import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;

import java.util.function.BooleanSupplier;

import start.Phone;

import static org.junit.Assert.assertTrue;

/** The ways a user takes into the app, shared by the job tests. */
public final class Journey {

    private Journey() {
    }

    /** Lets the app run until the condition holds (15 s at most), else fails with the screen's texts. */
    public static void until(Phone phone, BooleanSupplier condition) {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            phone.settle(100);
        }
        assertTrue("the screen never got there: " + phone.texts(), condition.getAsBoolean());
    }

    /** A first run: agree to the privacy terms, go through the guide, land on the home tab. */
    public static Phone home() {
        Phone phone = new Phone();
        phone.boot();
        until(phone, () -> phone.find("同意") != null);
        phone.tap("同意");
        until(phone, () -> phone.find("vp_guide") != null);
        for (int i = 0; i < 3; i++) {
            phone.swipe("vp_guide");
        }
        phone.tap("立即体验");
        until(phone, () -> phone.top() instanceof MainActivity);
        if (phone.find("以后再说") != null) {
            phone.tap("以后再说");
        }
        return phone;
    }

    /** From the home tab: the personal tab asks for a login; log in and come back to the app. */
    public static Phone loggedIn(String mobile, String password) {
        Phone phone = home();
        phone.tap("txt_5");
        return logIn(phone, mobile, password);
    }

    /** A screen that asked for a login brought the login screen: log in and come back to the app. */
    public static Phone logIn(Phone phone, String mobile, String password) {
        until(phone, () -> phone.top() instanceof LoginActivity);
        phone.type("et_user", mobile);
        phone.type("et_password", password);
        phone.tap("btn_login");
        until(phone, () -> phone.top() instanceof MainActivity);
        // A Huashe user's first login of the run brings a prompt over the tabs: close it.
        for (int i = 0; i < 20 && phone.find("关闭") == null; i++) {
            phone.settle(100);
        }
        if (phone.find("关闭") != null) {
            phone.tap("关闭");
        }
        return phone;
    }
}
