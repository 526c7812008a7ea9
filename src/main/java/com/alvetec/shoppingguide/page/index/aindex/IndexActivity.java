/*
 * Hosts the main tabbed screen: a non-swipeable pager whose tab fragments come from the presenter,
 * plus an indicator strip, an ad banner and a load-status view, all handed to the presenter
 * through IndexView. onCreate registers for EventBus, picks a tab from the launching intent and
 * follows any deep link. Each onResume requests the switch and user config, runs the presenter's
 * init and then checkIntroVersion, which either fetches the share switch first (after a version
 * change) or goes straight to finishStartup. finishStartup refreshes user info and data and hides
 * the loading view on its first run. EventBus events show ad dialogs and upload the push client
 * id, and key presses go to the current tab's fragment first.
 */
package com.alvetec.shoppingguide.page.index.aindex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.base.BaseIndexActivity;
import com.alvetec.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.alvetec.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.alvetec.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.alvetec.shoppingguide.page.web.EasyWebFragment;
import com.alvetec.shoppingguide.widget.NoScrollViewPager;
import com.alvetec.shoppingguide.widget.recycler.RecyclerIndicatorView;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GetuiMetaData;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.entity.NewIntroControlBean;
import com.dtk.lib_base.entity.ProxyMineTopUserModel;
import com.dtk.lib_base.entity.ProxySysSwitchBean;
import com.dtk.lib_base.entity.ProxySysUserConfigBean;
import com.dtk.lib_base.entity.SearchCpsSwitchBean;
import com.dtk.lib_base.entity.eventbus.HomeAdSuperDialogPoster;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_net.api.DtkApi;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.igexin.sdk.PushManager;
import com.jush.shj.R;
import com.umeng.pro.ApiCodes;
import com.umeng.pro.PushIntentPreferences;
import com.umeng.pro.UserManager;
import com.umeng.pro.DialogManager;
import com.umeng.pro.InitDataManager;
import com.umeng.pro.HomeTabsView;
import com.umeng.pro.IndexAcPresenter;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.AppStateHolder;
import com.umeng.pro.SearchProDialogHelper;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.AppConstants;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ProxySysConfigHelper;
import com.umeng.pro.StatHelper;
import com.umeng.pro.ShowConfigHelper;
import com.umeng.pro.UserPrefs;
import com.umeng.pro.StatusBarIconUtil;
import com.umeng.pro.Base64Util;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.ResultSubscriber;
import com.umeng.pro.RequestBuilder;
import com.umeng.pro.GeTuiCidStore;
import com.umeng.pro.StatSdk;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 底部排序：首页、9块9、分类、DDQ、我的

public final class IndexActivity extends BaseIndexActivity implements IndexView {

    public static String logTag = IndexActivity.class.getSimpleName();

    /**
     * Key of a 0/1 flag in the StatHelper store: initData forces one logout while the flag is 0
     * and then writes 1, so later launches skip it.
     */
    public static final String logoffStatusKey = "do_logoff_status";

