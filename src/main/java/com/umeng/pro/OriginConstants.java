/*
 * Fixed origin strings and goods-type numbers for goods sources, plus two helpers that reduce an
 * origin string to TYPE_DTK or TYPE_MM.
 */
package com.umeng.pro;

import android.text.TextUtils;

/**
 * @功能简述 来源常量定义
 */
public class OriginConstants {
    public static final String ORIGIN_DTK = "dtk";
    public static final String ORIGIN_MM = "mm";
    public static final String ORIGIN_PDD = "pdd";      //拼多多
    public static final String ORIGIN_JD = "jd";        //京东

    public static final int TYPE_DTK = 0;
    public static final int TYPE_MM = 1;
    public static final int TYPE_JD = 2;                // 京东

    /**
     * Null, empty or "dtk" gives TYPE_DTK. Any other value, even "jd" or "pdd", gives TYPE_MM,
     * never TYPE_JD.
     */
    public static int getOriginType(String origin) {
        if (!TextUtils.isEmpty(origin) && !origin.equals(ORIGIN_DTK)) {
            return TYPE_MM;
        }
        return TYPE_DTK;
    }

    /**
     * Same mapping without the empty check: "" gives TYPE_MM and null throws NullPointerException.
     */
    public static int getOriginTypeNoEmptyCheck(String origin) {
        if (!origin.equals(ORIGIN_DTK)) {
            return TYPE_MM;
        }
        return TYPE_DTK;
    }
}
