/*
 * Runs the launch screen: start() caches home modules, sends a device report until one succeeds,
 * opens the custom album after a delay when a push payload is present, then shows either the intro
 * guide on a new or updated version or a timed splash ad. The ad path requests splash data and
 * starts a per-second countdown whose ticks pass from a Timer thread to countdownHandler, which
 * updates the seconds label and finally opens the index screen. Tapping the ad sets adClicked,
 * which blocks goToIndex, and jumpToAd opens the index itself. stop() cancels the timer and drops
 * queued ticks.
 */
package com.umeng.pro;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alvetec.shoppingguide.adapter.PagerLauncherGuideAdapter;
import com.alvetec.shoppingguide.model.db.Today_Classify;
import com.alvetec.shoppingguide.model.response.ResponseMessage;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.custom.CustomAlbumActivity;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseHomeModuleList;
import com.alvetec.shoppingguide.page.launcher.LauncherAdActivity;
import com.alvetec.shoppingguide.page.launcher.LauncherAdView;
import com.alvetec.shoppingguide.page.launcher.bean.LauncherAdBean;
import com.alvetec.shoppingguide.page.launcher.bean.ResponseLauncherAdPage;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.dialog.home.PermissionDialogFragment;
import com.google.gson.Gson;
import com.jush.shj.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All UI work runs on the main thread, because every request observes on
 * AndroidSchedulers.mainThread() and countdown ticks are delivered through countdownHandler.
 */
public class LauncherAdPresenter implements Lifecycle {

    private LauncherAdView view;
    private Activity activity;
    private Context context;

    /**
     * The version name saved when the guide was last shown, compared with the running version name
     * to choose between the guide and the splash ad.
     */
    private String savedVersion;
    private String currentVersion;

    private PagerLauncherGuideAdapter guideAdapter;
    private final int guideLimit = 2;

    /**
     * Created lazily by startCountdown and cancelled by the skip button, the last tick,
     * finishLauncher or stop; only stop also sets it back to null.
     */
    private Timer countdownTimer;

    /**
     * Seconds left, shared with the timer thread, which sends the current value and then
     * decrements it, so the handler sees each value once, for example 3, 2, 1.
     */
    private int countdownSeconds;

    /**
     * Set when the ad image is tapped; goToIndex checks it so that a countdown tick still queued
     * after the tap does not open the index screen a second time.
     */
    boolean adClicked = false;

    /**
     * Push payload read from the launching intent in start(); it stays null when the extra is
     * absent.
     */
    private IntentDataBean pushDataBean = null;

    /**
     * Drawable resource IDs for the guide pages, filled by initGuide from the app_intro_res_id
     * array.
     */
    private List<Integer> guideResIds = new ArrayList<>();

    /**
     * Local store of category rows, which loadCategories replaces as a whole.
     */
    private TodayClassifyDao categoryCache;


    /**
     * view.getActivity() must be non-null at this point, because the application context is taken
     * from it straight away.
     */
    public LauncherAdPresenter(LauncherAdView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        categoryCache = new TodayClassifyDaoImpl();
    }

