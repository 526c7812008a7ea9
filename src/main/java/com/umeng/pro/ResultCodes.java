/*
 * Holds integer result codes as compile-time constants, with no methods or state, so callers
 * compare a returned code against these fields. Three groups are built as offsets from private
 * bases, while others are plain literals. The final block, documented by its own comment, sits
 * right after the derived 101xx block.
 */
package com.umeng.pro;

public class ResultCodes {


    /**
     * This private base exists only to derive the 100xx and 101xx constants. For example,
     * CODE_10103 = 10000 + 103 = 10103. Because the base and the sums are static final with
     * constant initializers, every derived field is still a constant expression and can be used as
     * a switch case label.
     */
    private static final int CODE_10000 = 10000;
    /**
     * Unlike the other two bases, this one is public and is used directly; nothing here derives
     * from it.
     */
    public static final int CODE_30000 = 30000;
    private static final int CODE_50000 = 50000;


    /**
     * These yield 10100 through 10104, so each name matches its value.
     */
    public static final int CODE_10100 = CODE_10000 + 100;
    public static final int CODE_10101 = CODE_10000 + 101;
    public static final int CODE_10102 = CODE_10000 + 102;
    public static final int CODE_10103 = CODE_10000 + 103;
    public static final int CODE_10104 = CODE_10000 + 104;




    /**
     * These are literals rather than offsets from a base. Each name repeats its value, so a
     * changed value should get a matching name.
     */
    public static final int CODE_7 = 7;
    public static final int CODE_65281 = 65281;
    public static final int CODE_1044773 = 1044773;
    public static final int CODE_65282 = 65282;
    public static final int CODE_65283 = 65283;
    public static final int CODE_65285 = 65285;
    public static final int CODE_65286 = 65286;
    public static final int CODE_65287 = 65287;
    public static final int CODE_65288 = 65288;
    public static final int CODE_65289 = 65289;
    public static final int CODE_65297 = 65297;
    public static final int CODE_65298 = 65298;
    public static final int CODE_65299 = 65299;
    public static final int CODE_65300 = 65300;


    /**
     * Offsets 1 to 29 give 10001 to 10029, so each name again equals its value.
     */
    public static final int CODE_10001 = CODE_10000 +1;
    public static final int CODE_10002 = CODE_10000 +2;
    public static final int CODE_10003 = CODE_10000 +3;
    public static final int CODE_10004 = CODE_10000 +4;
    public static final int CODE_10005 = CODE_10000 +5;
    public static final int CODE_10006 = CODE_10000 +6;
    public static final int CODE_10007 = CODE_10000 +7;
    public static final int CODE_10008 = CODE_10000 +8;
    public static final int CODE_10009 = CODE_10000 +9;
    public static final int CODE_10010 = CODE_10000 +10;
    public static final int CODE_10011 = CODE_10000 +11;
    public static final int CODE_10012 = CODE_10000 +12;
    public static final int CODE_10013 = CODE_10000 +13;
    public static final int CODE_10014 = CODE_10000 +14;
    public static final int CODE_10015 = CODE_10000 +15;
    public static final int CODE_10016 = CODE_10000 +16;
    public static final int CODE_10017 = CODE_10000 +17;
    public static final int CODE_10018 = CODE_10000 +18;
    public static final int CODE_10019 = CODE_10000 +19;
    public static final int CODE_10020 = CODE_10000 +20;
    public static final int CODE_10021 = CODE_10000 +21;
    public static final int CODE_10022 = CODE_10000 +22;
    public static final int CODE_10023 = CODE_10000 +23;
    public static final int CODE_10024 = CODE_10000 +24;
    public static final int CODE_10026 = CODE_10000 +26;
    public static final int CODE_10027 = CODE_10000 +27;
    public static final int CODE_10028 = CODE_10000 +28;
    public static final int CODE_10029 = CODE_10000 +29;

    /**
     * This gives 50001, and CODE_50002 below gives 50002, both from the private 50000 base.
     */
    public static final int CODE_50001 = CODE_50000 + 1;

    public static final int CODE_50002 = CODE_50000 + 2;


    /**
     * Codes of the account API (cms_java): 0 is success; the SMS route answers SMS_SENT when a code
     * sent earlier is still valid, and the captcha codes when it wants a picture check first.
     */
    public static final int SUCCESS = 0;
    /**
     * 10105 to 10107 directly follow CODE_10104 (10104). These values must stay distinct from the
     * other codes, or a switch that lists them together will not compile.
     */
    public static final int SMS_SENT = 10105;
    public static final int CAPTCHA_INVALID = 10106;
    public static final int CAPTCHA_REQUIRED = 10107;
}
