/*
 * Routes navigation requests to the app's screens, web pages and outside links; most requests
 * arrive as an IntentDataBean whose url field holds a route key, an id or a link. Most openers
 * build an Intent, attach the bean under "intentBean" with title and tag extras, and add NEW_TASK
 * when the caller is not an Activity. They then end in startActivitiesPair, which can place an
 * optional base intent beneath the target. Some routes first pass a login gate (LoginGuard,
 * UserManager or a login screen), and others chain RxJava requests that run on the io scheduler
 * and handle results on the main thread. The remaining helpers show confirmation and share dialogs
 * and join string lists.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.util.CommonApi;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.brand.BrandActivity;
import com.alvetec.shoppingguide.page.brand.BrandDetailActivity;
import com.alvetec.shoppingguide.page.custom.CustomAlbumActivity;
import com.alvetec.shoppingguide.page.custompage.CustomPageActivity;
import com.alvetec.shoppingguide.page.detail.bean.GoodsShareBean;
import com.alvetec.shoppingguide.page.detail0715.share.share.ShareGoodActivity;
import com.alvetec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.alvetec.shoppingguide.page.index.nine.NineGatherSnapGoodsListActivity;
import com.alvetec.shoppingguide.page.index.shogakuin.ShogakuinDetailWebActivity;
import com.alvetec.shoppingguide.page.list.APIGoodsListActivity;
import com.alvetec.shoppingguide.page.list.ForecastGoodsListActivity;
import com.alvetec.shoppingguide.page.list.GatherGoodsListActivity;
import com.alvetec.shoppingguide.page.mrbj.HalfFareNewActivity;
import com.alvetec.shoppingguide.page.mt.MtListActivity;
import com.alvetec.shoppingguide.page.order.OrderListActivity;
import com.alvetec.shoppingguide.page.personal.cancle_account.CanCelAccountActivity;
import com.alvetec.shoppingguide.page.personal.invite.InviteActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.msg.MessageActivity;
import com.alvetec.shoppingguide.page.personal.msg.MsgDetailActivity;
import com.alvetec.shoppingguide.page.personal.setting.PersonalAboutUsActivity;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingAccountSafeActivity;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingNotificationActivity;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingUserInfoActivity;
import com.alvetec.shoppingguide.page.personal.tools.CustomServiceActivity;
import com.alvetec.shoppingguide.page.personal.verify.InputVerifyPhoneActivity;
import com.alvetec.shoppingguide.page.pin.PinWebActivity;
import com.alvetec.shoppingguide.page.point.PointDetailActivity;
import com.alvetec.shoppingguide.page.rank.SnapUpActivity;
import com.alvetec.shoppingguide.page.redpacket.SuperRedPacketActivity;
import com.alvetec.shoppingguide.page.tlj.ShareActivity;
import com.alvetec.shoppingguide.page.tlj.bean.ResponseTljEnable;
import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillWebActivity;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.cloudbill.CloudBillActivity;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.firstenter.FirstEnterCloudActivity;
import com.alvetec.shoppingguide.page.user0719.page.personal.UserFeedbackActivity;
import com.alvetec.shoppingguide.page.web.EasyWebActivity;
import com.alvetec.shoppingguide.page.web.WebViewTbAuthActivity;
import com.alvetec.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.alvetec.shoppingguide.widget.dialog.TwoMessageDialog;
import com.alvetec.shoppingguide.widget.popshare.bean.PopShareBean;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CloudBillStatusBean;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.MyCloudBillListBean;
import com.dtk.lib_base.entity.ProxyMineTopUserModel;
import com.dtk.lib_base.entity.ShareContentBean;
import com.dtk.lib_base.entity.eventbus.TbAuthPoster;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_net.api.DtkApi;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jush.shj.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds only static helpers and declares no fields, so no state is kept between calls. Each method
 * depends on its arguments and on singletons such as UserManager, AppConfigCache and
 * ActivityCollector.
 */
public class IntentRouter {

