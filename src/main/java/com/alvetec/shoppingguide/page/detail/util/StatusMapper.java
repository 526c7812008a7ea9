/*
 * Maps status labels to the codes ALL, HAS_LOSE_EFFICACY, HAS_ACCOUNT, HAS_PAID and HAS_ARRIVE,
 * and maps codes back to labels. Both methods return an empty string for null, empty or unmatched
 * input.
 */
package com.alvetec.shoppingguide.page.detail.util;

import android.text.TextUtils;

/**
 * 状态中英文映射工具类
 */

public class StatusMapper {
    /**
     *      {"全部状态", "ALL"},
     {"已失效", "HAS_LOSE_EFFICACY"},
     {"已结算", "HAS_ACCOUNT"},
     {"已付款", "HAS_PAID"},
     {"已到账", "HAS_ARRIVE"},
     *
     * @param sourceText 状态文案
     * @return 对应状态码
     */
    public static String toStatusCode(String sourceText){
        // The guard matters because a switch on a null String would throw.
        if(TextUtils.isEmpty(sourceText)){
            return "";
        }
        String result="";
        switch (sourceText){
            case "全部状态":
                result="ALL";
                break;
            case "已失效":
                result="HAS_LOSE_EFFICACY";
                break;
            case "已结算":
                result="HAS_ACCOUNT";
                break;
            case "已付款":
                result="HAS_PAID";
                break;
            case "已到账":
                result="HAS_ARRIVE";
                break;
        }
        // An unmatched label leaves result empty, so a caller can't tell an unknown label from no
        // label.
        return result;
    }

    /**
     *
     * @param source  状态码
     * @param vip 是否是vip
     * @return 对应状态文案
     */
    public static String toStatusText(String source,boolean vip){
        if(TextUtils.isEmpty(source)){
            return "";
        }
        String result="";
        switch (source){
            case "ALL":
                result="全部状态";
                break;
            case "HAS_LOSE_EFFICACY":
                // For vip users, this code shows "--", which toStatusCode doesn't recognise, so
                // the round trip gives an empty string.
                result=vip?"--":"已失效";
                break;
            case "HAS_ACCOUNT":
                result="已结算";
                break;
            case "HAS_PAID":
                result="已付款";
                break;
            case "HAS_ARRIVE":
                result="已到账";
                break;
        }
        return result;
    }
}
