package com.umeng.pro;

/**
 * Home page state shared by the home presenters: the goods style and tab text colour of the top
 * navigation, and the server module id of each official home module type (0 = not known yet).
 */
public class HomeModuleIds {

    /**
     * Static fields live as long as the process, and the last presenter to write one wins.
     */
    public static int goodsStyle;

    public static String tabTextColor;

    /** Type 1, banner. */
    public static int bannerModuleId;

    /** Type 2, picture navigation. */
    public static int guidanceModuleId;

    /** Type 13, headlines. */
    public static int headlinesModuleId;

    /** Type 20, cabinet with timed rush. */
    public static int ddqModuleId;

    /** Type 21, brand sale. */
    public static int brandSaleModuleId;

    /** Type 16, coupon live. */
    public static int couponLiveModuleId;

    /** Type 19, cabinet activity: first and second module. */
    public static int cabinetModuleId;

    /**
     * Second type 19 module; like the others it is 0 until known.
     */
    public static int cabinetModuleId2;
}
