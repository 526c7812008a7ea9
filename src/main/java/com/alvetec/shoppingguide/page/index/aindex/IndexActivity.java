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
import com.umeng.pro.aal;
import com.umeng.pro.abn;
import com.umeng.pro.acg;
import com.umeng.pro.aci;
import com.umeng.pro.aco;
import com.umeng.pro.afz;
import com.umeng.pro.aga;
import com.umeng.pro.asw;
import com.umeng.pro.aud;
import com.umeng.pro.avi;
import com.umeng.pro.avv;
import com.umeng.pro.awd;
import com.umeng.pro.axa;
import com.umeng.pro.axe;
import com.umeng.pro.axz;
import com.umeng.pro.ayl;
import com.umeng.pro.aym;
import com.umeng.pro.ayo;
import com.umeng.pro.ayp;
import com.umeng.pro.ayu;
import com.umeng.pro.ayy;
import com.umeng.pro.aze;
import com.umeng.pro.bad;
import com.umeng.pro.bae;
import com.umeng.pro.bap;
import com.umeng.pro.bbj;
import com.umeng.pro.dmn;
import com.umeng.pro.dnu;
import com.umeng.pro.enn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 底部排序：首页、9块9、分类、DDQ、我的

public final class IndexActivity extends BaseIndexActivity implements IndexView {

    public static String logTag = IndexActivity.class.getSimpleName();

    public static final String logoffStatusKey = "do_logoff_status";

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


    private Activity activity;
    private afz presenter;

    // 推送是否被处理过
    private boolean pushHandled = false;

    private long lastBackPressTime;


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

        setStatusBar(true);

        avv.b(4096);

        bbj.a();

        switchTabFromIntent(intent, "onCreate");

        // 执行初始化方法
        if (presenter != null) {
            presenter.b();
        }

