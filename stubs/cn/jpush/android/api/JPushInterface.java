// Stand-in for the JPush push SDK's JPushInterface (not served for this app): a push service, so
// nothing is registered with a server. The constants name the broadcast actions and the extra that
// JiguangReceiver and the record screens read; setAlias reports success through the callback on
// the main thread, as a push service reports later.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private JPushInterface() {
    }

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Set<String> tags = Collections.emptySet();
                callback.gotResult(0, newAlias, tags);
            }
        });
    }
}