    @Override
    public void start() {
        // The module cache and the device report start before the version check, so they run on
        // both the guide path and the splash path.
        loadHomeModules();

        // 反馈手机信息到服务器
        feedbackPhoneInfo();

        // A missing extra yields null and skips the push branch; a present extra must be an
        // IntentDataBean, or the cast throws.
        pushDataBean = (IntentDataBean) activity.getIntent().getSerializableExtra(
            "launcher_push_intent_data_bean");

        if (pushDataBean != null) {
            String pushUrl = pushDataBean.getUrl();

            LogUtils.debug("LauncherAdAcPresenter---setLauncherAd--pushDataBean-getUrl->" + pushDataBean.getUrl());
            if (pushUrl != null) {
                // Posting on the icon view delays the album by one second on the main thread,
                // while the launch flow below carries on in the meantime.
                view.getAppIconImage().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openCustomAlbum(pushDataBean);
                    }
                }, 1000L);
            }
        } else {
            LogUtils.debug("LauncherAdAcPresenter---setLauncherAd--pushDataBean->" + null);
        }

        currentVersion = AppInfoUtil.getVersionName(context);

        savedVersion = ReminderStore.getSavedVersion();
        // Matching versions mean the guide was already shown for this version, so the splash path
        // runs: the brand is set first, then the ad request either starts the countdown or falls
        // through to the index screen.
        if (currentVersion.equals(savedVersion)) {
            view.getGuideBase().setVisibility(View.GONE);
            initBrand();
            loadFlashScreen();
        } else {
            /**
             *
             * 用户第一次启动了
             * 用户更新了
             *
             * */
            view.getGuideBase().setVisibility(View.VISIBLE);

            // 请求权限
            requestPermissions();

            // onPageSelected reads the adapter only when a page is selected, so binding the
            // listeners before initGuide sets the adapter is fine.
            bindPageListeners();
            initGuide();
            // The version is saved straight away, so the next launch of this version takes the
            // splash path even if the user leaves the guide early.
            ReminderStore.saveVersion(currentVersion);
        }

    }

    /**
     * needPermission is true on every splash path and false from the guide skip button; it is sent
     * as the need_permission extra together with from_type 0.
     */
    private void goToIndex(boolean needPermission) {
        if (!adClicked) {
            Intent indexIntent = new Intent(activity, IndexActivity.class);
            indexIntent.putExtra("from_type", 0);
            indexIntent.putExtra("need_permission", needPermission);
            activity.startActivity(indexIntent);
            activity.finish();
        }
    }

    /**
     * Only the album activity class is used here; nothing from the push bean is put on the intent.
     */
    private void openCustomAlbum(IntentDataBean intentDataBean) {
        activity.startActivity(new Intent(activity, CustomAlbumActivity.class));
    }

    // ----------- loadHomeModules 加载首页模块列表到本地缓存 
    @Deprecated
    private void loadHomeModules() {
        // The r parameter selects the server route, and RequestBuilder adds the common parameters.
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/list-model-new");
        // Errors are dropped, so a failed request writes nothing and leaves any earlier cached
        // list in place.
        RetrofitApiClient.create2("http://mapi.shopguide.example/")
            .getHomeModuleList(RequestBuilder.buildCommonParams(params, activity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<ResponseHomeModuleList>() {
                @Override
                public void onNext(ResponseHomeModuleList responseHomeModuleList) {
                    saveModuleList(responseHomeModuleList);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                public void saveModuleList(ResponseHomeModuleList responseHomeModuleList) {
                    // Only non-null data is written, serialised with the shared Gson from
                    // SingletonHolder under the home module cache name.
                    if (responseHomeModuleList.getData() != null) {
                        CacheJsonUtil.writeJson(SingletonHolder.getInstance().toJson(responseHomeModuleList.getData()),
                            "home_module_list_office_cache_name", false);
                    }
                }

            });
    }


    /**
     * The explanation dialog appears only when some permission in getPermissions() is not granted;
     * the activity must be a LauncherAdActivity for the cast and the fragment manager to work.
     */
    private void requestPermissions() {
        boolean isGranted = PermissionUtil.hasPermissions(activity, getPermissions());
        if (!isGranted) {
            LauncherAdActivity currentActivity = (LauncherAdActivity) (activity);
            PermissionDialogFragment permissionDialogFragment = PermissionDialogFragment.newInstance();
            permissionDialogFragment.setOnConfirmListener(view -> {
                permissionDialogFragment.dismiss();
            });
            // The system request is made on dismiss, so confirming the dialog, which dismisses it,
            // and closing it any other way both lead to the request.
            permissionDialogFragment.setOnDismissListener(
                di -> PermissionUtil.requestPermissions(activity, getPermissions()));
            permissionDialogFragment.show(currentActivity.getSupportFragmentManager(), "permissionDialogFragment");
        }
    }

    protected String[] getPermissions() {
        String[] CAN_ASK_PERMISSIONS;
        // From Jelly Bean on, six permissions are requested, including external storage read,
        // phone state and location; older versions request only external storage write and
        // internet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            CAN_ASK_PERMISSIONS = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            };
        } else {
            CAN_ASK_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET};
        }
        return CAN_ASK_PERMISSIONS;
    }

    // --- set brand -----
    private void initBrand() {
        ImageLoader.loadResImage(context, R.mipmap.icon, view.getAppIconImage(), 4);
        String ACName = AppInfoUtil.getAppName(context);
        view.getAppNameText().setText(ACName);
        // The skip layout stays invisible until showSkipButton reveals it when the countdown
        // starts.
        view.getSkipLayout().setVisibility(View.INVISIBLE);
    }

    /**
     * Schedules a tick at once and then every 1000 ms. With remainSecond 3, the handler receives
     * 3, then 2, then 1, and on 1 it opens the index screen. A second call reuses the same timer
     * and adds another task on the same counter.
     */
    private void startCountdown(boolean showSkip, int remainSecond) {
        countdownSeconds = remainSecond;
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The value crosses threads as msg.what, so the handler never reads the field
                // itself.
                countdownHandler.sendEmptyMessage(countdownSeconds--);
            }
        }, 0, 1000);

        if (showSkip) {
            showSkipButton();
        }
    }

    // 没有动画
    private void showSkipButton() {
        // The timer is cancelled before navigating, so no later tick calls goToIndex again.
        view.getSkipLayout().setVisibility(View.VISIBLE);
        view.getSkipLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                goToIndex(true);
            }
        });
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * presenter, and the label updates run there.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // At 1, the label shows 1, the index screen opens, and the timer is cancelled so
                // that it sends no further ticks.
                case 1:
                    view.getDisplaySecondText().setText(msg.what + "");
                    // open AC
                    goToIndex(true);
                    countdownTimer.cancel();
                    break;
                default:
                    // Values of 0 and above only update the label, which is skipped when the view
                    // returns no text view; negative values also navigate and stop the timer.
                    if (msg.what >= 0) {
                        if (view.getDisplaySecondText() != null) {
                            view.getDisplaySecondText().setText(msg.what + "");
                        }
                    } else {
                        goToIndex(true);
                        countdownTimer.cancel();
                    }
            }
        }
    };


    // -------- load Flash Screen ---
    private void loadFlashScreen() {
        // A null response, a nonzero status, a null or empty data list, a null first item, or a
        // network error each send the user to the index screen with need_permission set to true.
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/flash-screen");
        RetrofitApiClient.create2("http://mapi.shopguide.example/")
            .getLauncherAdData(RequestBuilder.buildCommonParams(params, activity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<ResponseLauncherAdPage>() {

                @Override
                public void onNext(ResponseLauncherAdPage responseLauncherAdPage) {
                    handlePage(responseLauncherAdPage);
                }

                @Override
                public void onError(Throwable e) {
                    goToIndex(true);
                    LogUtils.debug("LauncherAdAcPresenter--setLauncherAdData--onError-->" + Log.getStackTraceString(e));
                }

                @Override
                public void onComplete() {
                    LogUtils.debug("LauncherAdAcPresenter--setLauncherAdData--onCompleted-->" + "完成");
                }

                public void handlePage(ResponseLauncherAdPage responseLauncherAdPage) {
                    if (responseLauncherAdPage != null) {
                        if (responseLauncherAdPage.getStatus() == 0) {

                            // A null data list is treated as empty, so it goes to the index screen.
                            List<LauncherAdBean> launcherAdList = responseLauncherAdPage.getData();
                            if (launcherAdList == null) {
                                launcherAdList = new ArrayList<>();
                            }
                            LogUtils.debug(
                                "LauncherAdAcPresenter--setLauncherAdData--launcherAdList-->" + launcherAdList.size());
                            if (launcherAdList.size() > 0) {
                                // Only the first ad in the list is used.
                                LauncherAdBean launcherAdBean = responseLauncherAdPage.getData().get(0);
                                if (launcherAdBean != null) {
                                    view.getAdBase().setVisibility(View.VISIBLE);
                                    int splashDisplaySecond = launcherAdBean.getShow_time();
                                    LogUtils.debug(
                                        "LauncherAdAcPresenter--setLauncherAdData--splashDisplaySecond-->"
                                            + splashDisplaySecond
                                    );
                                    // The ad is shown for at least 3 seconds: a show_time of 5
                                    // counts down from 5, while a show_time of 0 or 1 becomes 3.
                                    int finalDisplaySecond = Math.max(splashDisplaySecond, 3);
                                    startCountdown(true, finalDisplaySecond);

                                    String goodsImage = launcherAdBean.getImg_url();
                                    // The click handler is attached only after the image loads, so
                                    // after a failed load the ad cannot be tapped while the
                                    // countdown still runs to the index screen.
                                    WeakReference<ImageView> appIconImage = new WeakReference(view.getGoodsImage());
                                    ImageView loadView = appIconImage.get();
                                    ImageLoader.load(context, goodsImage, loadView,
                                        new ImageLoader.ImageLoadCallback() {
                                            @Override
                                            public void onSuccess() {
                                                // The app info bar appears only once the ad image
                                                // has loaded.
                                                if (view.getGoodsImage() != null) {
                                                    view.getAppInfoBase().setVisibility(View.VISIBLE);
                                                    view.getGoodsImage().setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // The flag is set before the jump, so any countdown
                                                            // tick still queued after finishLauncher cannot call
                                                            // goToIndex.
                                                            adClicked = true;
                                                            jumpToAd(launcherAdBean);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onFailure() {

                                            }

                                        });

                                } else {
                                    LogUtils.debug(
                                        "LauncherAdAcPresenter--setLauncherAdData--launcherAdBean-->"
                                            + null
                                    );
                                    goToIndex(true);
                                }
                            } else {
                                goToIndex(true);
                            }
                        } else {
                            goToIndex(true);
                        }
                    } else {
                        goToIndex(true);
                    }
                }
            });
    }

    /**
     * Opens the index screen with from_type 1; when the ad has a jump target, it first records a
     * click event and passes the jump bean along as an extra.
     */
    private void jumpToAd(LauncherAdBean launcherAdBean) {
        Intent intentAd = new Intent(activity, IndexActivity.class);
        intentAd.putExtra("from_type", 1);
        JumpBean jumpBean = launcherAdBean.getJump();
        if (jumpBean != null) {
            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            actionInfo.setUrl("开屏广告页");
            actionInfo.setImage("");
            int jump_type = jumpBean.getJump_type();
            Properties properties = new Properties();
            // Jump type 1 is tracked as goods, with the jump value as gid; any other type is
            // tracked as normal, with the bean's fields merged into the properties.
            if (jump_type == 1) {
                actionInfo.setType("goods");

                properties.put("gid", jumpBean.getJump_value());
            } else {
                actionInfo.setType("normal");
                properties = StatUtil.mergeBeanIntoProps(properties, jumpBean);
            }
            actionInfo.setExtras(properties);

            StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(),
                actionInfo.getType(), actionInfo.getExtras());

            Bundle bundleAd = new Bundle();
            // The jump bean goes under the launcher_push_intent_data_bean key, the same key that
            // start() reads from its own launching intent.
            bundleAd.putSerializable("launcher_push_intent_data_bean", jumpBean);
            intentAd.putExtras(bundleAd);
        }
        activity.startActivity(intentAd);
        // This path finishes through finishLauncher, which cancels the countdown and finishes this
        // activity, rather than through goToIndex.
        finishLauncher();
    }

    // ***---***---*** 第一次启动发送信息到服务器 ***---***---***
    private void feedbackPhoneInfo() {

        // A stored 0 means no report has succeeded yet; any other value skips the whole report.
        int postStatus = PostAppInfoPreferences.getCurrentVersionCode();
        LogUtils.debug("LauncherAcAdPresenter-feedbackPhoneInfo--postInfoBackStatus-->" + postStatus);
        if (postStatus == 0) {
            String phoneImei = DeviceInfoUtil.getImei(context);
            LogUtils.debug("LauncherAcAdPresenter-feedbackPhoneInfo--phoneImei-->" + phoneImei);
            String phoneModel = DeviceInfoUtil.getModel();
            LogUtils.debug("LauncherAcAdPresenter-feedbackPhoneInfo--phoneModel-->" + phoneModel);
            String phoneOs = DeviceInfoUtil.getOsVersion();
            LogUtils.debug("LauncherAcAdPresenter-feedbackPhoneInfo--phoneOs-->" + phoneOs);
            String phoneResolution = DeviceInfoUtil.getResolution(context);
            LogUtils.debug("LauncherAcAdPresenter-feedbackPhoneInfo--phoneResolution1-->" + phoneResolution);
            int currentVersionCode = AppInfoUtil.getVersionCode(context);

            // The report is sent only when the IMEI, model, OS version and resolution are all
            // non-empty and the IMEI does not start with vr; otherwise the stored status stays 0
            // and the next launch checks again.
            if (!TextUtils.isEmpty(phoneImei)
                && !phoneImei.startsWith("vr")
                && !TextUtils.isEmpty(phoneModel)
                && !TextUtils.isEmpty(phoneOs)
                && !TextUtils.isEmpty(phoneResolution)
                && !TextUtils.isEmpty(currentVersionCode + "")) {

                // The install event is tracked before the request, so it is recorded again on each
                // launch until a report succeeds.
                StatUtil.trackAppInstall(context);

                Map<String, String> params = new HashMap<>();
                // Each value is URL-encoded before it goes into the form body.
                params.put("r", RequestBuilder.urlEncode("center/count"));
                params.put("imei", RequestBuilder.urlEncode(phoneImei));
                params.put("models", RequestBuilder.urlEncode(phoneModel));
                params.put("phone_os", RequestBuilder.urlEncode(phoneOs));
                params.put("resolution", RequestBuilder.urlEncode(phoneResolution));
                params.put("version", RequestBuilder.urlEncode(currentVersionCode + ""));
                RetrofitApiClient.create2("https://mapi.shopguide.example/")
                    .feedbackPhoneInfo(RequestBuilder.buildFormRequestBody(params, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseMessage>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseMessage responseMessage) {
                            handleFeedback(responseMessage);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.debug("LauncherAcAdPresenter-feedbackPhoneInfo--call---HTTP--ERROR->" + "异常");
                            e.printStackTrace();
                            // Resetting to 0 on error makes the next launch retry.
                            PostAppInfoPreferences.setCurrentVersionCode(0);
                        }

                        @Override
                        public void onComplete() {

                        }

                        public void handleFeedback(ResponseMessage responseMessage) {
                            if (responseMessage != null) {
                                // Status 0 with at least one message stores 1, which marks the
                                // report as done; status 0 with no messages stores 0. A nonzero
                                // status with messages only logs and leaves the stored value as it
                                // was, while a nonzero status with no messages stores 0.
                                if (responseMessage.getStatus() == 0) {
                                    if (responseMessage.getData().size() > 0) {
                                        // 提交信息成功
                                        PostAppInfoPreferences.setCurrentVersionCode(1);
                                        LogUtils.debug(
                                            "LauncherAcAdPresenter--feedbackPhoneInfo-call--Msg-->"
                                                + responseMessage.getData().get(0).getMsg());
                                    } else {
                                        PostAppInfoPreferences.setCurrentVersionCode(0);
                                    }

                                } else {
                                    if (responseMessage.getData().size() > 0) {
                                        // 提交信息失败
                                        LogUtils.debug(
                                            "LauncherAcAdPresenter--feedbackPhoneInfo_call--Msg-->"
                                                + responseMessage.getData().get(0).getMsg());
                                    } else {
                                        PostAppInfoPreferences.setCurrentVersionCode(0);
                                    }
                                }
                            } else {
                                PostAppInfoPreferences.setCurrentVersionCode(0);
                            }
                        }

                    });
            }
        }
    }

    /**
     * The guide skip button opens the index screen with need_permission set to false; the tab
     * indicator is hidden on the last guide page and shown on every other page.
     */
    private void bindPageListeners() {
        view.getGuideSkipLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToIndex(false);
            }
        });
        view.getGuideViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == view.getGuideViewPager().getAdapter().getCount() - 1) {
                    view.getTabLayout().setVisibility(View.GONE);
                } else {
                    view.getTabLayout().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Marks the category cache as not ready before the request, and sets the status to 1 only
     * after the local rows have been replaced; an error, a null response or an empty list leave it
     * at 0.
     */
    private void loadCategories() {
        PushInitPreferences.setTodayClassifyStatus(0);
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/agg-class");
        params.put("type", "1");
        RetrofitApiClient.create2("http://mapi.shopguide.example/")
            .getCategoryPro(RequestBuilder.buildCommonParams(params, activity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResponseCategoryPro>() {

                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(ResponseCategoryPro categoryPro) {
                    handleCategories(categoryPro);
                }

                @Override
                public void onError(Throwable e) {
                    PushInitPreferences.setTodayClassifyStatus(0);
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }

                public void handleCategories(ResponseCategoryPro categoryPro) {
                    if (categoryPro != null) {
                        List<ResponseCategoryPro.DataBean> categoryDataList = categoryPro.getData();
                        if (categoryDataList.size() > 0) {
                            List<Today_Classify> classifyList = new ArrayList<>();
                            // Each server item becomes a Today_Classify row: pic and sub_class are
                            // stored as JSON strings, and the page value is set only when a jump
                            // is present.
                            for (int i = 0; i < categoryDataList.size(); i++) {
                                ResponseCategoryPro.DataBean bean = categoryDataList.get(i);
                                Today_Classify t = new Today_Classify();
                                t.setCid(bean.getCid());
                                t.setIcon(bean.getIcon());
                                t.setTitle(bean.getName());
                                t.setApp_pic(bean.getBanner());
                                t.setPageType(bean.getType());
                                JumpBean jumpBean = bean.getJump();
                                if (jumpBean != null) {
                                    t.setPageValue(jumpBean.getJump_value());
                                }
                                Gson jsonUtils = new Gson();
                                t.setPicJson(jsonUtils.toJson(bean.getPic()));

                                t.setSubclass(jsonUtils.toJson(bean.getSub_class()));
                                classifyList.add(t);
                            }
                            // The store is cleared only when a non-empty list has arrived, so an
                            // empty response keeps the old rows while this one replaces them all.
                            categoryCache.clear();
                            categoryCache.insertAll(classifyList);
                            PushInitPreferences.setTodayClassifyStatus(1);
                        } else {
                            PushInitPreferences.setTodayClassifyStatus(0);
                        }
                    } else {
                        PushInitPreferences.setTodayClassifyStatus(0);
                    }
                }
            });
    }


    private void initGuide() {
        // getResourceId returns 0 for an entry that is not a resource, and that 0 is still added
        // to the list.
        TypedArray arrays = context.getResources().obtainTypedArray(
            R.array.app_intro_res_id);
        if (arrays != null && arrays.length() > 0) {
            for (int i = 0; i < arrays.length(); i++) {
                int resourceId = arrays.getResourceId(i, 0);
                guideResIds.add(resourceId);
            }
        }
        // The adapter is built from the collected IDs, and the tab indicator is bound to the same
        // pager.
        guideAdapter = new PagerLauncherGuideAdapter(activity, null, guideResIds);
        view.getGuideViewPager().setAdapter(guideAdapter);
        view.getTabLayout().bindViewPager(view.getGuideViewPager(), null);
    }

    private void finishLauncher() {
        // The timer is cancelled before the activity finishes, so it schedules no further ticks.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void stop() {
        // Cancels the countdown and removes queued countdown messages so none reach the view after destroy.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }
}
