package com.lf.ccdapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lf.ccdapp.model.gerenzhongxing.activity.ClosePatternPswActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.SplashActivity;
import com.lf.ccdapp.utils.PreferenceCacheUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: sets up xUtils and Universal-Image-Loader, and keeps the open screens so
 * that a logout or a forced re-login can close them all at once. When the app comes back from the
 * background with a gesture lock set, it asks for the gesture again (ClosePatternPswActivity with
 * isfrombackground) before the user sees the screen they left.
 */
public class MyApplication extends Application {

    private static final List<Activity> activities = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The screens started and not stopped; none while the app is in the background. */
    private int started;
    private boolean inBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                started++;
                if (inBackground) {
                    inBackground = false;
                    lockAgain(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                // Going from one screen to the next stops the old one too: only when no screen
                // has started again by the time the looper comes back is the app in the background.
                if (started == 0 && !activity.isChangingConfigurations()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            inBackground = started == 0;
                        }
                    });
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Over the screen the user comes back to, unless the start-up itself asks for the gesture. */
    private void lockAgain(Activity activity) {
        if (!PreferenceCacheUtil.getGestureFlag() || TextUtils.isEmpty(MainActivity.token)
                || activity instanceof ClosePatternPswActivity || activity instanceof SplashActivity) {
            return;
        }
        Intent intent = new Intent(activity, ClosePatternPswActivity.class);
        intent.putExtra("gestureFlg", 3);
        intent.putExtra("isfrombackground", "1");
        intent.putExtra("token", MainActivity.token);
        intent.putExtra("mobile", MainActivity.mobile);
        activity.startActivity(intent);
    }

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
