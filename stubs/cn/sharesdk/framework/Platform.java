// Stand-in for ShareSDK's Platform (sign-in service, not served for this app). There is no
// WeChat app to authorise against, so showUser answers with the account that the run settings
// name (see Wechat) and reports an error when none is set. Results reach the listener on the
// main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_USER_INFOR = 1;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean authValid;

    public abstract String getName();

    /** The account's profile fields, or null when no account is set up. */
    protected abstract HashMap<String, Object> readAccount();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
        db.set(null, null);
    }

    /** Whether to sign in through the platform's own app; the stand-in has no app, so either way is the same. */
    public void SSOSetting(boolean disabled) {
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        final HashMap<String, Object> res = readAccount();
        if (res != null) {
            authValid = true;
            db.set((String) res.get("nickname"), (String) res.get("sex"));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (res == null) {
                    listener.onError(Platform.this, ACTION_USER_INFOR,
                            new IllegalStateException("no " + getName() + " account is set up"));
                } else {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
                }
            }
        });
    }
}
