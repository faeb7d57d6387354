package com.lf.ccdapp;

import android.graphics.Rect;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.login.activity.RegisterActivity;
import com.lf.ccdapp.model.login.activity.RegisterActivity2;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.utils.ButtonUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** Whether the whole of the view of that id is on the screen, as a user sees a button before tapping it. */
    public static boolean whole(Phone phone, String id) {
        View view = phone.find(id);
        Rect shown = new Rect();
        return view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** A first run: agree to the privacy terms, go through the guide, land on the home tab. */
    public static Phone home() {
        return agreed(boot());
    }

    /** A new phone, the app started from its launcher. */
    public static Phone boot() {
        // Each test is a new run of the app in the same process: the clicks that ButtonUtil and
        // ButterKnife remember (on a clock that starts again with each test) are not this run's.
        ReflectionHelpers.setStaticField(ButtonUtil.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Glide is kept too: a picture load still under way when the last run ended never delivers (its
        // result was posted to the main looper that was reset), and a new load of that picture waits on it.
        ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
        // So is FileProvider's map of its roots, which lay in the last run's storage.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Phone phone = new Phone();
        phone.boot();
        return phone;
    }

    /** From the privacy terms of a first run: agree, go through the guide, land on the home tab. */
    public static Phone agreed(Phone phone) {
        guided(phone);
        // A first run's home tab prompts for the seed's newer version once its reply is back.
        until(phone, () -> phone.find("以后再说") != null);
        phone.tap("以后再说");
        return phone;
    }

    /** From the privacy terms of a first run: agree and go through the guide to the home tab, its update prompt to come. */
    public static Phone guided(Phone phone) {
        until(phone, () -> phone.find("同意") != null);
        phone.tap("同意");
        until(phone, () -> phone.find("vp_guide") != null);
        for (int i = 0; i < 3; i++) {
            phone.swipe("vp_guide");
        }
        phone.tap("立即体验");
        until(phone, () -> phone.top() instanceof MainActivity);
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

    /** From the home tab's search box, through the search's first-use guide, to the search screen. */
    public static Phone search() {
        return search(home());
    }

    /** From the home tab (a first run's, or a logged-in one's) to the search screen. */
    public static Phone search(Phone phone) {
        phone.tap("searchview");
        for (int i = 0; i < 3 && !(phone.top() instanceof XpActivity); i++) {
            until(phone, () -> phone.find("imageview") != null);
            phone.tap("imageview");
        }
        until(phone, () -> phone.top() instanceof XpActivity);
        return phone;
    }

    /** From the home tab: register a new mobile from the login screen, ending logged in on the home tab. */
    public static Phone registered(String mobile, String password) {
        Phone phone = home();
        phone.tap("txt_5");
        until(phone, () -> phone.top() instanceof LoginActivity);
        phone.tap("注册账号");
        until(phone, () -> phone.top() instanceof RegisterActivity);
        phone.type("phonenum", mobile);
        phone.tap("code_pic");
        phone.type("pic_code", sentCode(phone, "sent to " + mobile + ": picture code"));
        phone.tap("code_fasong");
        phone.type("code", sentCode(phone, "sent to " + mobile + ": register SMS code"));
        phone.tap("cb");
        phone.tap("btn_next_step");
        until(phone, () -> phone.top() instanceof RegisterActivity2);
        phone.type("password", password);
        phone.type("password2", password);
        phone.tap("btn_register");
        until(phone, () -> phone.top() instanceof MainActivity);
        return phone;
    }

    /** A mobile no run has used: the stand-in keeps its accounts while it runs. */
    public static String newMobile() {
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** The code the stand-in "sent" in a message that starts with that text, from the phone's inbox. */
    public static String sentCode(Phone phone, String what) {
        until(phone, () -> phone.code(what) != null);
        return phone.code(what);
    }

    /** The stand-in's latest count of a click ("banner click 1"), from its log; 0 before the first. */
    public static int count(String what) {
        Matcher m = Pattern.compile(Pattern.quote(what) + ": (\\d+)").matcher(log());
        int count = 0;
        while (m.find()) {
            count = Integer.parseInt(m.group(1));
        }
        return count;
    }

    /** The stand-in's log: what it was asked, and what it keeps that no screen reads back. */
    public static String log() {
        try {
            return new String(Files.readAllBytes(Paths.get("target/server/server.log")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run until that toast has shown (a toast shown again counts too). */
    public static void untilToast(Phone phone, String text) {
        List<String> shown = new ArrayList<>();
        until(phone, () -> {
            shown.addAll(phone.toasts()); // each call gives the toasts since the last
            return shown.contains(text);
        });
    }

    /** Opens the row of that name among the search's results (lv), not the same name in its history. */
    public static void openResult(Phone phone, String name) {
        View[] found = new View[1];
        until(phone, () -> (found[0] = result(phone.top().getWindow().getDecorView(), name)) != null);
        AdapterView<?> results = (AdapterView<?>) found[0].getParent();
        int position = results.getPositionForView(found[0]);
        results.performItemClick(found[0], position, results.getItemIdAtPosition(position));
    }

    private static View result(View view, String name) {
        if (view instanceof TextView && name.equals(((TextView) view).getText().toString()) && view.isShown()) {
            for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (((View) row.getParent()).getId() == R.id.lv) {
                    return row;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = result(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A form posted to the stand-in from elsewhere than this phone (the user's other phone): its JSON reply. */
    public static JsonObject elsewhere(String path, String... namesAndValues) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
                    .append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("https://app.service.example/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
