/*
 * Handlers that a WebView JavaScript bridge invokes with a JSON payload, each given the hosting
 * activity, the WebView, the data and a callback. Fields are read with optString and optInt, so a
 * missing key becomes "" or 0 rather than an exception. The analytics event route for the next
 * screen comes from the IntentDataBean the host activity was started with (extra "intentBean")
 * plus its "intent_title" extra. It is joined with the topic label through StatUtil.joinKeys. The
 * handlers forward to IntentDetailUtils, GlobalIntentUtil or EasyWebActivity to do the actual
 * navigation or styling.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.web.EasyWebActivity;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.web.jsbridge.Callback;

import org.json.JSONObject;

/**
 * @功能简述 Java「原生」与JavaScript「网页」通信，再补充一些接口
 */
public class JsBridgeActions {

    /**
     * 打开商品详情
     */
    @Deprecated
    public static void openGoodsDetail(Activity activity, WebView webView, JSONObject data, Callback callback) {
        // optString returns "" rather than null for a missing key, so the check below tests for an
        // empty string.
        String id = data.optString("id");
        // A non-empty intentData takes precedence over id. With it, type 1 opens a goods detail
        // using intentData as the goods id, and type 2 sends a jump of type 19 with intentData as
        // its value. Any other type, including a missing one (0), does nothing.
        String intentData = data.optString("intentData");
        int type = data.optInt("type");

        Intent mIntent = activity.getIntent();
        // The host activity may have been started without this bean. In that case the goods bean
        // gets no event route and the jump keeps its default route label.
        IntentDataBean bean = (IntentDataBean) mIntent.getSerializableExtra("intentBean");
        String title = mIntent.getStringExtra("intent_title");

        if (!TextUtils.isEmpty(intentData)) {
            if (type == 1) {
                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                intentGoodsDetailBean.setId(intentData);
                intentGoodsDetailBean.setFromType(20011);
                if (bean != null) {
                    // The route is the parent route joined with the topic label and the
                    // "intent_title" extra. The type-2 branch uses the parent bean's own title
                    // instead.
                    intentGoodsDetailBean.setEventRoute(StatUtil.joinKeys(false, bean.getEventRoute(), StatUtil.joinKeys(true, "专题", title)));
                }
                IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
            } else if (type == 2) {
                JumpBean jumpBean = new JumpBean();
                jumpBean.setJump_type(19);
                jumpBean.setJump_value(intentData);
                String routeInfo = "未知页面";
                if (bean != null) {
                    jumpBean.setJump_title(bean.getTitle());
                    routeInfo = StatUtil.joinKeys(false, bean.getEventRoute(), StatUtil.joinKeys(true, "专题", bean.getTitle()));
                }
                GlobalIntentUtil.jumpFromActivity(activity, jumpBean, routeInfo);
            }
        } else {
            // With no intentData, the plain "id" field is used. An empty id is still passed on to
            // openGoodsDetail.
            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
            intentGoodsDetailBean.setId(id);
            intentGoodsDetailBean.setFromType(20011);
            if (bean != null) {
                intentGoodsDetailBean.setEventRoute(StatUtil.joinKeys(false,
                        bean.getEventRoute(), StatUtil.joinKeys(true, "专题", title)));
            }
            IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
        }
    }

    /**
     * 页面跳转
     */
    public static void openJumpPage(Activity activity, WebView webView, JSONObject data, Callback callback) {
        // Copies jump_type, jump_value, jump_title and the three sub-column fields into a fresh
        // IntentDataBean. GlobalIntentUtil.startIntentWithView then decides the destination from
        // them. The event route is set only when the host activity carries a parent bean.
        IntentDataBean bean = new IntentDataBean();

        Intent mIntent = activity.getIntent();
        IntentDataBean parentBean = (IntentDataBean) mIntent.getSerializableExtra("intentBean");
        String title = mIntent.getStringExtra("intent_title");
        if (parentBean != null) {
            bean.setEventRoute(StatUtil.joinKeys(false, parentBean.getEventRoute(), StatUtil.joinKeys(true, "专题", title)));
        }

        // A missing jump_type reads as 0 and missing strings as "", and these are passed through
        // unchanged.
        int type = data.optInt("jump_type");
        String url = data.optString("jump_value");
        String title1 = data.optString("jump_title");
        String subColumn = data.optString("jump_sub_column");
        String subColumn1 = data.optString("jump_sub_column1");
        String subColumn2 = data.optString("jump_sub_column2");

        bean.setType(type);
        bean.setUrl(url);
        bean.setTitle(title1);
        bean.setSub_column(subColumn);
        bean.setSub_column1(subColumn1);
        bean.setSub_column2(subColumn2);

        GlobalIntentUtil.startIntentWithView(bean, activity, webView);
    }

    /**
     * Header 渐变色设置
     */
    public static void setHeaderGradient(Activity activity, WebView webView, JSONObject data, Callback callback) {
        // Acts only when the host is an EasyWebActivity; other activities ignore the call.
        String leftColor = data.optString("leftColor");
        String rightColor = data.optString("rightColor");

        if (activity instanceof EasyWebActivity || activity instanceof EasyWebActivity) {
            try {
                // Colors may arrive without the leading '#'; for example "ff0000" becomes
                // "#ff0000" before parsing.
                if (!TextUtils.isEmpty(leftColor) && !leftColor.startsWith("#")) {
                    leftColor = "#" + leftColor;
                }
                if (!TextUtils.isEmpty(rightColor) && !rightColor.startsWith("#")) {
                    rightColor = "#" + rightColor;
                }

                // The gradient is built only when leftColor is present. An empty or malformed
                // rightColor makes Color.parseColor throw IllegalArgumentException, which the
                // catch below logs, leaving the header unchanged.
                if (!TextUtils.isEmpty(leftColor)) {
                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor(leftColor), Color.parseColor(rightColor)});

                    // The second argument is true only for a white left color, compared
                    // case-insensitively, so "#FFFFFF" and "#ffffff" both match.
                    if (activity instanceof EasyWebActivity) {
                        ((EasyWebActivity) activity).setHeaderBackground(gd, leftColor.toLowerCase().equals("#ffffff"));
                    }
                }
            } catch (Exception err) {
                LogUtils.error("BridgeImpl---intentColor-->" + Log.getStackTraceString(err));
            }
        }
    }

}
