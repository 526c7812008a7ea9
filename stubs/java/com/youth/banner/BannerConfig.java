// Stand-in for youth Banner 1.4.x's com.youth.banner.BannerConfig: the indicator gravity values
// Banner.setIndicatorGravity takes, and the default delay.
package com.youth.banner;

public class BannerConfig {
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
    public static final int TIME = 2000;
}