    /**
     * Dispatches on bean.getUrl() as a route key. A string that matches no case does nothing, and
     * a null url throws NullPointerException, because a switch on a String calls hashCode.
     * isActivity tells whether context is an Activity, and intent is an optional base screen that
     * is started beneath the target. Several branches overwrite the bean's url or type before
     * passing it on, so the caller's bean is changed.
     */
    public static void routeUrl(Context context, boolean isActivity, Intent intent, final IntentDataBean bean) {
        switch (bean.getUrl()) {
            case "HalfPrice":
                // 每日半价
                LoginGuard.requireLogin(context, new LoginGuard.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        Intent intentHalfPrice = new Intent(context, HalfFareNewActivity.class);
                        intentHalfPrice.putExtra("intent_title", "每日半价");
                        intentHalfPrice.putExtra("intent_tag", "每日半价");
                        // The bean goes in as a Serializable under "intentBean". putExtras merges
                        // that bundle into the intent's extras next to the title and tag strings
                        // set just above.
                        Bundle bundleHalfPrice = new Bundle();
                        bundleHalfPrice.putSerializable("intentBean", bean);
                        intentHalfPrice.putExtras(bundleHalfPrice);
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                        // a context that is not an Activity, such as the application context. The
                        // same isActivity check recurs in most openers below.
                        if (!isActivity) {
                            intentHalfPrice.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        // With a non-null base intent the two start together, so
                        // HalfFareNewActivity is on top and Back returns to the base screen.
                        IntentRouter.startActivitiesPair(context, intent, intentHalfPrice);
                    }

                    @Override
                    public void onUnauthorized() {
                    }

                    @Override
                    public void onAuthorized() {
                    }

                    @Override
                    public void onPending() {
                    }
                });
                break;
            case "SnapUpList":
                // 实时疯抢
                LoginGuard.requireLogin(context, new LoginGuard.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        // SnapUpActivity builds its own intent from the bean, and the same bean is
                        // then attached again under "intentBean". The fixed intent_type 20002 is
                        // passed along with the title and tag.
                        Intent intentSnapUp = SnapUpActivity.newIntent(context, bean);
                        intentSnapUp.putExtra("intent_type", 20002);
                        intentSnapUp.putExtra("intent_title", "实时疯抢");
                        intentSnapUp.putExtra("intent_tag", "实时疯抢");
                        Bundle bundleSnapUp = new Bundle();
                        bundleSnapUp.putSerializable("intentBean", bean);
                        intentSnapUp.putExtras(bundleSnapUp);
                        if (!isActivity) {
                            intentSnapUp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        IntentRouter.startActivitiesPair(context, intent, intentSnapUp);
                    }

                    @Override
                    public void onUnauthorized() {
                    }

                    @Override
                    public void onAuthorized() {
                    }

                    @Override
                    public void onPending() {
                    }
                });
                break;
            case "BrandColumn":
                // 品牌特卖列表
                LoginGuard.requireLogin(context, new LoginGuard.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        // Same pattern as the half-price branch: fixed title and tag, the bean
                        // under "intentBean", and NEW_TASK only for non-Activity callers.
                        Intent intentBrand = new Intent(context, BrandActivity.class);
                        intentBrand.putExtra("intent_title", "品牌特卖");
                        intentBrand.putExtra("intent_tag", "品牌特卖");
                        Bundle bundleBrand = new Bundle();
                        bundleBrand.putSerializable("intentBean", bean);
                        intentBrand.putExtras(bundleBrand);
                        if (!isActivity) {
                            intentBrand.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        IntentRouter.startActivitiesPair(context, intent, intentBrand);
                    }

                    @Override
                    public void onUnauthorized() {
                    }

                    @Override
                    public void onAuthorized() {
                    }

                    @Override
                    public void onPending() {
                    }
                });
                break;
            case "DeepDiscount":
                LoginGuard.requireLogin(context, new LoginGuard.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        // DeepDiscount resolves to a web page. The configured url replaces the
                        // route key in the bean, and openEasyWebTyped then sets type 4 and opens
                        // EasyWebActivity with NEW_TASK always set.
                        String url = AppConfigCache.getInstance().getDoubleDiscountUrl();
                        bean.setUrl(url);
                        IntentRouter.openEasyWebTyped(context, isActivity, intent, bean);
                    }

                    @Override
                    public void onUnauthorized() {
                    }

                    @Override
                    public void onAuthorized() {
                    }

                    @Override
                    public void onPending() {
                    }
                });
                break;
            case "CJHB":
                // 超级红包
                openSuperRedPacket(context);
                break;
            case "SyntheticFeedback":
                // The arguments 0 and null go to the feedback screen's factory as they stand. The
                // resulting intent then follows the usual NEW_TASK and base-intent steps.
                Intent intentFeedback = UserFeedbackActivity.createIntent(context, 0, null);
                if (!isActivity) {
                    intentFeedback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, intent, intentFeedback);
                break;
            case "JhsGroup":
                // The group-buy web screen gets only a title and a tag. No bean is attached, so it
                // opens the same way whatever else the bean holds.
                Intent intentPin = new Intent(context, PinWebActivity.class);
                intentPin.putExtra("intent_title", "聚划算拼团");
                intentPin.putExtra("intent_tag", "聚划算拼团");
                if (!isActivity) {
                    intentPin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, intent, intentPin);
                break;
            case "CustomerService":
                // The service screen receives only a title and no tag. This differs from the
                // branches above, which set both.
                Intent intentService = new Intent(context, CustomServiceActivity.class);
                intentService.putExtra("intent_title", "客服服务");
                if (!isActivity) {
                    intentService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, intent, intentService);
                break;
            // Four route keys share one branch. The bean's type is forced to 3 while its url keeps
            // the original key, so IndexActivity receives, for example, url "CategoryPage" with
            // type 3.
            case "OwnPage":
            case "HomePage":
            case "CategoryPage":
            case "EditorSay":
                bean.setType(3);
                Intent intentHP = new Intent(context, IndexActivity.class);
                Bundle bundleHP = new Bundle();
                bundleHP.putSerializable("intentBean", bean);
                intentHP.putExtras(bundleHP);
                intentHP.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                // CLEAR_TOP removes any activities above an existing IndexActivity in the task and
                // brings it forward instead of stacking a second copy. This is a normal start,
                // unlike the push starts used by openIndexFromPush.
                intentHP.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!isActivity) {
                    intentHP.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, intent, intentHP);
                break;
            case "SearchPage":
            case "SearchHome":
                // Search ignores the base intent and isActivity. sub_column and the event route
                // are handed to SearchIntentUtils with a null last argument.
                SearchIntentUtils.startSearch(context, bean.getSub_column(), bean.getEventRoute(), null);
                break;
            case "Ingredient":
                // Ingredient, TakeOutFood and Commercial each delegate to a no-argument opener
                // below. Those openers build their own intents and do not use this method's base
                // intent.
                openIngredientHome(context);
                break;
            case "TakeOutFood":
                openMtList(context);
                break;
            case "Commercial":
                openShogakuinHome(context);
                break;
            case "BrowsingPage":
                Intent intentFootprint = new Intent(context, BrowseGoodsActivity.class);
                if (!isActivity) {
                    intentFootprint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, intent, intentFootprint);
                break;
            case "IntegralDetail":
                // Login state is read from UserManager through the application context. A
                // logged-in user gets PointDetailActivity, and a logged-out user is sent to
                // LoginActivity with request code 100 through startLoginForResult.
                boolean isLoggedIn = UserManager.getInstance().isLoggedIn(context.getApplicationContext());
                if (isLoggedIn) {
                    if (context != null) {
                        Intent intentIntegral = new Intent(context, PointDetailActivity.class);
                        if (!isActivity) {
                            intentIntegral.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        startActivitiesPair(context, intent, intentIntegral);
                    }
                } else {
                    startLoginForResult(context, 100);
                }
                break;
            case "AdvanceList":
                // The forecast list gets the fixed intent_type 20004 together with its title and
                // tag. Unlike most list routes here, no bean is attached.
                Intent intentAdv = new Intent(context, ForecastGoodsListActivity.class);
                intentAdv.putExtra("intent_type", 20004);
                intentAdv.putExtra("intent_title", "上线预告");
                intentAdv.putExtra("intent_tag", "上线预告");
                if (!isActivity) {
                    intentAdv.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, intent, intentAdv);
                break;
            // SDLJ, DDWL and GoodsFeedback are matched but their branches are empty, so they open
            // nothing, just like an unknown key.
            case "SDLJ":
                break;
            case "FDZS":
                // FDZS goes through the login and marketing checks in openPrivilegeHome before any
                // screen opens, and may end in the login screen or an authorization flow instead.
                openPrivilegeHome(context);

                break;
            case "DdqList":
                LoginGuard.requireLogin(context, new LoginGuard.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        // Builds the page url from the configured base plus optional query parts.
                        // Example: base B, sub_column "10:00" and sub_column1 "7" give
                        // B?&hour=10&id=7. An empty or one-character sub_column adds no hour, and
                        // an empty sub_column1 adds no id, which can leave B? with only the
                        // question mark.
                        String url = AppConfigCache.getInstance().getThumpGrabUrl();
                        String newUrl = url;
                        newUrl = newUrl.concat("?");

                        String hour = bean.getSub_column();
                        if (!TextUtils.isEmpty(hour) && hour.length() >= 2) {
                            // Only the first two characters are kept, so "09:30" becomes hour
                            // "09". The length test above keeps substring from throwing on shorter
                            // strings.
                            hour = hour.substring(0, 2);
                            newUrl = newUrl.concat("&hour=" + hour);
                        }

                        String id = bean.getSub_column1();
                        if (!TextUtils.isEmpty(id)) {
                            newUrl = newUrl.concat("&id=" + id);
                        }

                        // The built url overwrites the route key "DdqList" in the caller's bean
                        // before it is handed to openEasyWebTyped.
                        bean.setUrl(newUrl);
                        IntentRouter.openEasyWebTyped(context, isActivity, intent, bean);
                    }

                    @Override
                    public void onUnauthorized() {
                    }

                    @Override
                    public void onAuthorized() {
                    }

                    @Override
                    public void onPending() {
                    }
                });
                break;

            case "messageList":
                //消息中心
                if (context != null) {
                    Intent intentMsgCenter = new Intent(context, MessageActivity.class);
                    intentMsgCenter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitiesPair(context, intent, intentMsgCenter);
                }
                break;
            case "DDWL":
                break;
            case "Nine":
                // 9块9活动
                LoginGuard.requireLogin(context, new LoginGuard.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        // Like DeepDiscount, but the url comes from the nine-package setting in
                        // AppConfigCache, and the bean's route key is replaced before the web
                        // screen opens.
                        String nineActivityUrl = AppConfigCache.getInstance().getNinePackageUrl();

                        bean.setUrl(nineActivityUrl);
                        IntentRouter.openEasyWebTyped(context, isActivity, intent, bean);
                    }

                    @Override
                    public void onUnauthorized() {
                    }

                    @Override
                    public void onAuthorized() {
                    }

                    @Override
                    public void onPending() {
                    }
                });
                break;
            case "GoodsFeedback":
                break;
            case "YQHB":
                //邀请返现
                openInvitePage(context);
                break;
            case "OrderRights":
                //权益订单
                openPrivilegeHomeLink(context);
                break;
        }
    }

    /**
     * Acts only when context is an Activity. The bean's title and url and the caller's type go to
     * the detail web screen's factory, and the screen starts without extra flags.
     */
    public static void openShogakuinDetail(Context context, IntentDataBean intentDataBean, int type) {
        if (context instanceof Activity) {
            Intent intentBanner = ShogakuinDetailWebActivity.createIntent(context, intentDataBean.getTitle(), intentDataBean.getUrl(), type);
            context.startActivity(intentBanner);
        }
    }

    /**
     * Builds a fresh bean with type 3 and the key "SHOG" and opens IndexActivity as a push start.
     * The empty bundle adds no extras; the bean goes in through putExtra under the same
     * "intentBean" key the Bundle path uses elsewhere. NEW_TASK is always set and no base intent
     * is passed.
     */
    public static void openShogakuinHome(Context context) {
        IntentDataBean bean = new IntentDataBean();
        bean.setType(3);

        bean.setUrl("SHOG");

        Intent intentNH = new Intent(context, IndexActivity.class);
        Bundle bundleNH = new Bundle();
        intentNH.putExtras(bundleNH);
        intentNH.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        intentNH.putExtra("intentBean", bean);
        intentNH.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivitiesPair(context, null, intentNH);
    }

    /**
     * Same construction as openShogakuinHome, but with the key "Ingredient". The home screen
     * receives a type-3 bean marked as a push start.
     */
    public static void openIngredientHome(Context context) {
        IntentDataBean bean = new IntentDataBean();
        bean.setType(3);

        bean.setUrl("Ingredient");

        Intent intentNH = new Intent(context, IndexActivity.class);
        Bundle bundleNH = new Bundle();
        intentNH.putExtras(bundleNH);
        intentNH.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        intentNH.putExtra("intentBean", bean);
        intentNH.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivitiesPair(context, null, intentNH);
    }

    /**
     * InviteActivity's factory takes an Activity, so the instanceof check also guards the cast. A
     * non-Activity context opens nothing.
     */
    public static void openInvitePage(Context context) {
        if (context instanceof Activity) {
            Intent intentInvite = InviteActivity.createIntent((Activity) context);
            context.startActivity(intentInvite);
        }
    }

    /**
     * Starts straight on the given context, without the NEW_TASK flag or the base-intent handling
     * that the other openers add.
     */
    public static void openSuperRedPacket(Context context) {
        Intent intent = SuperRedPacketActivity.newIntent(context);
        context.startActivity(intent);
    }

    /**
     * The message id travels as the String extra intent_param. NEW_TASK is always added here
     * before the pair is started.
     */
    public static void openMsgDetail(Context context, boolean isActivity, Intent intent, String messageId) {
        Intent intentMsgDetail = new Intent(context, MsgDetailActivity.class);
        intentMsgDetail.putExtra("intent_param", messageId);
        intentMsgDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitiesPair(context, intent, intentMsgDetail);
    }

    /**
     * The gather list gets the whole bean, the bean's url as intent_tag, the bean's title, and the
     * fixed intent_type 7.
     */
    public static void openGatherGoodsList(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentGather = new Intent(context, GatherGoodsListActivity.class);
        Bundle bundleGather = new Bundle();
        bundleGather.putSerializable("intentBean", bean);
        intentGather.putExtras(bundleGather);
        intentGather.putExtra("intent_tag", bean.getUrl());
        intentGather.putExtra("intent_type", 7);
        intentGather.putExtra("intent_title", bean.getTitle());
        if (!isActivity) {
            intentGather.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentGather);
    }

    /**
     * Passes the bean unchanged to EasyWebActivity's factory. Apart from the name, the steps are
     * the same as openEasyWeb below.
     */
    public static void openWebPage(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentEasyWeb = EasyWebActivity.createIntent(context, bean);

        if (!isActivity) {
            intentEasyWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentEasyWeb);

    }

    /**
     * Sets type 4 on the caller's bean before building the intent, so the caller sees the change.
     * NEW_TASK is always added. The DeepDiscount, DdqList and Nine routes and
     * openPrivilegeHomeLink open their web pages through this method.
     */
    public static void openEasyWebTyped(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        bean.setType(4);
        Intent intentEasyWeb = EasyWebActivity.createIntent(context, bean);
        intentEasyWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitiesPair(context, intent, intentEasyWeb);
    }

    public static void openEasyWeb(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentEasyWeb = EasyWebActivity.createIntent(context, bean);

        if (!isActivity) {
            intentEasyWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentEasyWeb);

    }

    /**
     * Same shape as openEasyWeb, but the target comes from BuyCloudBillWebActivity's own factory
     * built from the bean.
     */
    public static void openBuyCloudBillWeb(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentBuyCloudBillWeb = BuyCloudBillWebActivity.newIntent(context, bean);

        if (!isActivity) {
            intentBuyCloudBillWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentBuyCloudBillWeb);

    }

    /**
     * A logged-out caller gets the login screen with request code 100. A logged-in caller's bean
     * url is passed as both url arguments to OpenPlatformGoodsUtil.navigate, so no screen of this
     * app opens on that path.
     */
    public static void openUrlDirect(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        if (!UserManager.getInstance().isLoggedIn(context.getApplicationContext())) {
            startLoginForResult(context, 100);
        } else {
            String urlT = bean.getUrl();
            OpenPlatformGoodsUtil.navigate(context, urlT, urlT, 30000, 0);
        }
    }

    /**
     * Opens IndexActivity with the bean marked as a push start through INTENT_FROM_TYPE. No
     * CLEAR_TOP is set, unlike the normal-start home branch in routeUrl.
     */
    public static void openIndexFromPush(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentNH2 = new Intent(context, IndexActivity.class);
        Bundle bundleNH2 = new Bundle();
        bundleNH2.putSerializable("intentBean", bean);
        intentNH2.putExtras(bundleNH2);
        intentNH2.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        if (!isActivity) {
            intentNH2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentNH2);
    }

    /**
     * Built step for step like openIndexFromPush: the same target, extras and flags, with the bean
     * under "intentBean".
     */
    public static void openHomeFromPush(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentNH2 = new Intent(context, IndexActivity.class);
        Bundle bundleNH2 = new Bundle();
        bundleNH2.putSerializable("intentBean", bean);
        intentNH2.putExtras(bundleNH2);
        intentNH2.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        if (!isActivity) {
            intentNH2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentNH2);
    }

    /**
     * The url is a goods id with an optional platform prefix. "mm" and "m" strip two or one
     * characters, "jd" strips two and sets detail type 1, and "pdd" strips three, sets detail type
     * 2 and copies sub_column into search_id. Any other string is used whole with fromType 20011.
     * Example: "mm123" and "m123" both yield id 123, "pdd88" yields 88, and "abc" opens as abc.
     * context is cast to Activity, so another context type throws ClassCastException.
     */
    public static void openGoodsDetail(Context context, boolean isActivity, Intent intent, final IntentDataBean bean) {

        String urlDetail = bean.getUrl();
        if (!TextUtils.isEmpty(urlDetail)) {
            // The single "m" test encloses the "mm" test, so an id starting with "mm" never
            // reaches the one-character strip. A bare "mm" or "m", with nothing after the prefix,
            // opens nothing.
            if (urlDetail.startsWith("m")) {
                if (urlDetail.startsWith("mm")) {
                    if (urlDetail.length() > 2) {
                        urlDetail = urlDetail.substring(2);
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        intentGoodsDetailBean.setId(urlDetail);
                        intentGoodsDetailBean.setTbGoodsId(urlDetail);
                        intentGoodsDetailBean.setGoodsType(1);
                        intentGoodsDetailBean.setEventRoute(bean.getEventRoute());
                        IntentDetailUtils.openGoodsDetail((Activity) context, intentGoodsDetailBean);
                    }
                } else if (urlDetail.length() > 1) {
                    urlDetail = urlDetail.substring(1);
                    IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                    intentGoodsDetailBean.setId(urlDetail);
                    intentGoodsDetailBean.setTbGoodsId(urlDetail);
                    intentGoodsDetailBean.setGoodsType(1);
                    intentGoodsDetailBean.setEventRoute(bean.getEventRoute());
                    IntentDetailUtils.openGoodsDetail((Activity) context, intentGoodsDetailBean);
                }
            } else if (urlDetail.startsWith("jd")) {
                if (urlDetail.length() > 2) {
                    urlDetail = urlDetail.substring(2);
                    IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                    intentGoodsDetailBean.setId(urlDetail);
                    intentGoodsDetailBean.setTbGoodsId(urlDetail);
                    intentGoodsDetailBean.setGoodsDetailType(1);
                    intentGoodsDetailBean.setGoodsType(1);
                    intentGoodsDetailBean.setEventRoute(bean.getEventRoute());
                    IntentDetailUtils.openGoodsDetail((Activity) context, intentGoodsDetailBean);
                }
            } else if (urlDetail.startsWith("pdd")) {
                if (urlDetail.length() > 3) {
                    urlDetail = urlDetail.substring(3);
                    IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                    intentGoodsDetailBean.setId(urlDetail);
                    intentGoodsDetailBean.setTbGoodsId(urlDetail);
                    intentGoodsDetailBean.setGoodsDetailType(2);
                    intentGoodsDetailBean.setGoodsType(1);
                    intentGoodsDetailBean.setEventRoute(bean.getEventRoute());
                    intentGoodsDetailBean.setSearch_id(bean.getSub_column());
                    IntentDetailUtils.openGoodsDetail((Activity) context, intentGoodsDetailBean);
                }
            } else {
                // An unprefixed id keeps the full string and sets fromType 20011. tbGoodsId, goods
                // type and detail type are left unset.
                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                intentGoodsDetailBean.setId(urlDetail);
                intentGoodsDetailBean.setFromType(20011);
                intentGoodsDetailBean.setEventRoute(bean.getEventRoute());
                IntentDetailUtils.openGoodsDetail((Activity) context, intentGoodsDetailBean);
            }
        }
    }

    /**
     * A logged-out user is sent to LoginActivity through startActivitiesPair, together with any
     * base intent. A logged-in user passes through OpenPlatformGoodsUtil's login-and-auth check
     * before checkTljEnable asks the server about the bean's id.
     */
    public static void openLoginThenAction(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        boolean isLoggedIn = UserManager.getInstance().isLoggedIn(context.getApplicationContext());
        if (!isLoggedIn) {
            if (context != null) {
                Intent intentLogin = LoginActivity.createIntent(context);
                startActivitiesPair(context, intent, intentLogin);
            }
        } else {
            // checkTljEnable is wired both as the AfterAuthAction callback and as the direct next
            // step when checkLoginAndAuth returns true.
            boolean authorized = OpenPlatformGoodsUtil.checkLoginAndAuth(context, new OpenPlatformGoodsUtil.AfterAuthAction() {
                @Override
                public void onAction() {
                    checkTljEnable(context, bean);
                }
            });
            if (authorized) {
                checkTljEnable(context, bean);
            }
        }
    }

    /**
     * Asks UserManager for the marketing flag only when a user is logged in. For a logged-out user
     * the method makes no further calls.
     */
    public static void refreshLoginState(Context context) {
        boolean isLoggedIn = UserManager.getInstance().isLoggedIn(context.getApplicationContext());
        if (isLoggedIn) {
            UserManager.getInstance().isMarketingEnabled(context.getApplicationContext());
        }
    }

    /**
     * Asks the server about the item whose id is the bean's url. The request uses the r and id
     * parameters plus the common ones added by RequestBuilder. Status 0 navigates to the returned
     * url. Status 1251 shows showTljDialog with the server message and the bean's title. Any other
     * status, a null response or null data does nothing, and errors are only printed.
     */
    public static void checkTljEnable(final Context context, final IntentDataBean intentDataBean) {
        // The title is read into a final local before the request, because the success callback
        // runs later and uses it as the share title.
        final String shareTitle = intentDataBean.getTitle();

        Map<String, String> params = new HashMap<>();
        params.put("r", "center/enable-get-tlj");
        params.put("id", intentDataBean.getUrl());

        // The request runs on the io scheduler, and observeOn moves the callbacks to the main
        // thread, where navigation and the dialog must run.
        RetrofitApiClient.create2("https://mapi.guide.example/").getTljEnableInfo(RequestBuilder.buildCommonParams(params, context)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseTljEnable>() {
                    @Override
                    public void accept(ResponseTljEnable responseTljEnable) {
                        if (responseTljEnable != null && responseTljEnable.getData() != null) {
                            ResponseTljEnable.ResponseData data = responseTljEnable.getData();

                            String url = data.getUrl();
                            String msg = data.getMsg();
                            int status = responseTljEnable.getStatus();
                            if (status == 0) {
                                OpenPlatformGoodsUtil.navigate(context, url, "", 30000, 0);
                            } else if (status == 1251) {
                                showTljDialog(context, msg, shareTitle);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        e.printStackTrace();
                    }
                });

    }

    /**
     * intent_param carries the bean's url and intent_type its type. showTljDialog calls this with
     * a fresh bean whose url is the share title and whose type is left at its default.
     */
    public static void openShareActivity(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentTljShare = new Intent(context, ShareActivity.class);
        intentTljShare.putExtra("intent_param", bean.getUrl());
        intentTljShare.putExtra("intent_type", bean.getType());
        if (!isActivity) {
            intentTljShare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentTljShare);
    }

    /**
     * The brand id travels twice, as the intent_param String and inside the whole bean under
     * "intentBean".
     */
    public static void openBrandDetail(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentBrand = new Intent(context, BrandDetailActivity.class);
        intentBrand.putExtra("intent_param", bean.getUrl());
        Bundle bundleBrand = new Bundle();
        bundleBrand.putSerializable("intentBean", bean);
        intentBrand.putExtras(bundleBrand);
        if (!isActivity) {
            intentBrand.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentBrand);
    }

    /**
     * Builds an explicit list so that a null base intent is allowed, because startActivitiesList
     * drops null entries. A url of exactly "-1" selects the snap list screen, and any other value
     * opens the regular list. Both receive the bean, the url as tag and the title. A null url
     * throws on equals.
     */
    public static void openNineGatherList(Context context, boolean isActivity, Intent intent, boolean isHome, IntentDataBean intentDataBean) {

        List<Intent> intentList = new ArrayList<>();

        intentList.add(intent);

        if (intentDataBean.getUrl().equals("-1")) {
            Intent intentListSub = new Intent(context, NineGatherSnapGoodsListActivity.class);
            Bundle bundleGather = new Bundle();
            bundleGather.putSerializable("intentBean", intentDataBean);
            intentListSub.putExtras(bundleGather);
            intentListSub.putExtra("intent_tag", intentDataBean.getUrl());
            intentListSub.putExtra("intent_title", intentDataBean.getTitle());
            if (!isActivity) {
                intentListSub.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intentList.add(intentListSub);
            startActivitiesList(context, intentList);
        } else {
            Intent intentListSub = new Intent(context, NineGatherGoodsListActivity.class);
            Bundle bundleGather = new Bundle();
            bundleGather.putSerializable("intentBean", intentDataBean);
            intentListSub.putExtras(bundleGather);
            intentListSub.putExtra("intent_tag", intentDataBean.getUrl());
            intentListSub.putExtra("intent_title", intentDataBean.getTitle());
            if (!isActivity) {
                intentListSub.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intentList.add(intentListSub);
            startActivitiesList(context, intentList);
        }
    }

    /**
     * Same shape as openBrandDetail, with CustomAlbumActivity as the target and the url as
     * intent_param.
     */
    public static void openCustomAlbum(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentAlbum = new Intent(context, CustomAlbumActivity.class);
        intentAlbum.putExtra("intent_param", bean.getUrl());
        Bundle bundleBrand = new Bundle();
        bundleBrand.putSerializable("intentBean", bean);
        intentAlbum.putExtras(bundleBrand);
        if (!isActivity) {
            intentAlbum.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentAlbum);
    }

    /**
     * Same shape again, with CustomPageActivity as the target and the bean's url as intent_param.
     */
    public static void openCustomPage(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentPage = new Intent(context, CustomPageActivity.class);
        intentPage.putExtra("intent_param", bean.getUrl());
        Bundle bundleBrand = new Bundle();
        bundleBrand.putSerializable("intentBean", bean);
        intentPage.putExtras(bundleBrand);
        if (!isActivity) {
            intentPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentPage);
    }

    /**
     * Launches LoginActivity for a result, so the calling Activity gets the request code in
     * onActivityResult; every caller in this file passes 100. The cast needs an Activity context.
     * Any other context throws inside the try, the exception is discarded, and no login screen
     * appears.
     */
    private static void startLoginForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, LoginActivity.class);
        try {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (Exception E) {

        }
    }

    /**
     * Logged-out users get the login screen with request code 100. Logged-in users get the bean's
     * page in EasyWebActivity, with the usual NEW_TASK and base-intent handling.
     */
    public static void openWebIfLoggedIn(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {

        boolean isLoggedIn = UserManager.getInstance().isLoggedIn(context.getApplicationContext());
        if (!isLoggedIn) {
            startLoginForResult(context, 100);
        } else {
            Intent intentEasyWeb = EasyWebActivity.createIntent(context, bean);
            if (!isActivity) {
                intentEasyWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivitiesPair(context, intent, intentEasyWeb);
        }
    }

    /**
     * The API goods list receives the whole bean and also its url as intent_tag and its title as
     * intent_title.
     */
    public static void openApiGoodsList(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        Intent intentApiList = new Intent(context, APIGoodsListActivity.class);
        Bundle bundleApiList = new Bundle();
        bundleApiList.putSerializable("intentBean", bean);
        intentApiList.putExtras(bundleApiList);
        intentApiList.putExtra("intent_tag", bean.getUrl());
        intentApiList.putExtra("intent_title", bean.getTitle());
        if (!isActivity) {
            intentApiList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intent, intentApiList);
    }

    /**
     * Like each settings opener below, this starts only from an Activity context, does nothing
     * otherwise, and adds no flags.
     */
    public static void openUserInfoSetting(Context context) {
        if (context instanceof Activity) {
            Intent intentUserSetting = new Intent(context, UserSettingUserInfoActivity.class);
            context.startActivity(intentUserSetting);
        }
    }

    public static void openAccountSafe(final Context context) {
        if (context instanceof Activity) {
            Intent intentUserSetting = new Intent(context, UserSettingAccountSafeActivity.class);
            context.startActivity(intentUserSetting);
        }
    }

    /**
     * Shows a confirmation dialog, only for an Activity context, whose positive button logs out.
     * It records the logout event with the stored phone and deletes user data through UserInfoBiz
     * and UserManager. Then it finishes every activity tracked by ActivityCollector and reopens
     * IndexActivity on the "HomePage" key with type -1 as a normal start.
     */
    public static void showLogoutDialog(final Context context) {
        if (context instanceof Activity) {
            LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(context);
            builder.setMessage("确定退出登录？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The logout event is recorded first, before any stored user data is deleted.
                    StatEventUtil.trackUserCase(context, UserPrefs.getPhone(context), "logout");

                    UserInfoBiz userInfoBiz = new UserInfoBiz();
                    userInfoBiz.deleteAllUserInfo();

                    UserManager.getInstance().clearUserData(context);

                    // The tracked activities are finished before home is started from the same
                    // context. CLEAR_TOP then collapses any IndexActivity still in the task onto
                    // the new intent.
                    ActivityCollector.getInstance().finishAll();

                    IntentDataBean intentDataBean = new IntentDataBean();
                    intentDataBean.setUrl("HomePage");
                    intentDataBean.setType(-1);

                    Intent intentNH = new Intent(context, IndexActivity.class);
                    Bundle bundleNH = new Bundle();
                    bundleNH.putSerializable("intentBean", intentDataBean);
                    intentNH.putExtras(bundleNH);
                    intentNH.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                    intentNH.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    context.startActivity(intentNH);

                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            LoadingDialog materialDialog = builder.create();
            materialDialog.show();
        }
    }

    /**
     * Shows a confirmation dialog only for an Activity context. On confirm it dismisses first,
     * then clears app caches through CacheCleanUtil and Fresco's image pipeline caches.
     */
    public static void showClearCacheDialog(final Context context) {
        if (context instanceof Activity) {
            LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(context);
            builder.setMessage("是否清除缓存？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // new Handler() binds to the looper of the thread running the click, which is
                    // the main thread for dialog buttons. CacheCleanUtil receives it with the
                    // context.
                    CacheCleanUtil.clearCache(context, new Handler());
                    // Fresco's clearCaches clears both the memory and the disk caches, so it
                    // repeats the work of the two calls before it.
                    Fresco.getImagePipeline().clearMemoryCaches();
                    Fresco.getImagePipeline().clearDiskCaches();
                    Fresco.getImagePipeline().clearCaches();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            LoadingDialog materialDialog = builder.create();
            materialDialog.show();
        }
    }

    public static void openVerifyPhone(Context context) {
        if (context instanceof Activity) {
            // The fixed value 1 goes to the phone-verify screen's factory as given. As with the
            // other settings openers, only an Activity context proceeds.
            Intent intenVerifyPhone = InputVerifyPhoneActivity.createIntent(context, 1);
            context.startActivity(intenVerifyPhone);
        }
    }

    public static void openFeedback(Context context) {
        if (context instanceof Activity) {
            Intent intentFeedback = new Intent(context, UserFeedbackActivity.class);
            context.startActivity(intentFeedback);
        }
    }

    public static void openAboutUs(Context context) {
        if (context instanceof Activity) {
            Intent intentAboutUs = new Intent(context, PersonalAboutUsActivity.class);
            context.startActivity(intentAboutUs);
        }
    }

    /**
     * The cancel-account screen's intent comes from its own getStartIntent factory rather than a
     * plain class intent.
     */
    public static void openCancelAccount(Context context) {
        if (context instanceof Activity) {
            Intent intentDestory = CanCelAccountActivity.getStartIntent(context);
            context.startActivity(intentDestory);
        }
    }

    public static void openNotificationSetting(Context context) {
        if (context instanceof Activity) {
            Intent intentUserSetting = new Intent(context, UserSettingNotificationActivity.class);
            context.startActivity(intentUserSetting);
        }
    }

    /**
     * Only when the bean's url equals "is_authority" does it fetch the top user profile. On
     * success it saves the profile and stores the authorized flag. When the flag is 1 it posts
     * TbAuthPoster, shows a toast, runs updateAvatar and loadAuthPoints, and may reopen a goods
     * share. Whatever the url, the context is finished right after the request is only subscribed,
     * so finishing does not wait for the response.
     */
    public static void handleTaobaoAuth(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {

        final String isAuthority = bean.getUrl();
        if (!TextUtils.isEmpty(isAuthority) && isAuthority.equals("is_authority")) {
            HashMap<String, String> params = new HashMap<>();
            DtkApi.INSTANCE.getMineTopUser(RequestBuilder.buildCommonParams(params, context.getApplicationContext())).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // This request checks getStatus against ApiCodes.SUCCESS, while the cloud
                        // bill requests below compare getCode with CODE_SUCCESS.
                        if (result.getStatus() == ApiCodes.SUCCESS) {
                            ProxyMineTopUserModel data = result.getData();
                            UserManager.getInstance().saveProxyUser(context, data);

                            if (data != null) {
                                int isAuthorized = data.getIsAuthorized();
                                UserPrefs.saveAuthorized(context, isAuthorized);
                                // saveAuthorized stores every value received, but only a value of
                                // 1 starts the follow-up steps.
                                if (isAuthorized == 1) {
                                    try {
                                        EventBus.getDefault().post(new TbAuthPoster(true));
                                        ToastUtil.show("淘宝授权成功");
                                        updateAvatar(context);
                                        // Both loadAuthPoints callbacks are empty, so its outcome
                                        // does not change what this flow does next.
                                        UserManager.getInstance().loadAuthPoints(context, new UserManager.Callback2() {
                                            @Override
                                            public void onSuccess(Object o) {
                                            }

                                            @Override
                                            public void onError(Throwable error) {
                                            }
                                        });

                                        // The calling Activity's launching intent decides the
                                        // follow-up. Only the tag "intent_tag_tb_auth_goods_share"
                                        // reopens ShareGoodActivity, with the GoodsShareBean that
                                        // intent carried, and a missing bean shows a failure
                                        // toast. Any throwable in this block is caught and
                                        // printed, including one from a missing tag or a failed
                                        // cast.
                                        Activity activity = (Activity) context;
                                        Intent intentTag = activity.getIntent();
                                        String tag = intentTag.getStringExtra("intent_tag");
                                        final GoodsShareBean intentGoodsShareBean = (GoodsShareBean) intentTag.getSerializableExtra("intentGoodsShareBean");
                                        if (tag.equals("intent_tag_tb_auth_goods_share")) {
                                            if (intentGoodsShareBean != null) {
                                                openShareGoods(activity, intentGoodsShareBean, 0);
                                            } else {
                                                ToastUtil.show("获取分享失败");
                                            }
                                        }
                                    } catch (Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                }
                            }
                        }
                    }, e -> {
                        Log.i("", e.toString());
                    });
        }

        // Runs on every call, whether or not a request was made. A non-Activity context fails the
        // cast, and the throwable is ignored.
        try {
            ((Activity) context).finish();
        } catch (Throwable E) {
        }
    }

    /**
     * Sends UserManager's invite code under the avatarUrl key, with the common request parameters
     * added by RequestBuilder.
     */
    private static void updateAvatar(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("avatarUrl", UserManager.getInstance().getInviteCode(context));

        DtkApi.INSTANCE
                .updateAvatar(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    result.getCode();
                    int statusSuccess = ApiCodes.SUCCESS;
                }, e -> {
                });
    }

    /**
     * Fills a ShareContentBean with a fixed title and summary and the bean's url as the short
     * link, then hands it to showShareDialog. targetView is not passed on.
     */
    public static void shareInviteLink(final FragmentActivity activity, IntentDataBean intentDataBean, View targetView) {
        ShareContentBean shareContentBean = new ShareContentBean();
        shareContentBean.setTitle("跟我买，一个月至少省500！网购达人的省钱秘笈，不知道的人都亏了…");
        shareContentBean.setShortUrl(intentDataBean.getUrl());
        shareContentBean.setAbs("想要网购更省钱，想要购物还返钱？加入我们，不仅东西买到爽，还能把花出去的钱赚回来，下载送大礼包！");

        showShareDialog(activity, shareContentBean);
    }

    /**
     * Shows the channel picker fragment and attaches a listener for the chosen channel. Each share
     * branch sends the same link, title, summary and app icon to ShareHelper, with a
     * UMShareListener whose callbacks are all empty. Channel 4 copies the link and shows a toast
     * instead. Channel ids other than the five handled do nothing.
     */
    private static void showShareDialog(final FragmentActivity activity, final ShareContentBean shareContentBean) {
        CommonShareDialogFragment dialogFragmentIndex = CommonShareDialogFragment.newInstance();
        dialogFragmentIndex.show(activity.getSupportFragmentManager(), "CommonShareDialogFragment");
        // 1: QQ, 7: 朋友圈, 2: 微信, 4: 复制链接, 3: 微博
        dialogFragmentIndex.setOnShareChannelListener(channelId -> {
            switch (channelId) {
                case 1:
                    ShareHelper.getInstance().shareWebPageResId(activity,
                            SHARE_MEDIA.QQ,
                            shareContentBean.getShortUrl(), shareContentBean.getTitle(),
                            shareContentBean.getAbs(), R.mipmap.icon, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            });
                    break;
                case 7:
                    ShareHelper.getInstance().shareWebPageResId(activity,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            shareContentBean.getShortUrl(), shareContentBean.getTitle(),
                            shareContentBean.getAbs(), R.mipmap.icon, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            });
                    break;
                case 2:
                    ShareHelper.getInstance().shareWebPageResId(activity,
                            SHARE_MEDIA.WEIXIN,
                            shareContentBean.getShortUrl(), shareContentBean.getTitle(),
                            shareContentBean.getAbs(), R.mipmap.icon, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            });
                    break;
                case 4:
                    // Copies only the short url, not the title or the summary, then confirms with
                    // a toast.
                    ClipboardUtil.copyToClipboard(shareContentBean.getShortUrl());
                    ToastUtil.show("复制成功");
                    break;
                case 3:
                    ShareHelper.getInstance().shareWebPageResId(activity,
                            SHARE_MEDIA.SINA,
                            shareContentBean.getShortUrl(), shareContentBean.getTitle(),
                            shareContentBean.getAbs(), R.mipmap.icon, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            });
                    break;
            }
        });
    }

    /**
     * Builds four popup entries with item types 1, 2, 3 and 6, each carrying the same url, title
     * and share text. The text is the title, a newline and the url, so title "Deal" and url u give
     * "Deal\nu". SharePopupWindow anchors the list to targetView, and its title is set before
     * show.
     */
    public static void showSharePopup(Activity activity, IntentDataBean bean, View targetView) {

        List<PopShareBean> popShareBeanList = new ArrayList<>();

        String url, title, sText;
        url = bean.getUrl();
        title = bean.getTitle();
        sText = bean.getTitle() + "\n" + url;

        PopShareBean popShareBeanDefault = new PopShareBean();

        PopShareBean popShareBeanQQ = new PopShareBean();
        popShareBeanQQ.setItemName("QQ");
        popShareBeanQQ.setIsVisible(1);
        popShareBeanQQ.setItemType(1);
        popShareBeanQQ.setClickUrl(url);
        popShareBeanQQ.setShareTitle(title);
        popShareBeanQQ.setShareContent(sText);
        popShareBeanQQ.setItemIcon(R.drawable.share_qq);
        popShareBeanList.add(popShareBeanQQ);

        PopShareBean popShareBeanWX = new PopShareBean();
        popShareBeanWX.setItemName("微信");
        popShareBeanWX.setIsVisible(1);
        popShareBeanWX.setItemType(2);
        popShareBeanWX.setClickUrl(url);
        popShareBeanWX.setShareTitle(title);
        popShareBeanWX.setShareContent(sText);
        popShareBeanWX.setItemIcon(R.drawable.share_weixin);
        popShareBeanList.add(popShareBeanWX);

        PopShareBean popShareBeanWB = new PopShareBean();
        popShareBeanWB.setItemName("微博");
        popShareBeanWB.setIsVisible(1);
        popShareBeanWB.setItemType(3);
        popShareBeanWB.setClickUrl(url);
        popShareBeanWB.setShareTitle(title);
        popShareBeanWB.setShareContent(sText);
        popShareBeanWB.setItemIcon(R.drawable.share_weibo);
        popShareBeanList.add(popShareBeanWB);

        PopShareBean popShareBeanCopy = new PopShareBean();
        popShareBeanCopy.setItemName("复制链接");
        popShareBeanCopy.setIsVisible(1);
        popShareBeanCopy.setItemType(6);
        popShareBeanCopy.setClickUrl(url);
        popShareBeanCopy.setShareTitle(title);
        popShareBeanCopy.setShareContent(sText);
        popShareBeanCopy.setItemIcon(R.drawable.share_copy_link);
        popShareBeanList.add(popShareBeanCopy);

        SharePopupWindow sharePopupWindow = new SharePopupWindow(activity, targetView, popShareBeanList);
        sharePopupWindow.setTitle("分享到");
        sharePopupWindow.show();
    }

    /**
     * The share bean goes under "intentGoodsShareBean" and the caller's goodsType under
     * goods_detail_type. NEW_TASK is always added, so a non-Activity context can start it too.
     */
    public static void openShareGoods(Context context, GoodsShareBean intentGoodsShareBean, int goodsType) {
        Intent intentShareGoods = new Intent(context, ShareGoodActivity.class);
        intentShareGoods.putExtra("intent_title", "商品分享");
        intentShareGoods.putExtra("goods_detail_type", goodsType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentGoodsShareBean", intentGoodsShareBean);
        intentShareGoods.putExtras(bundle);
        intentShareGoods.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentShareGoods);
    }

    /**
     * A logged-in user gets OrderListActivity with the usual flag and base-intent handling. A
     * logged-out user gets the login screen with request code 100.
     */
    public static void openOrderList(Context context, boolean isActivity, Intent intent, IntentDataBean bean) {
        boolean isLoggedIn = UserManager.getInstance().isLoggedIn(context.getApplicationContext());
        if (isLoggedIn) {
            if (context != null) {
                Intent intentOrder = new Intent(context, OrderListActivity.class);
                if (!isActivity) {
                    intentOrder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, intent, intentOrder);
            }
        } else {
            startLoginForResult(context, 100);
        }
    }

    /**
     * Central launcher for most openers. With a base intent the array is {base, target}, and
     * startActivities builds the back stack in array order with the last entry on top, so Back
     * from the target lands on the base screen. A null base launches the target alone.
     */
    private static void startActivitiesPair(Context context, Intent intentBase, Intent intentOpen) {
        Intent[] intentList = intentBase != null ? new Intent[]{intentBase, intentOpen}
                : new Intent[]{intentOpen};
        context.startActivities(intentList);
    }

    /**
     * Copies the non-null intents in their order. When none remain nothing starts; otherwise the
     * array is launched as in startActivitiesPair. The debug log reports the list size before
     * filtering.
     */
    private static void startActivitiesList(Context context, List<Intent> intentList) {

        LogUtils.debug("OnIntentNextUtil-----startActivities--intentList-->" + intentList.size());

        List<Intent> allIntentList = new ArrayList<>();

        for (Intent intent : intentList) {
            if (intent != null) {
                allIntentList.add(intent);
            }
        }

        if (allIntentList.size() > 0) {
            Intent[] intentArray = new Intent[allIntentList.size()];
            allIntentList.toArray(intentArray);
            context.startActivities(intentArray);
        }
    }

    /**
     * Example: ["a","b"] gives "a/b", and a single element is returned without any slash.
     */
    public static String joinWithSlash(List<String> str) {
        return joinStrings(str,"/");
    }

    /**
     * Example: ["x","y","z"] gives "x_y_z", and a null or empty list gives "".
     */
    public static String joinWithUnderscore(List<String> str) {
        return joinStrings(str,"_");
    }

    /**
     * Returns "" for a null or empty list. Otherwise it returns the first element, followed by the
     * separator and each later element in order. A null element is added as the text "null" by
     * string concatenation.
     */
    public static String joinStrings(List<String> str, String separator) {
        String data = "";
        if (str != null && str.size() > 0) {
            for (int i = 0; i < str.size(); i++) {
                if (i == 0) {
                    data = data + str.get(i);
                } else {
                    data = data + separator + str.get(i);
                }
            }
        }

        return data;
    }

    /**
     * Builds a two-button dialog that shows the server message. The negative button finishes all
     * tracked activities and restarts IndexActivity on the "HomePage" key with type -1, as logout
     * does. The positive button opens ShareActivity with the share title as its url parameter,
     * without a base intent.
     */
    private static void showTljDialog(final Context context, String msg, final String shareTitle) {
        final TwoMessageDialog.Builder builder = new TwoMessageDialog.Builder(context);
        builder.setPositiveText("推荐给朋友");
        builder.setNegativeText("返回首页");


        LogUtils.debug("OnIntentNextUtil----showTljDialog--msg->" + msg);

        builder.setMessage1(msg);

        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                ActivityCollector.getInstance().finishAll();

                IntentDataBean bean = new IntentDataBean();
                bean.setUrl("HomePage");
                bean.setType(-1);

                Intent intentNH = new Intent(context, IndexActivity.class);
                Bundle bundleNH = new Bundle();
                bundleNH.putSerializable("intentBean", bean);
                intentNH.putExtras(bundleNH);
                intentNH.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                intentNH.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                context.startActivity(intentNH);

                dialog.dismiss();

            }
        });
        builder.setPositiveButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                IntentDataBean bean = new IntentDataBean();
                bean.setUrl(shareTitle);

                // Passes isActivity as true, so no NEW_TASK is added. The start therefore relies
                // on the dialog's context being an Activity.
                openShareActivity(context, true, null, bean);
                dialog.dismiss();
            }
        });

        builder.setCancelableOnTouchOutside(false);

        TwoMessageDialog twoMessageDialog = builder.create();
        twoMessageDialog.setCanceledOnTouchOutside(true);
        twoMessageDialog.show();
    }

    /**
     * A logged-out user gets the login screen with request code 100. A logged-in user with the
     * marketing flag set goes on to fetchCloudBillList and then checkCloudBillStatus. A logged-in
     * user without the flag is sent into OpenTaobaoUtil's authorization flow instead.
     */
    public static void openPrivilegeHome(final Context context) {
        boolean isLoggedIn = UserManager.getInstance().isLoggedIn(context);
        if (isLoggedIn) {
            //已登录
            boolean isAuth = UserManager.getInstance().isMarketingEnabled(context);
            if (isAuth) {
                //已授权
                fetchCloudBillList(context);
            } else {
                //未授权
                OpenTaobaoUtil.authorizeTaobao(context);
            }
        } else {
            startLoginForResult(context, 100);
        }
    }

    /**
     * Builds the auth web screen intent from the url and starts it on the given context with no
     * flags added.
     */
    public static void openTbWebAuth(Context context,String url) {
        Intent intent = WebViewTbAuthActivity.createIntent(context, url);
        context.startActivity(intent);
    }

    public static void openMtList(Context context) {
        Intent intent = MtListActivity.createIntent(context);
        context.startActivity(intent);
    }

    /**
     * Fetches the user's list and picks the first entry whose status is 1; for example, statuses
     * [0, 1, 1] select the second entry. An error, a non-success code, a null or empty list, or no
     * entry with status 1 all end in the same toast. The chosen entry's id goes on to
     * checkCloudBillStatus.
     */
    private static void fetchCloudBillList(final Context context) {
        Map<String, String> params = new HashMap<>();
        UserCloudService.INSTANCE.getMyCloudBillList(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(result != null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        List<MyCloudBillListBean> list = result.getData();

                        if(list== null || list.isEmpty()) {
                            ToastUtil.show("没有获取到主服务列表");
                            return;
                        }

                        MyCloudBillListBean usingBillBean = null;

                        for(MyCloudBillListBean cloudBillListBean:list) {
                            if(cloudBillListBean.getStatus() == 1) {
                                usingBillBean = cloudBillListBean;
                                break;
                            }
                        }

                        if(usingBillBean == null) {
                            ToastUtil.show("没有获取到主服务列表");
                            return;
                        }

                        checkCloudBillStatus(context,usingBillBean.getId());

                    } else {
                        ToastUtil.show("没有获取到主服务列表");
                    }
                }, e -> {
                    ToastUtil.show("没有获取到主服务列表");
                });
    }

    /**
     * Sends the id as the String sid parameter, so 42 becomes "42". On success, is_effective 0
     * opens FirstEnterCloudActivity and any other value opens CloudBillActivity, both with
     * NEW_TASK and the id as an int extra. A non-success result shows the server message, and a
     * failure shows a retry message that includes the id.
     */
    private static void checkCloudBillStatus(final Context context, final int id) {
        Map<String, String> params = new HashMap<>();
        params.put("sid",id+"");
        UserCloudService.INSTANCE.getCloudBillStatus(RequestBuilder.buildCommonParams(params,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<CloudBillStatusBean>>() {
                    @Override
                    public void accept(BaseResult<CloudBillStatusBean> result) {
                        if(result != null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                            Intent intent = null;
                            int is_effective = result.getData().getIs_effective();
                            if(is_effective == 0) {
                                intent = new Intent(context, FirstEnterCloudActivity.class);
                            }else{
                                intent = new Intent(context,CloudBillActivity.class);
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                        }else{
                            ToastUtil.show(result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtil.show(String.format("获取主服务(%d)状态失败，请重试", id));
                    }
                });
    }

    /**
     * When isBeian is "1", the url opens directly through openByType, using the application's
     * current context if one is set. Otherwise the url is first converted through the activeLink
     * request. If getPlatformType is not 0, a logged-out user gets the login screen instead; if it
     * is 0, the conversion runs without a login check.
     */
    public static void openTaobaoLink(Context context, String url, String isBeian) {
        int platformType = AppInfoUtil.getPlatformType(context.getApplicationContext());
        if (!TextUtils.isEmpty(isBeian) && TextUtils.equals("1", isBeian)) {
            Context ctx = GuideApplication.getCurrentContext() != null ? GuideApplication.getCurrentContext() : context;
            OpenPlatformGoodsUtil.openByType(ctx, url, url, 1, 1);
        } else {
            if (platformType != 0) {
                boolean isLoggedIn = UserManager.getInstance().isLoggedIn(context.getApplicationContext());
                if (!isLoggedIn) {
                    if (context != null) {
                        Intent intentLogin = LoginActivity.createIntent(context);
                        intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentLogin);
                    }
                } else {
                    convertJdLink(context, url);
                }
            } else {
                convertJdLink(context, url);
            }
        }
    }

    /**
     * Same decision tree as the method above. The direct path uses navigate with the url as both
     * arguments, and the conversion path sends the url through convertPddLink.
     */
    public static void openTaobaoCoupon(Context context, String url, String isBeian) {
        int platformType = AppInfoUtil.getPlatformType(context.getApplicationContext());
        if (!TextUtils.isEmpty(isBeian) && TextUtils.equals("1", isBeian)) {
            Context ctx = GuideApplication.getCurrentContext() != null ? GuideApplication.getCurrentContext() : context;
            OpenPlatformGoodsUtil.navigate(ctx, url, url, 30000, 2);
        } else {
            if (platformType != 0) {
                boolean isLoggedIn = UserManager.getInstance().isLoggedIn(context.getApplicationContext());
                if (!isLoggedIn) {
                    if (context != null) {
                        Intent intentLogin = LoginActivity.createIntent(context);
                        intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentLogin);
                    }
                } else {
                    convertPddLink(context, url);
                }
            } else {
                convertPddLink(context, url);
            }
        }
    }

    /**
     * jd转链，然后打开转换后的链接
     */
    private static void convertJdLink(final Context context, String url) {
        // Success is code 1. The returned clickURL is passed as both url arguments to openByType.
        // Any other code shows a toast with the server message, and an error shows one with the
        // exception text.
        Map<String, String> params = new HashMap<>();
        params.put("activeLink", url);
        CommonApi.INSTANCE.getJdShareStr(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 1) {
                        String clickURL = result.getData().getClickURL();
                        // Prefers GuideApplication's current context and falls back to the context
                        // captured when the request was made.
                        Context ctx = GuideApplication.getCurrentContext() != null ? GuideApplication.getCurrentContext() : context;
                        OpenPlatformGoodsUtil.openByType(ctx, clickURL, clickURL, 1, 1);
                    } else {
                        ToastUtil.show("JD转链失败，" + result.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.show("JD转链异常，请重试" + e.toString());
                }
        );
    }

    /**
     * On code 1, the schema url and the mobile url from the nested single_url_list go to navigate
     * as its first and second url arguments. Other codes and errors show toasts, as in the method
     * above.
     */
    private static void convertPddLink(final Context context, String url) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        CommonApi.INSTANCE.getPddShare(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 1) {
                        Context ctx = GuideApplication.getCurrentContext() != null ? GuideApplication.getCurrentContext() : context;
                        OpenPlatformGoodsUtil.navigate(ctx, result.getData().getResource_url_response().getSingle_url_list().getSchema_url(),
                                result.getData().getResource_url_response().getSingle_url_list().getMobile_url(), 30000, 2);
                    } else {
                        ToastUtil.show("PDD转链失败，" + result.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.show("PDD转链异常，请重试" + e.toString());
                });
    }

    /**
     * Builds a fresh bean from the configured rights url with a fixed title. It passes isActivity
     * false and no base intent, and openEasyWebTyped then sets type 4 and NEW_TASK.
     */
    public static void openPrivilegeHomeLink(Context context) {
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl(AppConfigCache.getInstance().getRightsUrl());
        bean.setTitle("权益特权");
        openEasyWebTyped(context, false,null, bean);
    }

}
