// Stand-in for the GrowingIO analytics SDK's entry point (not served for this app): analytics,
// so it records nothing.
package com.growingio.android.sdk.collection;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setUserId(String userId) {
        return this;
    }
}
