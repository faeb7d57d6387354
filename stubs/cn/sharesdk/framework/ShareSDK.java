// Stand-in for ShareSDK's entry point (sign-in service, not served for this app): hands out the
// one platform the app signs in with.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    private static Wechat wechat;

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            if (wechat == null) {
                wechat = new Wechat();
            }
            return wechat;
        }
        return null;
    }
}
