// Stand-in for the MobTech SDK's MobSDK (not served for this app): the sign-in stand-in in
// cn.sharesdk needs no set-up, so init has nothing to register.
package com.mob;

import android.content.Context;

public class MobSDK {

    private MobSDK() {
    }

    public static void init(Context context) {
    }
}
