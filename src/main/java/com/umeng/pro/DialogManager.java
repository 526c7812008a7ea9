/*
 * Queues requests for five kinds of pop-up (update, home ad, search product, search product jump,
 * intro) and shows at most one at a time, picking the pending request with the highest priority.
 * An add method stores the activity and data the dialog needs in shared fields, then calls
 * showNextDialog. The show step sets isDialogDisplaying, and a dialog listener or a call to
 * setDialogDisplaying(false) clears it, while the dismiss methods move the request out of the
 * pending list. A style found in finishedDisplayers cannot be queued again until something removes
 * it from that list.
 */
package com.umeng.pro;

import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;

import com.alibaba.fastjson.JSON;
import com.alvetec.shoppingguide.model.db.Update_Info_Bean;
import com.alvetec.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.dtk.lib_base.entity.DialogDisplayerBean;
import com.dtk.lib_base.entity.SearchProData;
import com.dtk.lib_base.entity.eventbus.HomeAdSuperDialogPoster;
import com.dtk.lib_view.dialog.NewIntroTipDialogFragment;
import com.dtk.lib_view.dialog.home.AppUpdateRemindDialogFragment;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogManager {
    // 弹框类型

    public static final int STYLE_UPDATE = 1;  //更新弹框

    public static final int STYLE_HOME_AD = 2; //首页AD

    public static final int STYLE_SEARCH_PRO = 3; //搜索商品信息弹框

    public static final int STYLE_SEARCH_PRO_JUMP = 4; // 搜索商品跳转弹框

    public static final int STYLE_INTRO = 5; // 引导弹框

    /**
     * These two levels slot between the used ones: 99 falls between update and home ad, and 96
     * falls below both search styles.
     */
    public static final int PRIORITY_SPARE_A = 99;
    public static final int PRIORITY_SPARE_B = 96;

    /**
     * A higher number wins in showNextDialog, giving the order intro 101, update 100, home ad 98,
     * then both search styles at 97.
     */
    public static final int PRIORITY_UPDATE = 100;


    public static final int PRIORITY_HOME_AD = 98;
    public static final int PRIORITY_SEARCH_PRO = 97;


    public static final int PRIORITY_INTRO = 101;

    private static final String LOG_TAG = "DtkDialogManager";

    /**
     * Single gate for the whole manager: while true, showNextDialog and every show method return
     * early. clearAll does not reset it.
     */
    private boolean isDialogDisplaying;

    /**
     * searchProData, updateInfo and activity hold only the latest add call's values. Both search
     * styles share searchProData, so a later add changes what an earlier queued request will show.
     */
    private SearchProData searchProData;

    private Update_Info_Bean updateInfo;

    private FragmentActivity activity;

    // 等待显示的弹框
    private List<DialogDisplayerBean> pendingDisplayers = Collections.synchronizedList(new ArrayList<>());
    // 已经显示的弹框
    private List<DialogDisplayerBean> finishedDisplayers = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class loading makes it
     * a single instance without explicit locking.
     */
    private static class DialogManagerHolder {
        private static final DialogManager INSTANCE = new DialogManager();
    }

    public static DialogManager getInstance() {
        return DialogManagerHolder.INSTANCE;
    }

    private DialogManager() {

    }

    /**
     * Shows the highest-priority pending request but does not remove it from pendingDisplayers;
     * only the update branch below does that at once. Otherwise removal waits for a dismiss
     * method, so calling this again while the same request is still pending and the gate is open
     * shows it a second time.
     */
    public void showNextDialog() {
        LogHelper.debug(LOG_TAG,"displayDialogByTypeWithPriority=="+isDialogDisplaying+"   "+JSON.toJSONString(pendingDisplayers));
        if (pendingDisplayers == null || pendingDisplayers.isEmpty()
                || isDialogDisplaying) {
            return;
        }
        LogHelper.debug(LOG_TAG,"displayDialogByTypeWithPriority=="+JSON.toJSONString(pendingDisplayers));
        int maxPriority = -1;
        int style = -1;
        // 获取已添加弹框中优先级最高的
        for (DialogDisplayerBean bean : pendingDisplayers) {
            // Strict greater-than keeps the first-added entry on ties; e.g. pending [search 97,
            // home ad 98, search-jump 97] ends with maxPriority 98 and style STYLE_HOME_AD.
            if (bean.getPriority() > maxPriority) {
                maxPriority = bean.getPriority();
                style = bean.getStyle();
            }
        }
        LogHelper.debug(LOG_TAG,"STYLE="+style);
        // style stays -1 only when no pending priority is above -1.
        if (style != -1) {
            switch (style) {
                case STYLE_UPDATE:
                    showUpdateDialog(activity,updateInfo);
                    // Runs right after showing: update entries move from pending to finished and
                    // are then dropped from finished too, so the request leaves both lists and a
                    // later addUpdateDialog is still accepted.
                    dismissUpdateDialog();
                    break;
                case STYLE_HOME_AD:
                    showHomeAdDialog();
                    break;
                case STYLE_SEARCH_PRO:
                    showSearchProDialog(activity,searchProData);
                    break;
                case STYLE_SEARCH_PRO_JUMP:
                    showSearchProJumpDialog(activity,searchProData);
                    break;
                case STYLE_INTRO:
                    showIntroDialog(activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only sets the flag and logs; it does not call showNextDialog, so a caller that clears the
     * flag has to ask for the next dialog separately.
     */
    public void setDialogDisplaying(boolean isDialogDisplaying) {
        this.isDialogDisplaying = isDialogDisplaying;
        LogHelper.debug(LOG_TAG,"setIsDialogDisplaying=="+isDialogDisplaying);
    }

    /**
     * Stored by addIntroDialog and read by showIntroDialog, both to choose the tip text and to
     * build the intro activity intent.
     */
    private boolean proxyOpen=false;
    public void addIntroDialog(FragmentActivity activity,boolean proxyOpen) {
        this.activity = activity;
        this.proxyOpen = proxyOpen;
        DialogDisplayerBean dialogDisplayerBean = new DialogDisplayerBean(PRIORITY_INTRO, STYLE_INTRO);
        addDisplayer(dialogDisplayerBean);
    }

    /**
     * An update dialog left from an earlier call is dismissed and the gate cleared first, so the
     * new request can show as soon as addDisplayer calls showNextDialog.
     */
    public void addUpdateDialog(FragmentActivity activity,Update_Info_Bean updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
        if (updateDialog != null) {
            updateDialog.dismissDialog();
            isDialogDisplaying=false;
        }
        DialogDisplayerBean dialogDisplayerBean = new DialogDisplayerBean(PRIORITY_UPDATE, STYLE_UPDATE);
        addDisplayer(dialogDisplayerBean);
    }

    /**
     * Home ad stores no activity or data, because its show step only posts an event.
     */
    public void addHomeAdDialog() {
        DialogDisplayerBean dialogDisplayerBean = new DialogDisplayerBean(PRIORITY_HOME_AD, STYLE_HOME_AD);
        addDisplayer(dialogDisplayerBean);
    }

    public void addSearchProDialog(FragmentActivity activity,SearchProData searchProData) {
        this.activity = activity;
        this.searchProData = searchProData;
        DialogDisplayerBean dialogDisplayerBean = new DialogDisplayerBean(PRIORITY_SEARCH_PRO, STYLE_SEARCH_PRO);
        addDisplayer(dialogDisplayerBean);
    }

    /**
     * Shares STYLE_SEARCH_PRO's priority, so when both are pending, the one added first is shown.
     */
    public void addSearchProJumpDialog(FragmentActivity activity,SearchProData searchProData) {
        this.activity = activity;
        this.searchProData = searchProData;
        DialogDisplayerBean dialogDisplayerBean = new DialogDisplayerBean(PRIORITY_SEARCH_PRO, STYLE_SEARCH_PRO_JUMP);
        addDisplayer(dialogDisplayerBean);
    }


    /**
     * Ignores null and any style already in finishedDisplayers. Duplicates inside
     * pendingDisplayers are not filtered, so adding the same style twice leaves two entries. Every
     * accepted add tries to show a dialog at once.
     */
    public void addDisplayer(DialogDisplayerBean dialogDisplayerBean) {
        LogHelper.debug(LOG_TAG,"addDialogDisplayer=="+JSON.toJSONString(pendingDisplayers));
        if (dialogDisplayerBean == null || hasDisplayedStyle(dialogDisplayerBean)) {
            return;
        }
        LogHelper.debug(LOG_TAG,"addDialogDisplayer=="+JSON.toJSONString(dialogDisplayerBean));
        pendingDisplayers.add(dialogDisplayerBean);
        showNextDialog();
    }

    /**
     * Net effect: intro entries leave both lists. moveDisplayersOfStyle puts them into finished,
     * then the loop rebuilds finished without them, so the intro can be queued again.
     */
    private void dismissIntroDialog() {
        moveDisplayersOfStyle(STYLE_INTRO);
        List<DialogDisplayerBean> tempList = new ArrayList<>();
        for (DialogDisplayerBean bean : finishedDisplayers) {
            if (bean.getStyle() == STYLE_INTRO) {
                continue;
            }
            tempList.add(bean);
        }
        finishedDisplayers = tempList;
    }
    private void dismissUpdateDialog() {
        moveDisplayersOfStyle(STYLE_UPDATE);
        List<DialogDisplayerBean> tempList = new ArrayList<>();
        for (DialogDisplayerBean bean : finishedDisplayers) {
            if (bean.getStyle() == STYLE_UPDATE) {
                continue;
            }
            tempList.add(bean);
        }
        finishedDisplayers = tempList;
    }

    /**
     * Unlike the other dismiss methods, this leaves home ad entries in finishedDisplayers, so
     * later addHomeAdDialog calls are ignored until clearAll runs.
     */
    public void dismissHomeAdDialog() {
        moveDisplayersOfStyle(STYLE_HOME_AD);
    }

    /**
     * Same two-step removal as for the intro: search entries leave both lists, and the style can
     * be queued again.
     */
    public void dismissSearchProDialog() {
        moveDisplayersOfStyle(STYLE_SEARCH_PRO);
        List<DialogDisplayerBean> tempList = new ArrayList<>();
        for (DialogDisplayerBean bean : finishedDisplayers) {
            if (bean.getStyle() == STYLE_SEARCH_PRO) {
                continue;
            }
            tempList.add(bean);
        }
        finishedDisplayers = tempList;
    }

    /**
     * Same two-step removal for the jump style.
     */
    public void dismissSearchProJumpDialog() {
        moveDisplayersOfStyle(STYLE_SEARCH_PRO_JUMP);
        List<DialogDisplayerBean> tempList = new ArrayList<>();
        for (DialogDisplayerBean bean : finishedDisplayers) {
            if (bean.getStyle() == STYLE_SEARCH_PRO_JUMP) {
                continue;
            }
            tempList.add(bean);
        }
        finishedDisplayers = tempList;
    }

    /**
     * Splits pendingDisplayers: entries of the given style are appended to finishedDisplayers, and
     * the rest, in their original order, become the new pending list.
     */
    private void moveDisplayersOfStyle(int style) {
        List<DialogDisplayerBean> tempList = new ArrayList<>();
        for (DialogDisplayerBean bean : pendingDisplayers) {
            if (bean.getStyle() == style) {
                finishedDisplayers.add(bean);
            } else {
                tempList.add(bean);
            }
        }
        pendingDisplayers = tempList;
        LogHelper.debug(LOG_TAG,"removeDisplayer=="+JSON.toJSONString(pendingDisplayers));
    }

    /**
     * True when any finished entry has the same style; priority is not compared.
     */
    private boolean hasDisplayedStyle(DialogDisplayerBean dialogDisplayerBean) {
        boolean dis=false;
        for (DialogDisplayerBean bean : finishedDisplayers) {
            if (bean.getStyle() == dialogDisplayerBean.getStyle()) {
                dis = true;
            }
        }
        return dis;
    }
    private void showIntroDialog(FragmentActivity activity) {
        String name = AppInfoUtil.getUserName(activity.getApplicationContext());
        // With isProxyEnabled true, proxyOpen picks the open or the close tip. Otherwise user type
        // 0 gets the pure tip, and any other user type falls back to the same open-or-close
        // choice. Each template is formatted with the user name.
        String text=AppInfoUtil.isProxyEnabled(activity.getApplicationContext())?(proxyOpen?String.format(activity.getString(R.string.view_dialog_new_intro_proxy_open_tip), name):
                String.format(activity.getString(R.string.view_dialog_new_intro_proxy_close_tip), name))
                :(AppInfoUtil.getUserType(activity.getApplicationContext())==0?String.format(activity.getString(R.string.view_dialog_new_intro_pure_tip), name)
                :proxyOpen?String.format(activity.getString(R.string.view_dialog_new_intro_proxy_open_tip), name):
                String.format(activity.getString(R.string.view_dialog_new_intro_proxy_close_tip), name));

        // The gate is set before the fragment is shown, so any showNextDialog call made meanwhile
        // returns early.
        isDialogDisplaying = true;
        LogHelper.debug(LOG_TAG,"显示介绍弹框");
        NewIntroTipDialogFragment newIntroTipDialogFragment = NewIntroTipDialogFragment.newInstance(text);
        newIntroTipDialogFragment.showDialog(activity.getSupportFragmentManager(), "newIntroTipDialogFragment");
        // Confirm opens the intro activity with proxyOpen and removes the intro from both lists,
        // but does not call showNextDialog; only the dismiss listener below moves on.
        newIntroTipDialogFragment.setOnConfirmClickListener(view -> {
            newIntroTipDialogFragment.dismissDialog();
                activity.startActivity(NewUserIntroActivity.createIntent(activity,proxyOpen));
                getInstance().setDialogDisplaying(false);
                getInstance().dismissIntroDialog();
        });
        // Clears the gate, removes the intro entry and then shows the next pending dialog.
        newIntroTipDialogFragment.setOnDismissListener(di -> {
                getInstance().setDialogDisplaying(false);
                getInstance().dismissIntroDialog();
                isDialogDisplaying = false;
                showNextDialog();

        });
    }


    /**
     * Replaces any earlier update fragment with a new one. updateInfo must be non-null, since its
     * getters are called without checks.
     */
    private void showUpdateDialog(FragmentActivity activity,Update_Info_Bean updateInfo) {
        if(isDialogDisplaying){
            return;
        }
        if (updateDialog != null) {
            updateDialog.dismissDialog();
        }
        isDialogDisplaying = true;
        LogHelper.debug(LOG_TAG,"显示更新弹框");
        updateDialog = AppUpdateRemindDialogFragment.newInstance();

        // Content is the label, the latest version name and a newline, followed by the
        // description; e.g. name 2.1 and description "fixes" give two lines.
        String latestVersion = "最新版本：" + updateInfo.getLatest_version_name() + "\n";
        String descText = updateInfo.getUpdate_description();
        String content = latestVersion + descText;
        SpannableString spannableStr = new SpannableString(content);
        updateDialog.setContent(spannableStr);
        boolean isForceUpdate;
        // Only is_force equal to 1 means a forced update; any other value, 0 included, gives an
        // optional one.
        isForceUpdate = updateInfo.getIs_force() == 1;
        updateDialog.setForceUpdate(isForceUpdate);
        boolean finalIsForceUpdate = isForceUpdate;
        // If the APK for this updateInfo is already downloaded it is installed; otherwise a
        // download starts with file name apk_name plus ".apk", the URL, MD5, version code and
        // force flag. Either way the gate is freed and the next pending dialog is shown.
        updateDialog.setOnConfirmClickListener(view -> {
            updateDialog.dismissDialog();
            if (DownloadApkFileUtil.isApkDownloaded(activity.getApplicationContext(),
                    updateInfo)) {
                AppUpdateHelper.installApk(activity, DownloadAppHelper.getApkPath());
            } else {
                DownloadTaskInfo taskInfo = new DownloadTaskInfo();
                taskInfo.setFileName(updateInfo.getApk_name() + ".apk");
                taskInfo.setDownloadUrl(updateInfo.getApk_download());
                taskInfo.setMd5(updateInfo.getMd5_file());
                taskInfo.setVersionCode(updateInfo.getLatest_version_code());
                taskInfo.setForceUpdate(finalIsForceUpdate);
                AppUpdateHelper.downloadApk(activity,
                        activity.getSupportFragmentManager(), taskInfo);
            }
            isDialogDisplaying=false;
            showNextDialog();
        });
        updateDialog.setOnCloseClickListener(view -> {
            updateDialog.dismissDialog();
                isDialogDisplaying=false;
                showNextDialog();
        });
        // Ignore also stores updateInfo's time through ReminderStore before moving on.
        updateDialog.setOnIgnoreClickListener(view -> {
            updateDialog.dismissDialog();
            ReminderStore.saveUpdateDialogTime(updateInfo.getTime());
                isDialogDisplaying=false;
                showNextDialog();

        });
        // isAdded stops the same fragment from being added twice. commitAllowingStateLoss lets the
        // transaction commit even after the activity has saved its state.
        if (!updateDialog.isAdded()) {
            android.support.v4.app.FragmentTransaction fT = activity.getSupportFragmentManager().beginTransaction();
            fT.add(updateDialog, "appUpdateRemindDialogFragment");
            fT.commitAllowingStateLoss();
        }
    }


    public void showHomeAdDialog() {
        LogHelper.debug(LOG_TAG,"showHomeAdDialog=="+isDialogDisplaying);
        if(isDialogDisplaying){
            return;
        }
        isDialogDisplaying=true;
        // Nothing is drawn here; showing the ad is left to subscribers of this event on the
        // default EventBus. The gate stays set until setDialogDisplaying(false) is called.
        org.greenrobot.eventbus.EventBus.getDefault().post(new HomeAdSuperDialogPoster(2));
        LogHelper.debug(LOG_TAG,"显示主页AD弹框");
    }

    public void showSearchProDialog(FragmentActivity activity,SearchProData searchProData) {
        if(isDialogDisplaying){
            return;
        }
        isDialogDisplaying=true;

        SearchProDialogHelper.showSearchDialog(activity,searchProData);
    }

    public void showSearchProJumpDialog(FragmentActivity activity,SearchProData searchProData) {
        if(isDialogDisplaying){
            return;
        }
        isDialogDisplaying=true;
        // Only the jump value is passed on, so searchProData must be non-null here.
        SearchProDialogHelper.showCutPriceDialog(activity, searchProData.getJump());

    }



    /**
     * Most recently created update dialog, kept so that a newer update request, or the next show,
     * can dismiss it first.
     */
    AppUpdateRemindDialogFragment updateDialog;
    /**
     * 清除
     */

    public void clearAll() {
        // Empties both lists so every style can be queued again, but leaves isDialogDisplaying and
        // the stored activity and data untouched.
        if (pendingDisplayers != null) {
            pendingDisplayers.clear();
        }
        if (finishedDisplayers != null) {
            finishedDisplayers.clear();
        }
    }
}
