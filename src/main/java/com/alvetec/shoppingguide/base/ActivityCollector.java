/*
 * Keeps one process-wide stack of live activities so other code can reach the newest one or close
 * groups of them. Activities push themselves on creation and remove themselves on destruction
 * through the base activity classes. finishAll and finishAccountActivities only call finish and
 * leave removal to those destroy callbacks. The singleton and the stack are both created lazily on
 * first use.
 */
package com.alvetec.shoppingguide.base;

import android.app.Activity;

import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.launcher.LauncherAdActivity;
import com.alvetec.shoppingguide.page.personal.cancle_account.CanCelAccountActivity;
import com.alvetec.shoppingguide.page.personal.cancle_account.CanCelAccountVerifyActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.umeng.pro.LogUtils;

import java.util.Stack;

public class ActivityCollector {
    /**
     * Static and in insertion order, so the last element is the most recently added activity; it
     * stays null until the first addActivity.
     */
    private static Stack<Activity> activities;

    private static ActivityCollector instance;

    public static ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }

        return instance;
    }

    private ActivityCollector() {
    }

    public void addActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }

        activities.add(activity);
        LogUtils.debug("ActivityCollector---addActivity---->" + activity);
    }

    public void removeActivity(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
            LogUtils.debug("ActivityCollector---removeActivity---->" + activity);
        }
    }

    /**
     * Finishes every tracked activity that is not already finishing, except any IndexActivity,
     * which is logged but left running.
     */
    public void finishAll() {
        if (activities != null) {
            for (Activity activity : activities)  {
                if (!activity.isFinishing()) {
                    LogUtils.debug("ActivityCollector---finishAll---->" + activity);
                    if (!(activity instanceof IndexActivity)) {
                        activity.finish();
                    }
                }

            }
        }
    }

    /**
     * Callers must have added at least one activity first; otherwise this throws.
     */
    public Activity getCurrentActivity() {
        Activity activity = activities.lastElement();
        LogUtils.debug("ActivityCollector---getCurrentActivity---->" + activity.getClass().getName());
        return activity;
    }

    public boolean hasIndexActivity() {
        if ( activities != null) {
            for (Activity activity : activities) {
                if (activity instanceof IndexActivity)
                    return true;
            }

            return false;
        } else return false;
    }


    /**
     * Closes only the login and account-cancellation screens that are still open and not
     * finishing, and leaves every other activity running.
     */
    public void finishAccountActivities() {

        if (activities != null) {
            for (Activity activity : activities) {
                if (!activity.isFinishing()
                        && (activity instanceof LoginActivity
                        || activity instanceof CanCelAccountVerifyActivity
                        || activity instanceof CanCelAccountActivity)) {
                    activity.finish();
                }
            }
        }

    }

    public boolean isLauncherAd(Activity activity) {
        return activity instanceof LauncherAdActivity;
    }
}
