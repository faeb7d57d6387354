// Stand-in for the youth Banner library's BannerConfig (not served for this app): the style and
// indicator-position values the app passes to Banner, by name or as the same numbers.
package com.youth.banner;

public class BannerConfig {

    /** Style: a row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator position: at the right. */
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
