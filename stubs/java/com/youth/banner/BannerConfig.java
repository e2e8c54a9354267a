// Stand-in for the Banner library (com.youth.banner), written for this project: the constants the
// app passes to Banner.
package com.youth.banner;

public class BannerConfig {
    // setBannerStyle
    public static final int CIRCLE_INDICATOR = 1;
    // setIndicatorGravity
    public static final int RIGHT = 7;
}
