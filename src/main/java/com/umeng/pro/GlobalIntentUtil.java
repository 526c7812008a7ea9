/*
 * Turns a JumpBean or a ready IntentDataBean into navigation. The JumpBean entry points copy the
 * jump's title, type, value and sub-columns into an IntentDataBean and hand it to dispatchIntent,
 * which picks an IntentRouter or helper call from the integer type. The Activity-based entry
 * points go through startIntent and startIntentWithView, which flag the dispatch as coming from an
 * Activity; jumpFromContext passes false instead. The view argument reaches only the share cases
 * 20 and 27. A type with no matching case does nothing, because the switch has no default branch.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;

/**
 * 页面跳转工具
 * 根据 JumpBean / IntentDataBean 的跳转类型分发跳转
 */
public class GlobalIntentUtil {

    /**
     * Returns without effect when activity is null, and a null jumpBean is ignored as well. The
     * copied bean records pageType as its event route before it is dispatched with hasActivity
     * true.
     */
    public static void jumpFromActivity(Activity activity, JumpBean jumpBean, String pageType) {
        if (activity == null) return;
        if (jumpBean != null) {
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setTitle(jumpBean.getJump_title());
            int jump_type = jumpBean.getJump_type();
            String jump_value = jumpBean.getJump_value();
            String jump_sub_column = jumpBean.getJump_sub_column();
            String jump_sub_column1 = jumpBean.getJump_sub_column1();
            String jump_sub_column2 = jumpBean.getJump_sub_column2();
            intentDataBean.setType(jump_type);
            intentDataBean.setUrl(jump_value);
            intentDataBean.setSub_column(jump_sub_column);
            intentDataBean.setSub_column1(jump_sub_column1);
            intentDataBean.setSub_column2(jump_sub_column2);
            intentDataBean.setEventRoute(pageType);
            startIntent(intentDataBean, activity);
        }
    }


    /**
     * Makes the same copy as jumpFromActivity, but dispatches with hasActivity false and no view,
     * so it can be called from a non-Activity context such as the application context.
     * OpenPlatformGoodsUtil calls it with JUMP_TYPE_UNKNOWN for its web-page fallbacks.
     */
    public static void jumpFromContext(Context context, JumpBean jumpBean, String pageType) {
        if (jumpBean != null) {
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setTitle(jumpBean.getJump_title());
            int jump_type = jumpBean.getJump_type();
            String jump_value = jumpBean.getJump_value();
            String jump_sub_column = jumpBean.getJump_sub_column();
            String jump_sub_column1 = jumpBean.getJump_sub_column1();
            String jump_sub_column2 = jumpBean.getJump_sub_column2();
            intentDataBean.setType(jump_type);
            intentDataBean.setUrl(jump_value);
            intentDataBean.setSub_column(jump_sub_column);
            intentDataBean.setSub_column1(jump_sub_column1);
            intentDataBean.setSub_column2(jump_sub_column2);
            intentDataBean.setEventRoute(pageType);
            dispatchIntent(false, intentDataBean, context, null);
        }
    }


    /**
     * Copies the same five jump fields as jumpFromActivity and leaves the event route unset before
     * dispatching through startIntent.
     */
    public static void jumpWithActivity(JumpBean jumpBean, String pageType, Activity activity) {
        if (jumpBean != null) {

            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setTitle(jumpBean.getJump_title());

            int jump_type = jumpBean.getJump_type();
            String jump_value = jumpBean.getJump_value();
            String jump_sub_column = jumpBean.getJump_sub_column();
            String jump_sub_column1 = jumpBean.getJump_sub_column1();
            String jump_sub_column2 = jumpBean.getJump_sub_column2();

            intentDataBean.setType(jump_type);
            intentDataBean.setUrl(jump_value);
            intentDataBean.setSub_column(jump_sub_column);
            intentDataBean.setSub_column1(jump_sub_column1);
            intentDataBean.setSub_column2(jump_sub_column2);
            startIntent(intentDataBean, activity);
        }
    }