        handleUriJump(intent);

    }

    private void setStatusBar(boolean isStatusBarDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (isStatusBarDark) {
            ayu.f(activity);
        } else {
            ayu.e(activity);
        }
    }

    @Override
    public void initView() {
        presenter = new aga(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        indexViewPager = (NoScrollViewPager) findViewById(R.id.index_view_pager);

        // 开始执行流程
        presenter.c();
        presenter.d();

        // 处理下线时被踢出的问题
        if (TextUtils.isEmpty(ayp.v(getApplicationContext()))) {
            int state = aym.a(getApplicationContext()).b(logoffStatusKey, 0);
            if (state == 0) {
                // 执行退出逻辑
                logout();
                aym.a(getApplicationContext()).a(logoffStatusKey, 1);
            }
        }

        // 错误状态
        load_status_view.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.c();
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
        ActivityCollector.getInstance().finishActivities();

        // 先请求项目switch
        aco.a().b(getApplicationContext(), new aco.a_2<SearchCpsSwitchBean>() {
            @Override
            public void a(SearchCpsSwitchBean searchCpsSwitchBean) {

            }

            @Override
            public void a(Throwable throwable) {

            }
        });
        // 再请求用户配置
        aco.a().c(getApplicationContext(), new aco.a_2<ProxySysUserConfigBean>() {
            @Override
            public void a(ProxySysUserConfigBean proxySysUserConfigBean) {

            }

            @Override
            public void a(Throwable throwable) {

            }
        });

        if (presenter != null) {
            presenter.a();
        }

        checkIntroVersion();
    }

    // 保存状态前关闭弹窗（砍价弹窗除外）
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        List<Fragment> fragments = A_().g();
        if (fragments != null) {
            for (
                    Fragment fragment : fragments)
                if (fragment instanceof DialogFragment) {
                    DialogFragment dialog = (DialogFragment) fragment;
                    if (dialog != null) {
                        if (!dialog.getTag().equals("cutPriceDialogFragment")) {
                            dialog.a();
                            A_().a().a(dialog);
                        }
                    }
                }
        }
        super.onSaveInstanceState(outState);
    }

    /*
     * 展示首页弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(HomeAdSuperDialogPoster homeAdSuperDialogPoster) {
        if (homeAdSuperDialogPoster != null) {
            presenter.a(homeAdSuperDialogPoster);
        }
    }

    /*
     * 登录后上传推送cid
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster loginPoster) {
        uploadPushCid(PushManager.getInstance().getClientid(getApplicationContext()));
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        switchTabFromIntent(intent, "onNewIntent");
        handleUriJump(intent);
        handlePushJump(intent);
    }

    /*
     * 处理推送跳转
     */
    private void handlePushJump(Intent intent) {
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
                    aud.a(this, jumpBean, "push");
                }
            }
        }
    }

    private void handleUriJump(Intent intent) {
        if (intent == null) {
            return;
        }

        Uri data = intent.getData();
        if (data != null) {
            Log.e(logTag, data.toString());
            String commonJump = data.getQueryParameter("commonJump");
            if (!TextUtils.isEmpty(commonJump)) {
                // 用于解析Uri，实际是JumpBean
                String json = ayy.b(commonJump);
                try {
                    JumpBean jumpBean = JSON.parseObject(json, JumpBean.class);
                    if (jumpBean != null) {
                        aud.a(this, jumpBean, "");
                    }
                } catch (JSONException e) {

                }
            }
        }
    }


    private void requestSwitchConfig() {
        HashMap params = new HashMap();
        DtkApi.INSTANCE.getProxySysSwitch(bae.b(params, this))
                .subscribeOn(enn.b())
                .observeOn(dmn.a())
                .subscribe(new dnu<BaseResult<ProxySysSwitchBean>>() {

                    @Override
                    public void a(BaseResult<ProxySysSwitchBean> result) {
                        if (result != null && result.getCode() == aal.a) {
                            ProxySysSwitchBean proxySysSwitchBean = result.getData();
                            ayl.a(IndexActivity.this, proxySysSwitchBean);
                            // 分享原单开关
                            aci.a().a(IndexActivity.this, result.getData().getShareGoodsOriginSwitch() == 1);
                            finishStartup();
                        } else {
                            aci.a().a(IndexActivity.this, false);
                            finishStartup();
                        }
                    }
                }, e -> {
                    Log.e("eeee", e.toString());
                    aci.a().a(IndexActivity.this, false);
                    finishStartup();
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        asw.b(getApplicationContext());
        bbj.b();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        bbj.b();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        intent = null;
    }

    @Override
    public void initListener() {
        abn.a("-1");
        intent = null;

        ActivityCollector.getInstance().finishActivities();
        aci.a().a(false);
        aci.a().h();
        finish();
    }


    private void switchTabFromIntent(Intent intent, String from) {
        String type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");

        if (type == null || intentDataBean == null) {
            pushHandled = false;
            abn.a("-1");
            return;
        }

        String url = intentDataBean.getUrl();
        int msgType = intentDataBean.getType();

        switch (msgType) {
            case -1:
                indexViewPager.a(0, false);
                break;

            case 3:
                // 按url切换到对应的tab
                if (url.equals("HomePage")) {
                    indexViewPager.a(0, false);
                } else if (url.equals("Nine")) {
                    indexViewPager.a(1, false);
                } else if (url.equals("CategoryPage")) {
                    indexViewPager.a(2, false);
                } else if (url.equals("DdqList")) {
                    indexViewPager.a(3, false);
                } else if (url.equals("OwnPage")) {
                    indexViewPager.a(4, false);
                } else if (url.equals("SHOG")) {
                    indexViewPager.a(2, false);
                } else {
                    indexViewPager.a(0, false);
                }
                break;

            case 6:
            case 13:
                indexViewPager.a(0, false);
                presenter.a(0).handleIntent(intent);
                break;

            case 12:
                indexViewPager.a(1, false);
                presenter.a(1).handleIntent(intent);
                break;

            default:
                indexViewPager.a(0, false);
                break;
        }
    }


    /**
     * 检查APP版本，判断新手引导是否再次显示。
     */
    private void checkIntroVersion() {
        NewIntroControlBean introBean = ayo.c(getApplicationContext());
        String storedVersion = introBean.getShowedVersion();
        String thisVersion = aze.j(getApplicationContext());

        if (!TextUtils.equals(thisVersion, storedVersion)) {
            // 版本不同，更新储存的数据
            introBean.setShowedVersion(thisVersion);
            ayo.a(getApplicationContext(), introBean);
            requestSwitchConfig();
        } else {
            finishStartup();
        }
    }

    private boolean initialized = false;

    /**
     * 启动全部处理完成后
     */
    private void finishStartup() {
        ActivityCollector.getInstance().finishActivities();

        fetchUserInfo();

        try {
            if (avv.d() != 4098) {
                presenter.f();
            }

            // 只执行一次
            if (!initialized) {
                presenter.e();
                initialized = true;
            }

            awd.a(this);

            asw.a(getApplicationContext());

        } catch (Exception e) {

        }
    }


    /**
     * 请求用户信息。
     */
    private void fetchUserInfo() {
        HashMap map = new HashMap();

        DtkApi.INSTANCE.getMineTopUser(bae.b(map, getApplicationContext()))
                .c(enn.b())
                .a(dmn.a())
                .b((dnu<BaseResult<ProxyMineTopUserModel>>) result -> {
                            if (result.getStatus() == aal.a) {
                                ProxyMineTopUserModel proxyMineTopUserModel = result.getData();

                                acg.a().a(getApplicationContext(), proxyMineTopUserModel);

                                if (proxyMineTopUserModel != null) {
                                    int isAuthorized = proxyMineTopUserModel.getIsAuthorized();

                                    ayp.c(getApplicationContext(), isAuthorized);
                                    if (!bap.a().b(getApplicationContext())) {
                                        EventBus.getDefault().post(new LoginPoster());
                                    }

                                    // 检查是否下线了
                                    if (proxyMineTopUserModel.getLogoff() == 1) {
                                        logout();
                                    }
                                }
                            }
                        }

                        , e -> axz.b("IndexActivity--getUserInfoData->" + Log.getStackTraceString(e))

                );
    }


    /*
     *  遇下线时启动
     */
    private void logout() {
        avi.c(this, ayp.a(getApplicationContext()), "logout");
        new UserInfoBiz().deleteAllUserInfo();
        acg.a().j(getApplicationContext());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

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
                    int nowFragment = indexViewPager.getCurrentItem();

                    BaseFragment baseFragment = presenter.a(nowFragment);

                    if (baseFragment instanceof IndexHomeNewFragment) {
                        if (((IndexHomeNewFragment) baseFragment).onKeyDown(keyCode, event)) {
                            return true;
                        }

                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // 距上次返回键超过两秒时先提示，否则退出
                            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                                axa.a("再按一次就退出");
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
                            indexViewPager.a(0, false);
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
                            indexViewPager.a(0, false);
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
                            indexViewPager.a(0, false);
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
                            indexViewPager.a(0, false);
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
        if (TextUtils.isEmpty(cid)) {
            return;
        }

        Map<String, String> param = new HashMap<>();

        GetuiMetaData getuiMetaData = ayp.x(getApplicationContext());
        User_Info userInfo = User_Info.findUserInfo(getApplicationContext());

        if (userInfo == null) {
            return;
        }

        // 固定项
        param.put("appId", getuiMetaData.getId());
        param.put("appKey", getuiMetaData.getKey());
        param.put("appVersion", aze.j(getApplicationContext()));
        param.put("cid", cid);
        param.put("masterSecret", getuiMetaData.getSecurity());
        param.put("osType", axe.a);
        param.put("tuserId", aze.a(getApplicationContext()));

        param.put("userId", userInfo.getU_id());

        DtkApi.INSTANCE
                .uploadGetuiCid(bae.c(param, getApplicationContext()))
                .subscribeOn(enn.b()).observeOn(dmn.a())
                .subscribe(new bad() {

                    @Override
                    public void a(BaseResult<String> baseResult) {

                        bap.a().a(getApplicationContext(), cid);

                    }

                    @Override
                    public void a() {
                    }

                    @Override
                    public void b(BaseResult<String> baseResult) {
                    }

                });
    }
}
