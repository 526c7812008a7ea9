/*
 * Records a goods-click analytics event and then opens a goods-detail screen for an
 * IntentGoodsDetailBean. The public entry points fill an ActionInfo, report it through
 * StatUtil.trackClick and replace the bean's event route with the joined tracking keys. They then
 * set the bean's origin from its goods type and hand it to routeToGoodsDetail. That router picks a
 * login screen, an invite-code screen or one of two detail activities, based on network type,
 * login state, invite token and UcmManager hierarchy. The bean is changed in place before routing,
 * so a caller holding it sees the new event route and origin afterwards.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.alvetec.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.verify.InputInviteCodeActivity;

import java.util.Properties;

/**
 * @功能简述 打开商品详情通用工具类
 */
public class IntentDetailUtils {

    /**
     * When actionInfo is non-null, its title, type and extras are overwritten, with the goods id
     * under "gid", while the caller's url and image are kept and tracked. When actionInfo is null,
     * no click is tracked and the bean's event route stays as it was. Routing always stays in the
     * calling task. The id is put into a Properties, which is a Hashtable, so a null id would make
     * put throw.
     */
    public static void openGoodsDetailWithTrack(Activity activity, IntentGoodsDetailBean bean, final ActionInfo actionInfo) {
        if (actionInfo != null) {
            actionInfo.setTitle("click");
            actionInfo.setType("goods");

            Properties p = new Properties();
            p.put("gid", bean.getId());
            actionInfo.setExtras(p);
            StatUtil.trackClick(activity, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());

            // The new event route is built from the tracked image and url, so the route a caller
            // set on the bean earlier is dropped unless it was passed in as the image.
            bean.setEventRoute(StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl()));
        }
        openGoodsDetailByType(activity, bean);
    }

    /**
     * Type TYPE_DTK (0) gets origin "dtk" and TYPE_MM (1) gets "mm". Any other type, such as
     * TYPE_JD (2), keeps whatever origin the bean already had. Every branch routes with sameTask
     * true.
     */
    private static void openGoodsDetailByType(Activity activity, IntentGoodsDetailBean bean) {
        int type = bean.getGoodsType();
        if (type == OriginConstants.TYPE_DTK) {
            bean.setOrigin(OriginConstants.ORIGIN_DTK);
            routeToGoodsDetail(activity, true, bean);
        } else if (type == OriginConstants.TYPE_MM) {
            bean.setOrigin(OriginConstants.ORIGIN_MM);
            routeToGoodsDetail(activity, true, bean);
        } else {
            routeToGoodsDetail(activity, true, bean);
        }
    }

    /**
     * Builds its own ActionInfo instead of taking one. The url is fixed to the goods-list label
     * and the image is the bean's current event route. For example, a bean arriving with route R
     * leaves with joinKeys(false, R, goods-list label), so each call extends the route by one
     * step. The detail screen always opens in the current task.
     */
    public static void openGoodsDetail(Activity activity, IntentGoodsDetailBean bean) {
        int type = bean.getGoodsType();
        LogUtils.debug("IntentDetailUtils---toDetail-goodsType--->" + type);
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setType("goods");
        actionInfo.setUrl("商品列表");
        actionInfo.setImage(bean.getEventRoute());
        Properties p = new Properties();
        p.put("gid", bean.getId());
        actionInfo.setExtras(p);
        StatUtil.trackClick(activity, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());

        bean.setEventRoute(StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl()));

        if (type == OriginConstants.TYPE_DTK) {
            bean.setOrigin(OriginConstants.ORIGIN_DTK);
            routeToGoodsDetail(activity, true, bean);
        } else if (type == OriginConstants.TYPE_MM) {
            bean.setOrigin(OriginConstants.ORIGIN_MM);
            routeToGoodsDetail(activity, true, bean);
        } else {
            routeToGoodsDetail(activity, true, bean);
        }
    }

    /**
     * Same tracking and origin tagging as openGoodsDetail, but the caller's sameTask is forwarded.
     * With false, the detail intent gets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openGoodsDetailMaybeNewTask(Activity activity, boolean sameTask, IntentGoodsDetailBean bean) {
        int type = bean.getGoodsType();
        LogUtils.debug("IntentDetailUtils---toDetail-goodsType--->" + type);
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setType("goods");
        actionInfo.setUrl("商品列表");
        actionInfo.setImage(bean.getEventRoute());
        Properties p = new Properties();
        p.put("gid", bean.getId());
        actionInfo.setExtras(p);
        StatUtil.trackClick(activity, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());

        bean.setEventRoute(StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl()));

        if (type == OriginConstants.TYPE_DTK) {
            bean.setOrigin(OriginConstants.ORIGIN_DTK);
            routeToGoodsDetail(activity, sameTask, bean);
        } else if (type == OriginConstants.TYPE_MM) {
            bean.setOrigin(OriginConstants.ORIGIN_MM);
            routeToGoodsDetail(activity, sameTask, bean);
        } else {
            routeToGoodsDetail(activity, sameTask, bean);
        }
    }

    /**
     * A null activity returns before anything starts. Login and invite-token checks run only when
     * AppInfoUtil.getNetworkType reports 1. Any other value opens the detail screen directly.
     */
    private static void routeToGoodsDetail(Activity activity, boolean sameTask, IntentGoodsDetailBean bean) {
        if (activity == null) {
            return;
        }
        if (AppInfoUtil.getNetworkType(activity.getApplicationContext()) == 1) {
            // A logged-out user is sent to LoginActivity only when the hierarchy is 0. At any
            // other hierarchy the detail screen opens without login.
            if (!UserManager.getInstance().isLoggedIn(activity)) {
                if (UcmManager.getInstance().getHierarchy() == 0) {
                    // The login intent comes from LoginActivity's factory with the bean attached.
                    // The sameTask flag is not applied on this path.
                    activity.startActivity(LoginActivity.createIntentWithGoodsDetail(activity, bean));
                } else {
                    Intent intent = new Intent(activity, GoodsDetailActivity.class);

                    // A goodsDetailType of 0 selects GoodsDetailNewActivity and any other value
                    // selects GoodsDetailActivity. Both branches replace the intent created on the
                    // line above.
                    if (bean.getGoodsDetailType() == 0) {
                        intent = new Intent(activity, GoodsDetailNewActivity.class);
                    } else {
                        intent = new Intent(activity, GoodsDetailActivity.class);
                    }
                    Bundle bundle = new Bundle();
                    // The detail activities receive the bean as a Serializable under "intentBean",
                    // so this key must match what they read.
                    bundle.putSerializable("intentBean", bean);
                    intent.putExtras(bundle);
                    if (!sameTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    activity.startActivity(intent);
                }
            } else {
                // A logged-in user without an invoke token is sent to the invite-code screen,
                // again only when the hierarchy is 0.
                if (!UserManager.getInstance().hasInvokeToken(activity.getApplicationContext())) {
                    if (UcmManager.getInstance().getHierarchy() == 0) {
                        activity.startActivity(InputInviteCodeActivity.createIntentWithGoodsDetail(activity, bean));
                    } else {
                        Intent intent = new Intent(activity, GoodsDetailActivity.class);

                        if (bean.getGoodsDetailType() == 0) {
                            intent = new Intent(activity, GoodsDetailNewActivity.class);
                        } else {
                            intent = new Intent(activity, GoodsDetailActivity.class);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("intentBean", bean);
                        intent.putExtras(bundle);
                        if (!sameTask) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        activity.startActivity(intent);
                    }
                } else {
                    // Logged in and holding a token: the detail screen opens directly.
                    Intent intent = new Intent(activity, GoodsDetailActivity.class);

                    if (bean.getGoodsDetailType() == 0) {
                        intent = new Intent(activity, GoodsDetailNewActivity.class);
                    } else {
                        intent = new Intent(activity, GoodsDetailActivity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("intentBean", bean);
                    intent.putExtras(bundle);
                    if (!sameTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    activity.startActivity(intent);
                }
            }
        } else {
            // Network types other than 1 skip every login and token check.
            Intent intent = new Intent(activity, GoodsDetailActivity.class);

            if (bean.getGoodsDetailType() == 0) {
                intent = new Intent(activity, GoodsDetailNewActivity.class);
            } else {
                intent = new Intent(activity, GoodsDetailActivity.class);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", bean);
            intent.putExtras(bundle);
            if (!sameTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(intent);
        }
    }
}