    /**
     * 使用指定标题跳转
     */
    public static void jumpWithTitle(JumpBean jumpBean, String pageType, String wholeName, Activity activity) {
        if (jumpBean != null) {

            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setTitle(jumpBean.getJump_title());
            intentDataBean.setNoRidUrl(jumpBean.getJump_title());

            int jump_type = jumpBean.getJump_type();
            String jump_value = jumpBean.getJump_value();
            String jump_sub_column = jumpBean.getJump_sub_column();
            String jump_sub_column1 = jumpBean.getJump_sub_column1();
            String jump_sub_column2 = jumpBean.getJump_sub_column2();

            intentDataBean.setType(jump_type);
            intentDataBean.setUrl(jump_value);
            // Replaces the title copied from jumpBean above, so the dispatched bean shows
            // wholeName; the jump's own title survives only in NoRidUrl.
            intentDataBean.setTitle(wholeName);
            intentDataBean.setSub_column(jump_sub_column);
            intentDataBean.setSub_column1(jump_sub_column1);
            intentDataBean.setSub_column2(jump_sub_column2);
            startIntent(intentDataBean, activity);
        }
    }

    /**
     * 从 Activity 发起跳转
     */
    public static void startIntent(IntentDataBean intentDataBean, Activity activity) {
        // Dispatches with no view, so the share cases 20 and 27 receive a null view.
        startIntentWithView(intentDataBean, activity, null);
    }

    public static void startIntentWithView(IntentDataBean intentDataBean, Activity activity, View view) {
        // Always marks the dispatch as Activity-originated. The Activity travels as the Context,
        // which lets cases 20 and 27 cast it back.
        dispatchIntent(true, intentDataBean, activity, view);
    }

