// Stand-in for the youth Banner library's page animations (not served for this app). Default is
// the plain slide from one image to the next.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
        }
    };

    private Transformer() {
    }
}
