// Stand-in for AutoLayout's AutoUtils (not served for this app). autoSize scales a view's sizes
// from the design size declared in the manifest; this app declares none, so the sizes stay as
// the layout gives them.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    private AutoUtils() {
    }

    public static void autoSize(View view) {
    }
}