    /**
     * These fields are assigned by IndexActivity$$ViewBinder from the same package, so they cannot
     * be private.
     */
    @Bind(R.id.index_view_pager)
    NoScrollViewPager indexViewPager;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.linear_index_indicator_base)
    LinearLayout linearIndexIndicatorBase;
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.relative_index_ad_base)
    LinearLayout relativeIndexAdBase;
    @Bind(R.id.image_index_ad_reminder)
    ImageView imageIndexAdReminder;
    @Bind(R.id.linear_index_ad_close)
    LinearLayout linearIndexAdClose;


    /**
     * Same object as this, set in onCreate; setStatusBar reads it, so setStatusBar must run after
     * that assignment.
     */
    private Activity activity;
    /**
     * Created in initView. onCreate, onResume and onKeyDown check it for null, but initData,
     * finishStartup, the ad event and switchTabFromIntent call it directly, so those paths need
     * initView to have run first.
     */
    private HomeTabsView presenter;

    // 推送是否被处理过
    private boolean pushHandled = false;

    /**
     * Time in ms of the last back press that showed the exit prompt; it starts at 0, so the first
     * press always prompts.
     */
    private long lastBackPressTime;


    /**
     * Returns the inherited intent field, not Activity.getIntent(); it is null after initListener
     * or onDestroy.
     */
    @Override
    public Intent getIntent2() {
        return intent;
    }

    @Override
    public NoScrollViewPager getViewPager() {
        return indexViewPager;
    }

    @Override
    public LinearLayout getIndicatorBase() {
        return linearIndexIndicatorBase;
    }

    @Override
    public RecyclerIndicatorView getRecIndicator() {
        return recIndicator;
    }

    @Override
    public LinearLayout getAdBase() {
        return relativeIndexAdBase;
    }

    @Override
    public ImageView getAdReminder() {
        return imageIndexAdReminder;
    }

    @Override
    public LinearLayout getAdClose() {
        return linearIndexAdClose;
    }

    @Override
    public LoadStatusView getLoadStatusView() {
        return load_status_view;
    }

    @Override
    public BaseIndexActivity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void onClick(View view) {

    }

    public void noOp() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // true selects dark status-bar icons over the transparent bar.
        setStatusBar(true);

        // finishStartup compares this shared state against 4098 to decide whether to reload data.
        AppStateHolder.setState(4096);

        StatSdk.recordAppStart();

        // Reads the inherited intent field; switchTabFromIntent dereferences it, so it must not be
        // null here.
        switchTabFromIntent(intent, "onCreate");

        // 执行初始化方法
        if (presenter != null) {
            presenter.refresh();
        }

        // onCreate only follows Uri deep links; JumpBean push extras are handled only in
        // onNewIntent.
        handleUriJump(intent);

    }

    /**
     * On API 21 and up, the window draws its own system-bar background with translucency cleared
     * and a transparent colour. Older versions fall back to the translucent-status flag. The flag
     * argument then picks dark or light icons.
     */
    private void setStatusBar(boolean isStatusBarDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (isStatusBarDark) {
            StatusBarIconUtil.setDarkIcons(activity);
        } else {
            StatusBarIconUtil.setLightIcons(activity);
        }
    }

    @Override
    public void initView() {
        presenter = new IndexAcPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        indexViewPager = (NoScrollViewPager) findViewById(R.id.index_view_pager);

        // 开始执行流程
        presenter.scrollToTop();
        presenter.showLoading();

        // 处理下线时被踢出的问题
        if (TextUtils.isEmpty(UserPrefs.getNeighbourSiteId(getApplicationContext()))) {
            int state = StatHelper.getInstance(getApplicationContext()).getInt(logoffStatusKey, 0);
            if (state == 0) {
                // 执行退出逻辑
                logout();
                StatHelper.getInstance(getApplicationContext()).putInt(logoffStatusKey, 1);
            }
        }

        // 错误状态
        load_status_view.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.scrollToTop();
            }
        });
    }


    /**
     * 生命周期相关
     */

    @Override
    protected void onResume() {
        super.onResume();

        // 新进程关闭指定activity
        ActivityCollector.getInstance().finishAll();

        // 先请求项目switch
        InitDataManager.getInstance().fetchCpsSwitch(getApplicationContext(), new InitDataManager.ResultCallback<SearchCpsSwitchBean>() {
            @Override
            public void onSuccess(SearchCpsSwitchBean searchCpsSwitchBean) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        // 再请求用户配置
        InitDataManager.getInstance().fetchProxyUserConfig(getApplicationContext(), new InitDataManager.ResultCallback<ProxySysUserConfigBean>() {
            @Override
            public void onSuccess(ProxySysUserConfigBean proxySysUserConfigBean) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

        if (presenter != null) {
            // init runs on every resume, not just once.
            presenter.init();
        }

        // Because this runs on every resume, finishStartup, and with it the user-info fetch and
        // data reload, also runs on every resume.
        checkIntroVersion();
    }

    // 保存状态前关闭弹窗（砍价弹窗除外）
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (
                    Fragment fragment : fragments)
                if (fragment instanceof DialogFragment) {
                    DialogFragment dialog = (DialogFragment) fragment;
                    if (dialog != null) {
                        if (!dialog.getTag().equals("cutPriceDialogFragment")) {
                            dialog.dismiss();
                            getSupportFragmentManager().beginTransaction().remove(dialog);
                        }
                    }
                }
        }
        // super is called last, so the dialogs are dismissed before the fragment state is
        // captured.
        super.onSaveInstanceState(outState);
    }

    /*
     * 展示首页弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(HomeAdSuperDialogPoster homeAdSuperDialogPoster) {
        if (homeAdSuperDialogPoster != null) {
            // Delivered on the main thread; a null poster is ignored.
            presenter.showAdDialog(homeAdSuperDialogPoster);
        }
    }

    /*
     * 登录后上传推送cid
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster loginPoster) {
        // Also triggered by fetchUserInfo when no client id has been stored yet; uploadPushCid
        // returns early if the id is empty or no user record exists.
        uploadPushCid(PushManager.getInstance().getClientid(getApplicationContext()));
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Works on the new intent passed in; the inherited intent field is not updated, so
        // getIntent2 still returns the old one.
        super.onNewIntent(intent);
        switchTabFromIntent(intent, "onNewIntent");
        handleUriJump(intent);
        handlePushJump(intent);
    }

    /*
     * 处理推送跳转
     */
    private void handlePushJump(Intent intent) {
        // Only an intent that carries a serializable JumpBean under the key "JumpBean" leads to a
        // jump, tagged with source "push"; anything else is ignored.
        if (intent == null) {
            return;
        }
        if (intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("JumpBean")) {
                JumpBean jumpBean = (JumpBean) extras.getSerializable("JumpBean");
                if (jumpBean != null) {
                    GlobalIntentUtil.jumpFromActivity(this, jumpBean, "push");
                }
            }
        }
    }

    private void handleUriJump(Intent intent) {
        if (intent == null) {
            return;
        }

        // The deep link carries a Base64-wrapped JSON JumpBean in the commonJump query parameter.
        // Malformed JSON is caught and ignored, so a bad link leaves the screen unchanged.
        Uri data = intent.getData();
        if (data != null) {
            Log.e(logTag, data.toString());
            String commonJump = data.getQueryParameter("commonJump");
            if (!TextUtils.isEmpty(commonJump)) {
                // 用于解析Uri，实际是JumpBean
                String json = Base64Util.decode(commonJump);
                try {
                    JumpBean jumpBean = JSON.parseObject(json, JumpBean.class);
                    if (jumpBean != null) {
                        GlobalIntentUtil.jumpFromActivity(this, jumpBean, "");
                    }
                } catch (JSONException e) {

                }
            }
        }
    }


    private void requestSwitchConfig() {
        // Fetches the proxy switch config on an IO thread and handles it on the main thread. Each
        // of the three outcomes adds the intro dialog and then calls finishStartup, so startup
        // goes on even when the request fails.
        HashMap params = new HashMap();
        DtkApi.INSTANCE.getProxySysSwitch(RequestBuilder.buildCommonParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ProxySysSwitchBean>>() {

                    @Override
                    public void accept(BaseResult<ProxySysSwitchBean> result) {
                        if (result != null && result.getCode() == ApiCodes.SUCCESS) {
                            ProxySysSwitchBean proxySysSwitchBean = result.getData();
                            ProxySysConfigHelper.save(IndexActivity.this, proxySysSwitchBean);
                            // 分享原单开关
                            DialogManager.getInstance().addIntroDialog(IndexActivity.this, result.getData().getShareGoodsOriginSwitch() == 1);
                            finishStartup();
                        } else {
                            DialogManager.getInstance().addIntroDialog(IndexActivity.this, false);
                            finishStartup();
                        }
                    }
                }, e -> {
                    Log.e("eeee", e.toString());
                    DialogManager.getInstance().addIntroDialog(IndexActivity.this, false);
                    finishStartup();
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses clipboard watching; finishStartup adds the clipboard listener again after the
        // next resume.
        ClipboardUtil.addClipboardPauseListener(getApplicationContext());
        StatSdk.recordAppEnd();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Records the app end again after onPause has already done so.
        StatSdk.recordAppEnd();

        // Mirrors the guarded registration in onCreate, so a subscriber that was never registered
        // is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        intent = null;
    }

    @Override
    public void initListener() {
        // Despite the override name, this closes the screen. It resets the push classify to "-1",
        // drops the intent, finishes the collected activities, clears the dialog queue and
        // finishes this activity. onKeyDown calls it on a second back press within two seconds.
        PushIntentPreferences.setPushIntentClassify("-1");
        intent = null;

        ActivityCollector.getInstance().finishAll();
        DialogManager.getInstance().setDialogDisplaying(false);
        DialogManager.getInstance().clearAll();
        finish();
    }


    /**
     * Needs a non-null intent. It only acts when both the INTENT_FROM_TYPE string and the
     * intentBean extra are present; otherwise it resets the push state and leaves the tab alone.
     * All tab changes use setCurrentItem without smooth scrolling.
     */
    private void switchTabFromIntent(Intent intent, String from) {
        String type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");

        if (type == null || intentDataBean == null) {
            pushHandled = false;
            PushIntentPreferences.setPushIntentClassify("-1");
            return;
        }

        String url = intentDataBean.getUrl();
        int msgType = intentDataBean.getType();

        switch (msgType) {
            case -1:
                indexViewPager.setCurrentItem(0, false);
                break;

            // Type 3 maps a page name to a tab: "DdqList" goes to 3, while "SHOG" shares tab 2
            // with "CategoryPage", and any unknown name goes to 0.
            case 3:
                // 按url切换到对应的tab
                if (url.equals("HomePage")) {
                    indexViewPager.setCurrentItem(0, false);
                } else if (url.equals("Nine")) {
                    indexViewPager.setCurrentItem(1, false);
                } else if (url.equals("CategoryPage")) {
                    indexViewPager.setCurrentItem(2, false);
                } else if (url.equals("DdqList")) {
                    indexViewPager.setCurrentItem(3, false);
                } else if (url.equals("OwnPage")) {
                    indexViewPager.setCurrentItem(4, false);
                } else if (url.equals("SHOG")) {
                    indexViewPager.setCurrentItem(2, false);
                } else {
                    indexViewPager.setCurrentItem(0, false);
                }
                break;

            // Types 6 and 13 open tab 0 and pass the whole intent to that tab's fragment; type 12
            // does the same for tab 1. The pager index and presenter.getFragment index must refer
            // to the same fragment.
            case 6:
            case 13:
                indexViewPager.setCurrentItem(0, false);
                presenter.getFragment(0).handleIntent(intent);
                break;

            case 12:
                indexViewPager.setCurrentItem(1, false);
                presenter.getFragment(1).handleIntent(intent);
                break;

            default:
                indexViewPager.setCurrentItem(0, false);
                break;
        }
    }


    /**
     * 检查APP版本，判断新手引导是否再次显示。
     */
    private void checkIntroVersion() {
        // Compares the running version name with the one saved in the intro record. If they
        // differ, the new name is saved first and then requestSwitchConfig runs, whose callbacks
        // end in finishStartup. If they match, finishStartup runs directly. So each resume reaches
        // finishStartup by exactly one path.
        NewIntroControlBean introBean = ShowConfigHelper.loadNewIntro(getApplicationContext());
        String storedVersion = introBean.getShowedVersion();
        String thisVersion = AppInfoUtil.getVersionName(getApplicationContext());

        if (!TextUtils.equals(thisVersion, storedVersion)) {
            // 版本不同，更新储存的数据
            introBean.setShowedVersion(thisVersion);
            ShowConfigHelper.saveNewIntro(getApplicationContext(), introBean);
            requestSwitchConfig();
        } else {
            finishStartup();
        }
    }

    /**
     * Keeps hideLoading to the first finishStartup, since finishStartup runs after every resume.
     */
    private boolean initialized = false;

    /**
     * 启动全部处理完成后
     */
    private void finishStartup() {
        ActivityCollector.getInstance().finishAll();

        // Runs outside the try, so the user-info request is sent even if the steps below throw.
        fetchUserInfo();

        try {
            // Skips the reload only while the shared state is exactly 4098; onCreate sets it to
            // 4096.
            if (AppStateHolder.getState() != 4098) {
                presenter.reloadData();
            }

            // 只执行一次
            if (!initialized) {
                presenter.hideLoading();
                initialized = true;
            }

            // The clipboard check and the listener come after the reload. An exception in any
            // earlier step of this block skips them, because the catch swallows it silently.
            SearchProDialogHelper.checkClipboard(this);

            ClipboardUtil.addClipboardListener(getApplicationContext());

        } catch (Exception e) {

        }
    }


    /**
     * 请求用户信息。
     */
    private void fetchUserInfo() {
        // On a success status, the model is saved even when it is null. With a non-null model, the
        // authorized flag is stored, LoginPoster is posted while no client id is stored (this
        // leads to uploadPushCid), and a logoff value of 1 forces a logout. Errors are only
        // logged.
        HashMap map = new HashMap();

        DtkApi.INSTANCE.getMineTopUser(RequestBuilder.buildCommonParams(map, getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<BaseResult<ProxyMineTopUserModel>>) result -> {
                            if (result.getStatus() == ApiCodes.SUCCESS) {
                                ProxyMineTopUserModel proxyMineTopUserModel = result.getData();

                                UserManager.getInstance().saveProxyUser(getApplicationContext(), proxyMineTopUserModel);

                                if (proxyMineTopUserModel != null) {
                                    int isAuthorized = proxyMineTopUserModel.getIsAuthorized();

                                    UserPrefs.saveAuthorized(getApplicationContext(), isAuthorized);
                                    if (!GeTuiCidStore.getInstance().hasCid(getApplicationContext())) {
                                        EventBus.getDefault().post(new LoginPoster());
                                    }

                                    // 检查是否下线了
                                    if (proxyMineTopUserModel.getLogoff() == 1) {
                                        logout();
                                    }
                                }
                            }
                        }

                        , (Consumer<Throwable>) e -> LogUtils.error("IndexActivity--getUserInfoData->" + Log.getStackTraceString(e))

                );
    }


    /*
     *  遇下线时启动
     */
    private void logout() {
        // The phone number for the tracking event is read first; the local user records are
        // deleted and user data cleared afterwards.
        StatEventUtil.trackUserCase(this, UserPrefs.getPhone(getApplicationContext()), "logout");
        new UserInfoBiz().deleteAllUserInfo();
        UserManager.getInstance().clearUserData(getApplicationContext());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The volume keys adjust the music stream with the system UI shown, and always consume the
     * event. Other keys go first to the current tab's fragment. The home fragment turns back into
     * a double-press exit, and the other listed fragment types turn back into a return to tab 0.
     * Everything else goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);
        switch (keyCode) {

            // 用于处理音量键
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;

            // 其余按键交给当前页面处理
            default:

                if (presenter != null) {
                    // The pager index is used to look up the fragment, so the tab order and
                    // presenter.getFragment must stay in step.
                    int nowFragment = indexViewPager.getCurrentItem();

                    BaseFragment baseFragment = presenter.getFragment(nowFragment);

                    if (baseFragment instanceof IndexHomeNewFragment) {
                        if (((IndexHomeNewFragment) baseFragment).onKeyDown(keyCode, event)) {
                            return true;
                        }

                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // 距上次返回键超过两秒时先提示，否则退出
                            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                                ToastUtil.show("再按一次就退出");
                                lastBackPressTime = System.currentTimeMillis();
                            } else {
                                initListener();
                            }
                            return true;
                        } else {
                            return super.onKeyDown(keyCode, event);
                        }
                    } else if (baseFragment instanceof IndexCategoryPro2Fg) {
                        if (((IndexCategoryPro2Fg) baseFragment).onKeyDown(keyCode, event)) {
                            return true;
                        }

                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // 跳回首页TAB
                            indexViewPager.setCurrentItem(0, false);
                            return true;
                        } else {
                            return super.onKeyDown(keyCode, event);
                        }
                    } else if (baseFragment instanceof EasyWebFragment) {
                        if (((EasyWebFragment) baseFragment).onKeyDown(keyCode, event)) {
                            return true;
                        }

                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // 跳回首页TAB
                            indexViewPager.setCurrentItem(0, false);
                            return true;
                        } else {
                            return super.onKeyDown(keyCode, event);
                        }
                    } else if (baseFragment instanceof MineFragment) {
                        if (((MineFragment) baseFragment).onKeyDown(keyCode, event)) {
                            return true;
                        }

                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // 跳回首页TAB
                            indexViewPager.setCurrentItem(0, false);
                            return true;
                        } else {
                            return super.onKeyDown(keyCode, event);
                        }
                    } else if (baseFragment instanceof IndexCollectFragment) {
                        if (((IndexCollectFragment) baseFragment).onKeyDown(keyCode, event)) {
                            return true;
                        }

                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // 跳回首页TAB
                            indexViewPager.setCurrentItem(0, false);
                            return true;
                        } else {
                            return super.onKeyDown(keyCode, event);
                        }
                    } else {
                        return super.onKeyDown(keyCode, event);
                    }
                } else {
                    return super.onKeyDown(keyCode, event);
                }
        }
    }

    /*
     * 上传推送cid
     */
    private void uploadPushCid(final String cid) {
        // Returns early on an empty client id or when no user record exists. The request body
        // holds the push app credentials from the stored metadata, the app version, OS type, app
        // id, the client id and the user id. Only a successful response stores the cid, which
        // stops fetchUserInfo from posting LoginPoster again.
        if (TextUtils.isEmpty(cid)) {
            return;
        }

        Map<String, String> param = new HashMap<>();

        GetuiMetaData getuiMetaData = UserPrefs.getGetuiMetaData(getApplicationContext());
        User_Info userInfo = User_Info.findUserInfo(getApplicationContext());

        if (userInfo == null) {
            return;
        }

        // 固定项
        param.put("appId", getuiMetaData.getId());
        param.put("appKey", getuiMetaData.getKey());
        param.put("appVersion", AppInfoUtil.getVersionName(getApplicationContext()));
        param.put("cid", cid);
        param.put("masterSecret", getuiMetaData.getSecurity());
        param.put("osType", AppConstants.OS_TYPE);
        param.put("tuserId", AppInfoUtil.getAppId(getApplicationContext()));

        param.put("userId", userInfo.getU_id());

        DtkApi.INSTANCE
                .uploadGetuiCid(RequestBuilder.buildJsonRequestBody(param, getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {

                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {

                        // Failure and finish callbacks do nothing, so an unsaved cid is retried
                        // when the next fetchUserInfo posts LoginPoster.
                        GeTuiCidStore.getInstance().saveCid(getApplicationContext(), cid);

                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onFailure(BaseResult<String> baseResult) {
                    }

                });
    }
}