    /**
     * Reads type, url and title once. Only types 10, 101 and 102 use them directly; the other
     * routes receive the whole bean. The caller's hasActivity is forwarded only by types 1, 4, 5,
     * -100, 6, 7, 8 and 9. Every later case passes a fixed true or false, whatever the caller
     * gave.
     */
    public static void dispatchIntent(boolean hasActivity, IntentDataBean intentDataBean, Context context, View view) {
        int type = intentDataBean.getType();
        String url = intentDataBean.getUrl();
        String title = intentDataBean.getTitle();
        LogUtils.debug("GlobalIntentUtil---go--intentType-->" + type);
        switch (type) {
            case JumpConstants.JUMP_TYPE_1:
                IntentRouter.openGoodsDetail(context, hasActivity, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_3:
                // Type 3 is matched but dispatches nothing.
                break;
            case JumpConstants.JUMP_TYPE_4:
                IntentRouter.routeUrl(context, hasActivity, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_5:
            // JUMP_TYPE_UNKNOWN (-100) shares the web-page route with type 5; every fallback in
            // OpenPlatformGoodsUtil relies on this.
            case JumpConstants.JUMP_TYPE_UNKNOWN:
                IntentRouter.openWebPage(context, hasActivity, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_6:
                LogUtils.debug("GlobalIntentUtil---go--intentType-->" + type);
                IntentRouter.openIndexFromPush(context, hasActivity, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_7:
                IntentRouter.openGatherGoodsList(context, hasActivity, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_8:
                IntentRouter.openNineGatherList(context, hasActivity, null, true, intentDataBean);
                break;
            case 9:
                IntentRouter.handleTaobaoAuth(context, hasActivity, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_10:
                // Sends the bean's url as the promotion link and its title as the goods id, with
                // type 30000 and market 0 (Taobao). For example, a bean with url U and title 123
                // goes through OpenPlatformGoodsUtil's network, login and auth checks. When those
                // pass, it may request a converted link for material 123.
                OpenPlatformGoodsUtil.navigate(context, url, title, 30000, 0);
                break;
            case JumpConstants.JUMP_TYPE_11:
            case JumpConstants.JUMP_TYPE_15:
                // Types 11 and 15 open the page only from LoginGuard's onSuccess callback. The
                // other three callbacks are empty, so pending or unauthorized results open
                // nothing. The anonymous class captures context and intentDataBean, so both must
                // stay effectively final.
                LoginGuard.requireLogin(context, new LoginGuard.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        IntentRouter.openEasyWebTyped(context, true, null, intentDataBean);
                    }

                    @Override
                    public void onPending() {

                    }

                    @Override
                    public void onAuthorized() {

                    }

                    @Override
                    public void onUnauthorized() {

                    }
                });

                break;
            case JumpConstants.JUMP_TYPE_12:
                LogUtils.debug("GlobalIntentUtil---go--intentType-->" + type);
                // Passes true for hasActivity even when reached from jumpFromContext.
                IntentRouter.openHomeFromPush(context, true, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_13:
                LogUtils.debug("GlobalIntentUtil---go--intentType-->" + type);
                // Type 13 reuses the type 6 target but always passes false.
                IntentRouter.openIndexFromPush(context, false, null, intentDataBean);
                break;
            case 14:
                LogUtils.debug("GlobalIntentUtil---go--intentType-->" + type);
                IntentRouter.openLoginThenAction(context, true, null, intentDataBean);
                break;
            // Types 16 and 21 share the same share-activity route.
            case 16:
            case 21:
                LogUtils.debug("GlobalIntentUtil---go--intentType-->" + type);
                IntentRouter.openShareActivity(context, true, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_17:
                IntentRouter.openBrandDetail(context, true, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_18:
                IntentRouter.openWebIfLoggedIn(context, true, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_19:
                // Uses the same guard pattern as types 11 and 15, but onSuccess calls openEasyWeb
                // rather than openEasyWebTyped.
                LoginGuard.requireLogin(context, new LoginGuard.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        IntentRouter.openEasyWeb(context, true, null, intentDataBean);
                    }

                    @Override
                    public void onPending() {

                    }

                    @Override
                    public void onAuthorized() {

                    }

                    @Override
                    public void onUnauthorized() {

                    }
                });

                break;
            case JumpConstants.JUMP_TYPE_20:
                // The share dialog needs a FragmentActivity; from any other context this type
                // does nothing.
                if (context instanceof FragmentActivity) {
                    IntentRouter.shareInviteLink((FragmentActivity) context, intentDataBean, view);
                }
                break;
            case 22:
                IntentRouter.openUrlDirect(context, true, null, intentDataBean);
                break;
            case 23:
                // Type 23 passes only the url string, not the bean.
                IntentRouter.openMsgDetail(context, true, null, intentDataBean.getUrl());
                break;
            case 24:
                // Type 24 makes the same OpenTaobaoUtil.authorizeTaobao call as the authorization
                // dialog in OpenPlatformGoodsUtil.
                OpenTaobaoUtil.authorizeTaobao(context);
                break;
            case 26:
                // Integer.parseInt throws NumberFormatException when sub_column is null or not a
                // decimal integer. Nothing here catches it, so the exception leaves
                // dispatchIntent.
                IntentRouter.openShogakuinDetail(context, intentDataBean, Integer.parseInt(intentDataBean.getSub_column()));
                break;
            case JumpConstants.JUMP_TYPE_27:
                // The pop-up needs an Activity; from any other context this type does nothing.
                if (context instanceof Activity) {
                    IntentRouter.showSharePopup((Activity) context, intentDataBean, view);
                }
                break;
            // Types 28, 29 and 36 to 45 call routes that take only the context; nothing from the
            // bean reaches them.
            case 28:
                IntentRouter.openShogakuinHome(context);
                break;
            case 29:
                IntentRouter.openInvitePage(context);
                break;
            case JumpConstants.JUMP_TYPE_34:
                // Type 34 always passes false for hasActivity.
                IntentRouter.openOrderList(context, false, null, intentDataBean);
                break;
            case 36:
                IntentRouter.openUserInfoSetting(context);
                break;
            case 37:
                IntentRouter.openAccountSafe(context);
                break;
            case 38:
                IntentRouter.openFeedback(context);
                break;
            case 39:
                IntentRouter.openVerifyPhone(context);
                break;
            case 40:
                IntentRouter.openCancelAccount(context);
                break;
            case 41:
                IntentRouter.openNotificationSetting(context);
                break;
            case 42:
                IntentRouter.showClearCacheDialog(context);
                break;
            case 43:
                IntentRouter.showLogoutDialog(context);
                break;
            case 44:
                IntentRouter.openAboutUs(context);
                break;
            case 45:
                IntentRouter.openPrivilegeHome(context);
                break;
            case JumpConstants.JUMP_TYPE_50:
                IntentRouter.openCustomAlbum(context, true, null, intentDataBean);
                break;
            case JumpConstants.JUMP_TYPE_51:
                IntentRouter.openCustomPage(context, true, null, intentDataBean);
                break;
            case 99:
                IntentRouter.openApiGoodsList(context, true, null, intentDataBean);
                break;
            case 100:
                // Type 100 opens the same list as type 8, but with the list flag false and
                // hasActivity fixed to true.
                IntentRouter.openNineGatherList(context, true, null, false, intentDataBean);
                break;
            // Types 101 and 102 pass the raw url plus sub_column instead of the bean.
            case JumpConstants.JUMP_TYPE_101:
                //打开淘宝链接
                IntentRouter.openTaobaoLink(context, url, intentDataBean.getSub_column());
                break;
            case JumpConstants.JUMP_TYPE_102:
                //打开淘宝优惠券
                IntentRouter.openTaobaoCoupon(context, url, intentDataBean.getSub_column());
                break;
        }
    }

}
