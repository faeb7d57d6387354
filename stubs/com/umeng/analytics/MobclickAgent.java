// Stand-in for the Umeng analytics SDK's MobclickAgent (not served for this app): analytics, so
// sign-in and sign-off reports are no-ops.
package com.umeng.analytics;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignIn(String provider, String userId) {
    }

    public static void onProfileSignOff() {
    }
}
