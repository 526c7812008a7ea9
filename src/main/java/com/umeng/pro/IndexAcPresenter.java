/*
 * Drives the index screen: it reads launch extras, may request runtime permissions, stores remote
 * system settings and theme values, reports a user visit, and builds the bottom-tab pager from a
 * server-supplied navigation list. Each network call runs on the io scheduler and delivers its
 * result on the main thread, where the callbacks update the view taken from IndexView. initPages
 * fills indicatorBeans, fragmentBeans and fragments, and the tab click listener and the
 * page-change listener then share these lists to keep the highlighted tab and the pager position
 * in step. hideLoading fetches a popup ad, merges it with rows cached in AdPopularizeDao and
 * decides whether to show it. reloadData checks for an app update, and both ad and update dialogs
 * are handed to DialogManager.
 */
package com.umeng.pro;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.base.BaseIndexActivity;
import com.alvetec.shoppingguide.model.AdPopularizeInfoBean;
import com.alvetec.shoppingguide.model.AdPopularizeListBean;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.model.db.Ad_Popularize_Data;
import com.alvetec.shoppingguide.model.db.App_Config;
import com.alvetec.shoppingguide.model.db.Update_Info_Bean;
import com.alvetec.shoppingguide.model.response.ResponseAdPopularize;
import com.alvetec.shoppingguide.model.response.ResponseAppUpdate;
import com.alvetec.shoppingguide.model.response.ResponseMessage;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.aindex.IndexView;
import com.alvetec.shoppingguide.page.index.aindex.adapter.IndexFragmentAdapterFix;
import com.alvetec.shoppingguide.page.index.aindex.adapter.RecIndexIndicatorAdapter;
import com.alvetec.shoppingguide.page.index.aindex.bean.IndexFragmentBean;
import com.alvetec.shoppingguide.page.index.aindex.bean.IndexIndicatorBean;
import com.alvetec.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.alvetec.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.alvetec.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.alvetec.shoppingguide.page.index.home.tmp.BottomNavigationData;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.alvetec.shoppingguide.page.index.things.IndexPostThingsFragment;
import com.alvetec.shoppingguide.page.index.things.ThingsIntroActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.web.EasyWebFragment;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.eventbus.HomeAdSuperDialogPoster;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_base.utinity.DateUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Shared fields are written from Rx callbacks observed on the main thread and from view listeners,
 * so all reads and writes after construction happen on the Android main thread.
 */
public class IndexAcPresenter implements HomeTabsView {

    // ============# Android =======================================================

    private Context appContext;
    /**
     * Launch intent taken from the view. The constructor reads from_type and need_permission from
     * it, and showLoading reads the pushed JumpBean extra from it again.
     */
    private Intent intent;
    /**
     * Is 0 when the extra is absent. showLoading acts only on the values 1 and 3.
     */
    private int fromType;
    private boolean needPermission;
    /**
     * Supplies the application context, the support fragment manager for the pager adapter, and
     * the context used to start every activity and jump from this presenter.
     */
    private BaseIndexActivity activity;
    /**
     * Set by reloadData before the update check starts, and compared against the server's latest
     * version code in handleUpdateInfo.
     */
    private int versionCode;
    private String channelName;

    // ============# UI =============================================================

    private IndexView view;

    // ============# Data ===========================================================

    private App_Config appConfig;
    /**
     * One bean per bottom tab, in server order. initPages clears and rebuilds it. The click
     * listener later swaps this reference for a new list that holds the same bean objects, so the
     * adapter and this field keep pointing at the same beans.
     */
    private List<IndexIndicatorBean> indicatorBeans = new ArrayList<>();
    // TAB title list
    private List<String> fragmentTitles;
    // FragmentBean list
    private List<IndexFragmentBean> fragmentBeans;
    // Fragment list
    private List<BaseFragment> fragments;
    private String lastTabTitle;
    private int pendingTabIndex;
    private boolean pageLoaded;


    // Fragment适配器
    private IndexFragmentAdapterFix pagerAdapter;
    /**
     * Built in initPages over indicatorBeans. Both listeners push a refreshed list into it with
     * setIndicatorBeans after changing the current flags.
     */
    private RecIndexIndicatorAdapter indicatorAdapter;
    private GridLayoutManager indicatorLayoutManager;

    /**
     * Created in reloadData and passed to AppUpdateHelper. Its onUpdate reads the cached update
     * row before handleUpdateInfo replaces the table.
     */
    private AppUpdateHelper.UpdateCallback updateCallback;
    // DAO
    private AdPopularizeDao adDao;
    /**
     * Backs the single stored update record. handleUpdateInfo deletes all rows and inserts the
     * latest record on every update response.
     */
    private UpdateInfoDao updateDao;

    /**
     * Needs an IndexView whose getActivity and getIntent2 already return usable objects, because
     * the activity, the application context and the launch extras are read here once and kept.
     * Missing extras fall back to 0 and false.
     */
    public IndexAcPresenter(IndexView indexView) {
        this.view = indexView;
        this.adDao = new AdPopularizeDao();
        this.updateDao = new UpdateInfoDaoImpl();
        this.activity = view.getActivity();
        this.appContext = activity.getApplicationContext();
        this.intent = view.getIntent2();
        this.fromType = intent.getIntExtra("from_type", 0);
        this.needPermission = intent.getBooleanExtra("need_permission", false);
        this.pageLoaded = false;

        // Permissions are requested only when the launcher set need_permission to true. Otherwise
        // no request is made from this class.
        if (needPermission) {
            requestPermissions();
        }

        // Resets DialogManager's displaying flag to false each time a presenter is constructed.
        DialogManager.getInstance().setDialogDisplaying(false);
    }

    /**
     * Takes the app config from InitDataManager. Only when none is cached does it start a fetch,
     * and that fetch's callbacks have empty bodies, so appConfig is not assigned from its result.
     * The system settings request is sent on every call, whether or not a config was cached.
     */
    @Override
    public void init() {

        // 先检测是否已有缓存app config，有则跳过，无则快速获取
        appConfig = InitDataManager.getInstance().getAppConfig();
        if (appConfig == null) {
            InitDataManager.getInstance().fetchAppConfig(appContext, new InitDataManager.ResultCallback<App_Config>() {

                @Override
                public void onSuccess(App_Config result) {

                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        }

        // 获取系统预留参数
        fetchSystemConfig();

    }


    /**
     * Requests system settings and hands a non-null result to handleSystemDt. It keeps no
     * Disposable, and a failure is only logged, so values stored by an earlier run stay in
     * StatHelper.
     */
    private void fetchSystemConfig() {
        Map<String, String> map = new HashMap<>();
        map.put("terminalId", "1");
        map.put("userId", AppInfoUtil.getUserId(appContext));
        map.put("appVersion", AppInfoUtil.getVersionName(appContext));

        // subscribeOn(io) runs the request off the main thread. observeOn(mainThread) delivers
        // onNext on the main thread, where handleSystemDt starts Glide and changes the application
        // theme.
        RetrofitApiClient.create2("http://customapi.guide.example/").getSystemDt(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SystemDt>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SystemDt systemDt) {
                        handleSystemDt(systemDt);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        LogUtils.info("IndexAcPresenterFix--initAppConfig--call--HTTP_ERROR-->" + Log.getStackTraceString(t));


                    }

                    @Override
                    public void onComplete() {

                    }

                    // Skips a null response. Any exception thrown while reading getData or storing
                    // values is caught and ignored, so keys written before the failing call stay
                    // written and the later ones are skipped.
                    void handleSystemDt(SystemDt systemDt) {
                        if (systemDt != null) {
                            try {
                                // Each string setting goes under its own StatHelper key.
                                // goodsStyle is the only value stored with putInt.
                                StatHelper.getInstance(appContext).putString("LoadAnimation", systemDt.getData().getLoadAnimation());
                                StatHelper.getInstance(appContext).putString("loadingImg", systemDt.getData().getLoadingImg());

                                StatHelper.getInstance(appContext).putString("occupationMap", systemDt.getData().getOccupationMap());
                                StatHelper.getInstance(appContext).putString("loadingFailed", systemDt.getData().getLoadingFailed());
                                StatHelper.getInstance(appContext).putString("networkErrorImg", systemDt.getData().getNetworkErrorImg());
                                StatHelper.getInstance(appContext).putString("accessErrorImg", systemDt.getData().getAccessErrorImg());
                                StatHelper.getInstance(appContext).putString("backTopImg", systemDt.getData().getBackTopImg());
                                StatHelper.getInstance(appContext).putInt("goodsStyle", systemDt.getData().getGoodsStyle());

                                //进行缓存图片
                                Glide.with(appContext).asBitmap().load(systemDt.getData().getOccupationMap()).into(new SimpleTarget<Bitmap>() {
                                    // Glide loads the occupationMap image as a bitmap, and when it
                                    // is ready it becomes the application-wide placeholder
                                    // drawable. Only onResourceReady is overridden, so a failed
                                    // load leaves the earlier placeholder in place.
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        BitmapDrawable bitmapDrawable = new BitmapDrawable(appContext.getResources(), resource);
                                        GuideApplication.getInstance().setPlaceholder(bitmapDrawable);
                                    }
                                });
                                // applyTheme runs twice, first with customColor and then with
                                // goodsStyle. goodsStyle is also copied into the static
                                // StyleConfig.goodsStyle field.
                                GuideApplication.getInstance().applyTheme(systemDt.getData().getCustomColor());
                                GuideApplication.getInstance().applyTheme(systemDt.getData().getGoodsStyle());
                                StyleConfig.goodsStyle = systemDt.getData().getGoodsStyle();

                            } catch (Exception e) {

                            }

                        }

                    }
                });
    }

    /**
     * Reports a user visit and logs a launch event.
     */
    @Override
    public void refresh() {

        // 上报用户访问
        String imei = DeviceInfoUtil.getImei(appContext);
        // The version is read here for the visit report. This value is not stored in the
        // versionCode field, which only reloadData sets.
        int version = AppInfoUtil.getVersionCode(appContext);
        LogUtils.info("IndexAcPresenter-userVisit---versionCode->" + version);

        // The IMEI alone decides whether a visit is sent: it must be non-empty and must not start
        // with "vr". The version test always passes, because an int joined with "" is never empty;
        // for example, version 0 gives "0".
        if (!TextUtils.isEmpty(imei) && !imei.startsWith("vr") && !TextUtils.isEmpty(version + "")) {
            StatUtil.trackAppLaunch(appContext);
            Map<String, String> map = new HashMap<>();
            // The r, imei and version values are each URL-encoded before RequestBuilder builds the
            // form body, with r carrying "center/user-visit".
            map.put("r", RequestBuilder.urlEncode("center/user-visit"));
            map.put("imei", RequestBuilder.urlEncode(imei));
            map.put("version", RequestBuilder.urlEncode(version + ""));
            RetrofitApiClient.create2("https://mapi.guide.example/").postUserVisit(RequestBuilder.buildFormRequestBody(map, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ResponseMessage>() {
                        @Override
                        public void onNext(ResponseMessage responseMessage) {
                            handleVisit(responseMessage);
                        }

                        @Override
                        public void onError(Throwable t) {
                            LogUtils.info("IndexAcPresenterFix-call--HTTP_ERROR-->异常");
                            t.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }

                        // Logs only the msg of the first element returned by getData. A null
                        // response is skipped without logging.
                        void handleVisit(ResponseMessage dt) {
                            if (dt != null) {
                                LogUtils.info("IndexAcPresenterFix-userVisit-call---getMsg->" + dt.getData().get(0).getMsg());
                            }

                        }
                    });

        }
    }

    /**
     * Shows the loading state, then requests the bottom navigation using the same three parameters
     * as fetchSystemConfig. Tabs and pages are built only when the response reports success and
     * holds at least one item; otherwise the load view shows an error. Each successful call
     * rebuilds the adapters and listeners from the new list.
     */
    @Override
    public void scrollToTop() {

        view.getLoadStatusView().showLoading();

        // 获取底部Tab项
        Map<String, String> map = new HashMap<>();
        // terminalId is always the fixed string "1". userId and appVersion come from AppInfoUtil
        // for the current install.
        map.put("terminalId", "1");
        map.put("userId", AppInfoUtil.getUserId(appContext));
        map.put("appVersion", AppInfoUtil.getVersionName(appContext));
        RetrofitApiClient.create2("http://customapi.guide.example/").getBottomNavigationData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BottomNavigationData>() {
                    @Override
                    public void onNext(BottomNavigationData bottomNavigationData) {

                        handleBottomNav(bottomNavigationData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.getLoadStatusView().showError();
                        System.out.println("nnnnnnnnnnnnnnnnnnnnn ============> getBottomNavigationData = onError : " + t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    void handleBottomNav(BottomNavigationData bnd) {

                        // makeData is read before the success check, and its list decides with
                        // succeed() whether initPages runs.
                        List<BottomNavigationData.MakeData> list = bnd.makeData();

                        if ((bnd.succeed() && !list.isEmpty())) {
                            view.getLoadStatusView().showContent();
                            initPages(list);
                        } else {
                            view.getLoadStatusView().showError();
                        }
                    }
                });

    }


    /**
     * Turns one navigation item into an IndexIndicatorBean and appends it, unless a bean with the
     * same title already exists. Icons come from the selector URLs when a selector is present
     * (after calling its make), otherwise from the given resource ids. Jump type and value come
     * from the item's url when it has one, else from the default arguments. For example, the
     * titles [首页, 分类, 首页] yield two beans, and the first bean takes the third item's icon URLs.
     */
    private void addTab(BottomNavigationData.MakeData make, boolean isCurrent, int resId1, int resId2, int defJumpType, String defJumpValue) {
        // 查找是否已有同名TAB
        boolean isWxap = false;
        int wxaIndex = -1;
        // When several existing beans share the title, wxaIndex ends on the last match.
        for (int i = 0; i < indicatorBeans.size(); i++) {
            if (make != null && make.getTitle() != null && make.getTitle().equals(indicatorBeans.get(i).getTabTitle())) {
                isWxap = true;
                wxaIndex = i;
            }
        }

        IndexIndicatorBean ib = new IndexIndicatorBean();
        ib.setTabTitle(make.getTitle());
        ib.setCurrent(isCurrent);
        // A non-empty selector wins over the resource ids, and setResId(false) tells the adapter
        // to use the URL icons.
        if (make.getSelector() != null && !make.getSelector().isEmpty()) {
            make.getSelector().make();
            ib.setTabIconUrl(make.getSelector().getBefore());
            ib.setTabIconUrlSelected(make.getSelector().getAfter());
            ib.setResId(false);
        } else {
            ib.setTabIconResId(resId1);
            ib.setTabIconResIdSelected(resId2);
            ib.setResId(true);
        }
        // The server url, when present, overrides the position defaults that initPages passes in.
        if (make.getUrl() != null) {
            ib.setJumpType(make.getUrl().getJump_type());
            ib.setJumpValue(make.getUrl().getJump_value());
        } else {
            ib.setJumpType(defJumpType);
            ib.setJumpValue(defJumpValue);
        }
        // Any duplicate title returns here. 首页 copies the new URLs onto the existing bean and
        // keeps its position. 我的 builds the new bean with the old bean's URLs and puts it at the
        // same index. Other duplicates are dropped.
        if (isWxap && wxaIndex != -1) {
            if ("首页".equals(ib.getTabTitle())) {
                indicatorBeans.get(wxaIndex).setTabIconUrl(ib.getTabIconUrl());
                indicatorBeans.get(wxaIndex).setTabIconUrlSelected(ib.getTabIconUrlSelected());
                indicatorBeans.get(wxaIndex).setResId(false);
            }
            if ("我的".equals(ib.getTabTitle())) {
                ib.setTabIconUrl(indicatorBeans.get(wxaIndex).getTabIconUrl());
                ib.setTabIconUrlSelected(indicatorBeans.get(wxaIndex).getTabIconUrlSelected());
                ib.setResId(false);
                indicatorBeans.remove(wxaIndex);
                indicatorBeans.add(wxaIndex, ib);
            }
            return;
        }
        indicatorBeans.add(ib);
    }

    /**
     * Rebuilds the tabs, pages, adapters and listeners from the server list. A tab becomes a pager
     * page only when its jump type is 4 and its value names a known page, so the pager can have
     * fewer pages than there are tabs, and page indexes can differ from tab indexes.
     */
    private void initPages(List<BottomNavigationData.MakeData> list) {
        System.out.println("nnnnnnnnnnnnnnnnnnnnn ============> initPageData");
        indicatorBeans.clear();

        for (int i = 0; i < list.size(); i++) {
            BottomNavigationData.MakeData item = list.get(i);
            // The first item defaults to type 4 "HomePage", the last to type 4 "OwnPage", and the
            // rest to type -1 with no value. These defaults apply only when an item has no url. A
            // one-item list takes the first branch, so its single tab defaults to HomePage.
            if (i == 0) {
                addTab(item, true, -1, -1, 4, "HomePage");   // 首位置
            } else if (i == list.size() - 1) {
                addTab(item, false, -1, -1, 4, "OwnPage"); // 末位置
            } else {
                addTab(item, false, -1, -1, -1, null); // 其余
            }
        }

        // data-----------------------------------------------------------------------------------------------------------
        fragments = new ArrayList<>();
        // fragments, fragmentTitles and fragmentBeans stay index-aligned, because all three are
        // appended together and only when a fragment is created.
        fragmentTitles = new ArrayList<>();
        fragmentBeans = new ArrayList<>();
        IndexFragmentBean fb;

        /**
         * 从Bean数据，生成Fragment数据
         */
        for (int i = 0; i < indicatorBeans.size(); i++) {
            IndexIndicatorBean bean = indicatorBeans.get(i);
            int type = bean.getJumpType();
            String tabTitle = bean.getTabTitle();
            String value = bean.getJumpValue();

            // Only jump type 4 maps to an in-pager page. Tabs of every other type get no fragment
            // and are handled as jumps when clicked.
            if (type == 4) {

                fb = new IndexFragmentBean();
                fb.setFgTitle(bean.getTabTitle());     // tab title
                fb.setFgValue(value); // tab jump

                BaseFragment fg = null;
                System.out.println("FragmentValue ============> " + value);
                // Commercial and SHOG both build the same web fragment from the academy URL in
                // AppConfigCache. Any other value leaves fg null, and that tab then has no page.
                switch (value) {
                    case "HomePage":
                        fg = IndexHomeNewFragment.newInstance(tabTitle);
                        break;
                    case "Commercial":
                    case "SHOG":
                        fg = EasyWebFragment.newInstance(activity.getApplicationContext(), new IntentDataBean("商学院", 4, AppConfigCache.getInstance().getAcademyUrl())); // 商学院
                        break;
                    case "CategoryPage":
                        fg = IndexCategoryPro2Fg.newInstance();
                        break;
                    case "Collection":
                        fg = IndexCollectFragment.newInstance(tabTitle);
                        break;
                    case "OwnPage":
                        fg = MineFragment.newInstance();
                        break;
                    case "Ingredient":
                        fg = IndexPostThingsFragment.newInstance();
                        break;
                }

                if (fg != null) {
                    fragmentBeans.add(fb);
                    fragmentTitles.add(tabTitle);
                    fragments.add(fg);
                }

            }
        }

        // A new adapter is created on every rebuild and is given the aligned title and fragment
        // lists.
        pagerAdapter = new IndexFragmentAdapterFix(activity.getSupportFragmentManager(), activity);
        pagerAdapter.setData(fragmentTitles, fragments);

        view.getViewPager().setAdapter(pagerAdapter);
        // The limit is the tab count, which is at least the page count, so every page that has
        // been created stays alive when the user swipes.
        view.getViewPager().setOffscreenPageLimit(indicatorBeans.size());

        // 计算Indicator适配的span列数
        int span = Math.max(1, indicatorBeans.size());
        // The span equals the tab count, so all tabs sit in one row. Math.max keeps it at 1 or
        // more, because GridLayoutManager rejects a span count below 1.
        indicatorLayoutManager = new GridLayoutManager(appContext, span);
        view.getRecIndicator().setLayoutManager(indicatorLayoutManager);

        // adapter-----------------------------------------------------------------------------------------------------------
        indicatorAdapter = new RecIndexIndicatorAdapter(activity, indicatorBeans);
        // Stable ids let RecyclerView keep the item views for a tab across setIndicatorBeans
        // refreshes.
        indicatorAdapter.setHasStableIds(true);
        view.getRecIndicator().setAdapter(indicatorAdapter);

        // 主要处理
        indicatorAdapter.setOnItemClickListener((view1, position) -> {

            // Every click is tracked first, with position + 1 as the 1-based tab number. Type 4
            // with a known page value switches the pager, and OwnPage needs a logged-in user;
            // anything else is opened through GlobalIntentUtil.
            IndexIndicatorBean bean = indicatorBeans.get(position);
            int type = bean.getJumpType();
            String value = bean.getJumpValue();
            String title = bean.getTabTitle();
            // 底部Tab动作统计
            StatEventUtil.trackClickModule(appContext, "" + (position + 1), "首页-底部导航", "", "");

            // The JumpBean is used only for tracking here. For non-goods tabs its fields are
            // merged into the click properties.
            JumpBean mJumpBean = new JumpBean();
            mJumpBean.setJump_type(type);
            mJumpBean.setJump_value(value);
            mJumpBean.setJump_title(title);

            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            actionInfo.setUrl("底部导航" + (position + 1));
            actionInfo.setImage("首页");
            // Type 1 tabs are tracked as goods, with the jump value under gid. All other types are
            // tracked as normal, with the JumpBean's fields merged in.
            Properties props = new Properties();
            if (type == 1) {
                actionInfo.setType("goods");
                props.put("gid", value);
            } else {
                actionInfo.setType("normal");

                props = StatUtil.mergeBeanIntoProps(props, mJumpBean);
            }
            actionInfo.setExtras(props);

            StatUtil.trackClick(appContext, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());

            if (type == 4) {

                // Must list the same values that the fragment switch in initPages handles. A value
                // that is only in one of them either gets no page switch or switches to a page
                // that does not exist.
                if (TextUtils.equals(value, "HomePage")
                        || TextUtils.equals(value, "Commercial")
                        || TextUtils.equals(value, "SHOG")
                        || TextUtils.equals(value, "CategoryPage")
                        || TextUtils.equals(value, "Collection")
                        || TextUtils.equals(value, "Ingredient")
                        || TextUtils.equals(value, "OwnPage")) {

                    if (TextUtils.equals(value, "OwnPage")) {
                        // 登录检查
                        if (!UserManager.getInstance().isLoggedIn(activity)) {
                            // A logged-out click on OwnPage returns before any selection change,
                            // so the highlighted tab and the current page stay as they were while
                            // the login screen opens.
                            Intent loginIntent = LoginActivity.createIntent(activity);
                            activity.startActivity(loginIntent);
                            return;
                        }
                    }

                    // This starting value is never read, because the search below sets targetPos
                    // to -1 first.
                    int targetPos = 0;

                    //切换indicator图标切换 done
                    List<IndexIndicatorBean> tmpList = new ArrayList<>();
                    // Only the clicked position is marked current. tmpList holds the same bean
                    // objects, so after the swap indicatorBeans and the adapter refer to the same
                    // beans.
                    IndexIndicatorBean ib;

                    for (int i = 0; i < indicatorBeans.size(); i++) {
                        ib = indicatorBeans.get(i);
                        ib.setCurrent(false);
                        if (i == position) {
                            ib.setCurrent(true);
                        }
                        tmpList.add(ib);
                    }
                    indicatorBeans = tmpList;
                    indicatorAdapter.setIndicatorBeans(tmpList);

                    //切换Fragment事件 done
                    targetPos = -1;
                    // The pager index is found by matching the jump value in fragmentBeans, not by
                    // the tab position, because tabs without a page are absent from the pager. For
                    // example, tabs [HomePage, a type -1 link, OwnPage] give pages [HomePage,
                    // OwnPage], so clicking tab 2 selects page 1.
                    for (int i = 0; i < fragmentBeans.size(); i++) {
                        IndexFragmentBean fragmentBean = fragmentBeans.get(i);

                        String fbValue = fragmentBean.getFgValue();
                        if (value.equals(fbValue)) {
                            targetPos = i;

                            // 素材圈统计
                            if (fbValue.equals("Ingredient")) {
                                // A click on the Ingredient tab is tracked, and the intro activity
                                // opens on top while ReminderStore reports that the intro has not
                                // been shown.
                                trackMaterialClick();

                                // 未看过介绍页则打开介绍页
                                boolean isFirstEnterIngredient = ReminderStore.isIngredientIntroShown();
                                if (!isFirstEnterIngredient) {
                                    Intent postIntent = ThingsIntroActivity.newIntent(activity);
                                    activity.startActivity(postIntent);
                                }
                            }
                            break;
                        }
                    }

                    // Switches without animation. When the page really changes, onPageSelected
                    // runs and marks the matching tab again.
                    if (targetPos != -1) {
                        view.getViewPager().setCurrentItem(targetPos, false);
                    }

                    return;
                }
            }

            // Reached by tabs of any type other than 4, and by type 4 with an unlisted value. The
            // jump value is passed to GlobalIntentUtil as the url.
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setTitle(title);
            intentDataBean.setType(type);
            intentDataBean.setUrl(value);
            GlobalIntentUtil.startIntent(intentDataBean, activity);   // 跳转：URL、本地

        });


        // ViewPager滑动时，改变indicator的选中
        view.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Maps the selected page back to its tab by jump value. Current flags are cleared on
            // the shared beans in place, but the adapter is refreshed only when some tab matched.
            @Override
            public void onPageSelected(int i) {
                // i indexes the pager pages, so fragmentBeans is used here rather than
                // indicatorBeans, whose indexes can differ.
                IndexFragmentBean fb = fragmentBeans.get(i);
                String fgValue = fb.getFgValue();

                List<IndexIndicatorBean> tmpList = new ArrayList<>();
                IndexIndicatorBean ib;

                int holdPos = -1;
                for (int j = 0; j < indicatorBeans.size(); j++) {
                    ib = indicatorBeans.get(j);
                    ib.setCurrent(false);
                    if (fgValue.equals(ib.getJumpValue())) {
                        holdPos = j;
                        ib.setCurrent(true);
                    }
                    tmpList.add(ib);
                }

                if (holdPos != -1) {
                    indicatorAdapter.setIndicatorBeans(tmpList);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @Override
    public BaseFragment getFragment(int from) {
        // Returns null until a successful scrollToTop has built the pager adapter.
        if (pagerAdapter != null) {
            return pagerAdapter.getFragment(from);
        } else {
            return null;
        }
    }

    @Override
    public void showLoading() {
        // Acts on where the screen was launched from. Type 1 forwards the pushed JumpBean with an
        // empty reminder string, type 3 moves to the first page, and any other value does nothing.
        switch (fromType) {
            case 1:
                JumpBean bean = (JumpBean) intent.getSerializableExtra("launcher_push_intent_data_bean");
                GlobalIntentUtil.jumpWithActivity(bean, "", activity);
                break;
            case 3:
                view.getViewPager().setCurrentItem(0, false);
                break;
        }
    }

    /**
     * Fetches the popup ad. On status 0 it syncs the server time, rebuilds the cached ad rows and
     * tries to show one, but only when getEmptyList is 0. Another status, or a null response,
     * hides the ad view, and errors are only logged.
     */
    @Override
    public void hideLoading() {
        // 获取首页广告
        Map<String, String> map = new HashMap<>();
        // The route is sent unencoded inside the common parameters built by RequestBuilder.
        map.put("r", "recommend/pop");
        RetrofitApiClient.create2("http://mapi.guide.example/").getAdPop(RequestBuilder.buildCommonParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseAdPopularize>() {
                    @Override
                    public void onNext(ResponseAdPopularize responseAdPopularize) {
                        handlePopularize(responseAdPopularize);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debug("IndexAcPresenterFix---setAdPop--onError-->" + Log.getStackTraceString(t));
                    }

                    @Override
                    public void onComplete() {

                    }

                    void handlePopularize(ResponseAdPopularize dt) {
                        if (dt != null) {
                            if (dt.getStatus() == 0) {
                                // These fields must be set before showPopularAd and renderAdView
                                // run, because both read popularInfo.
                                popularizeData = dt.getData();
                                popularInfo = popularizeData.getInfo();

                                popularList = popularizeData.getList();
                                TimeUtil.syncServerTime(popularInfo.getServer_time());
                                // The cache is read before the delete below, so per-ad counters
                                // from earlier runs can be carried over.
                                cachedPopularData = adDao.queryByType(90001, "show_time");
                                //  创造新的 datas
                                if (popularInfo.getEmptyList()== 0) {
                                    // Only runs when getEmptyList is 0. Any other value leaves the
                                    // cache, the view and the dialog state untouched.
                                    popularDataToSave = new ArrayList<>();
                                    for (AdPopularizeListBean bn : popularList) {

                                        Ad_Popularize_Data adObj = new Ad_Popularize_Data();
                                        adObj.setAd_id(bn.getAd_id());
                                        adObj.setTitle(bn.getTitle());
                                        adObj.setImg_url(bn.getImg_url());
                                        adObj.setContent_type(bn.getContent_type());
                                        adObj.setContent(bn.getContent());
                                        adObj.setImg_height(bn.getImg_height());
                                        adObj.setImg_width(bn.getImg_width());
                                        adObj.setOpen_type(bn.getOpen_type());
                                        adObj.setAd_type(90001);
                                        JumpBean jb = new JumpBean();
                                        jb = bn.getJump();
                                        // jump_tag 1 marks a row that has its own jump fields, and
                                        // onAdClick follows that jump ahead of the content type.
                                        if (jb != null) {
                                            adObj.setJump_tag(1);
                                            adObj.setJump_title(jb.getJump_title());
                                            adObj.setJump_type(jb.getJump_type());
                                            adObj.setJump_value(jb.getJump_value());
                                            adObj.setJump_sub_column(jb.getJump_sub_column());
                                        } else {
                                            adObj.setJump_tag(0);
                                        }

                                        // Each new row copies show_time and server_time from the
                                        // cached row with the same ad_id, so the display count and
                                        // the last-shown time survive the delete-and-insert below.
                                        // New ad ids keep the object's initial values.
                                        for (Ad_Popularize_Data cached : cachedPopularData) {
                                            if (cached.getAd_id() == bn.getAd_id()) {
                                                adObj.setShow_time(cached.getShow_time());
                                                adObj.setServer_time(cached.getServer_time());
                                            }
                                        }
                                        popularDataToSave.add(adObj);
                                    }

                                    // Delete then insert replaces every row of ad type 90001 with
                                    // the fresh list. The table is then re-read with the same
                                    // "show_time" argument, and showPopularAd picks from those
                                    // rows.
                                    adDao.deleteByType(90001);
                                    adDao.insertAll(popularDataToSave);
                                    cachedPopularData = adDao.queryByType(90001, "show_time");
                                    showPopularAd(cachedPopularData);
                                }
                            } else {
                                hideAdView();
                            }

                        } else {
                            hideAdView();
                        }
                    }
                });

    }

    private ResponseAdPopularize.AdPopularizeDataBean popularizeData;
    private AdPopularizeInfoBean popularInfo;
    private List<AdPopularizeListBean> popularList = new ArrayList<>();
    private List<Ad_Popularize_Data> popularDataToSave = new ArrayList<>();
    private List<Ad_Popularize_Data> cachedPopularData = new ArrayList<>();

    private void showPopularAd(List<Ad_Popularize_Data> dbData) {
        // close_after selects the policy. For 1, the ad shows when DateUtil reports that 24 hours
        // passed between row 0's stored server_time and the new server time. For 4, it shows when
        // the difference reaches pop_interval. For any other value, it always shows. When shown,
        // server_time is written to every row of this type, so the next comparison starts from
        // this showing.
        int closeAfter = popularInfo.getClose_after();
        long currentTime = TimeUtil.now();
        long timeInfo = popularInfo.getServer_time();
        long popInterval = popularInfo.getPop_interval();
        long savedAdServerTime = dbData.get(0).getServer_time();
        Ad_Popularize_Data ad;

        // Only row 0's stored server_time is compared, which works because every row of the type
        // is updated with the same value.
        if (closeAfter == 1) { // 24H 展现一次
            if (DateUtil.isIntervalExceeded(dbData.get(0).getServer_time(), popularInfo.getServer_time(), DateUtil.hours(24))) {
                ad = new Ad_Popularize_Data();
                if (popularInfo.getContent_source() == 1) { // 固定
                    ad = dbData.get(0);
                } else if (popularInfo.getContent_source() == 2) { // 轮播
                    // content_source 2 picks the row at the index NumberUtils.randomInt returns
                    // for the range 0 to the row count. Source 1, and any unknown source, uses row
                    // 0.
                    int a = NumberUtils.randomInt(0, dbData.size());
                    ad = dbData.get(a);
                } else {
                    ad = dbData.get(0);
                }

                // 更新时间
                ContentValues cv = new ContentValues();
                // Recording this run's server time as the last-shown time sets the start of the
                // next 24-hour window.
                cv.put("server_time", popularInfo.getServer_time());
                adDao.update(cv, "ad_type=90001");

                renderAdView(popularInfo.getImg_width(), popularInfo.getImg_height(), ad);

            } else {
                hideAdView();
            }

        } else if (closeAfter == 4) {
            // Example: a stored time of 1000, a server time of 4600 and an interval of 3600 give
            // 3600 >= 3600, so the ad shows and 4600 is stored; a server time of 4599 hides it.
            if ((timeInfo - savedAdServerTime) >= popInterval) {
                ad = new Ad_Popularize_Data();
                if (popularInfo.getContent_source() == 1) { // 固定
                    ad = dbData.get(0);
                } else if (popularInfo.getContent_source() == 2) { // 轮播
                    int a = NumberUtils.randomInt(0, dbData.size());
                    ad = dbData.get(a);
                } else {
                    ad = dbData.get(0);
                }

                // 更新时间
                ContentValues cv = new ContentValues();
                cv.put("server_time", timeInfo);
                adDao.update(cv, "ad_type=90001");

                renderAdView(popularInfo.getImg_width(), popularInfo.getImg_height(), ad);

            } else {
                hideAdView();
            }
        } else {
            ad = new Ad_Popularize_Data();
            if (popularInfo.getContent_source() == 1) { // 固定
                ad = dbData.get(0);
            } else if (popularInfo.getContent_source() == 2) { // 轮播
                int a = NumberUtils.randomInt(0, dbData.size());
                ad = dbData.get(a);
            } else {
                ad = dbData.get(0);
            }

            // 更新时间
            ContentValues cv = new ContentValues();
            // Without an interval policy, 0 is stored as the last-shown time for every row of this
            // type.
            cv.put("server_time", 0);
            adDao.update(cv, "ad_type=90001");

            renderAdView(popularInfo.getImg_width(), popularInfo.getImg_height(), ad);
        }
    }

    private void renderAdView(int width, int height, Ad_Popularize_Data adObj) {
        // The close button shows only when close_btn is 1. Its click hides the ad and records
        // close status 1 in PopControllerPreferences, but only while the ad base is on screen.
        int closeStatus = popularInfo.getClose_btn();
        if (closeStatus == 1) {
            view.getAdClose().setVisibility(View.VISIBLE);
            view.getAdClose().setOnClickListener(v -> {
                if (view.getAdBase().isShown()) {
                    hideAdView();
                    PopControllerPreferences.setIndexPopCloseStatus(1);
                }
            });
        } else {
            view.getAdClose().setVisibility(View.GONE);
        }

        if (adObj != null) {
            // update shows count
            long ad_id = adObj.getAd_id();
            // show_time acts as a per-ad display count: the row matching ad_id is raised by one
            // each time it is rendered, and handlePopularize carries it across refreshes.
            int showTime = adObj.getShow_time();
            String where = "ad_id=" + ad_id;
            ContentValues cv = new ContentValues();
            cv.put("show_time", showTime + 1);
            adDao.update(cv, where);

            // 计算长、宽
            double ratio = (ScreenUtil.getScreenWidth() / 720.0F);
            // Sizes are given against a 720-pixel-wide design and scaled to the screen width. For
            // example, width 600 on a 1080 screen gives a ratio of 1.5, and 600 × 1.5 + 0.5 =
            // 900.5, which Math.round makes 901.
            int realWidth = ((int) Math.round(width * ratio + 0.5));
            int realHeight = ((int) Math.round(height * ratio + 0.5));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = realWidth;
            params.height = realHeight;
            view.getAdReminder().setLayoutParams(params);

            String imgUrl = adObj.getImg_url();
            ImageLoader.load(appContext, imgUrl, view.getAdReminder());
            // Only this load's callback drives the dialog. Success queues the home ad dialog
            // through setAdPopVisible, and failure hides the ad and moves DialogManager on.
            ImageLoader.load(appContext, imgUrl, view.getAdReminder(), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onSuccess() {
                    // pop ad dialog
                    setAdPopVisible();
                }

                @Override
                public void onFailure() {

                    hideAdView();
                }
            });

            // ad onClick
            view.getAdBase().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this adObj, so a later render installs a new listener
                    // with its own row.
                    onAdClick(adObj, adObj.getContent());
                }
            });
        }


    }

    private void hideAdView() {
        // In order, this clears the displaying flag, dismisses the home ad dialog, and asks
        // DialogManager to show its next queued dialog. The ad base is hidden only when the view
        // returns one.
        DialogManager.getInstance().setDialogDisplaying(false);

        DialogManager.getInstance().dismissHomeAdDialog();

        DialogManager.getInstance().showNextDialog();

        if (view.getAdBase() != null) {
            view.getAdBase().setVisibility(View.GONE);
        }
    }

    private void onAdClick(Ad_Popularize_Data ad, String content) {
        hideAdView();
        // The ad is hidden first on every click. A stored jump (jump_tag 1) is rebuilt into a
        // JumpBean and followed, and it takes precedence over the content type.
        if (ad.getJump_tag() == 1) { // 是否有 本地组装跳转details
            int jump_type = ad.getJump_type();
            JumpBean jumpBean = new JumpBean();
            jumpBean.setJump_title(ad.getJump_title());
            jumpBean.setJump_type(jump_type);
            jumpBean.setJump_value(ad.getJump_value());
            jumpBean.setJump_sub_column(ad.getJump_sub_column());

            GlobalIntentUtil.jumpWithActivity(jumpBean, "", activity);
            return;
        }

        int contentType = ad.getContent_type(); // 内容类型
        // Content type 2 treats content as a goods id and opens its detail page with from type
        // 20011. Type 1 opens jump type 19 with content as the value. Any other type only hides
        // the ad.
        if (contentType == 2) {
            // 商品跳详情
            IntentGoodsDetailBean mBean = new IntentGoodsDetailBean();
            mBean.setId(content);
            mBean.setFromType(20011);

            IntentDetailUtils.openGoodsDetail(activity, mBean);

        } else if (contentType == 1) {
            // Type 1 needs non-empty content, because the content becomes the jump value.
            if (content == null || content.equals("")) {
                return;
            }

            JumpBean jumpBean = new JumpBean();
            jumpBean.setJump_title(ad.getJump_title());
            jumpBean.setJump_type(19);
            jumpBean.setJump_value(content);

            // The reminder string passed with the jump is built from the nested StatUtil.joinKeys
            // calls with the ad's jump title.
            String reminder = StatUtil.joinKeys(false, "未知页面", StatUtil.joinKeys(true, "专题", ad.getJump_title()));
            GlobalIntentUtil.jumpFromActivity(activity, jumpBean, reminder);
        }

    }


    @Override
    public void reloadData() {
        // 版本更新
        versionCode = AppInfoUtil.getVersionCode(appContext);
        // versionCode must be set before the check starts, because handleUpdateInfo compares the
        // server version against it.
        channelName = AppInfoUtil.getChannelName(appContext);

        updateCallback = new AppUpdateHelper.UpdateCallback() {
            @Override
            public void onUpdate(ResponseAppUpdate dt) {
                // data init
                Update_Info_Bean latest = dt.getData();
                // The first row returned is treated as the previously saved update info. It is
                // read here, before handleUpdateInfo clears the table.
                List<Update_Info_Bean> list = updateDao.queryWhere("id=id", "id");
                Update_Info_Bean cached = null;
                if (list.size() > 0) {
                    cached = list.get(0);
                }
                handleUpdateInfo(cached, latest);
            }

            @Override
            public void onNoUpdate() {
                onUpdateCancel();
            }
        };

        // The check passes the installed version, the channel, the callback and the fixed value
        // 60002 to AppUpdateHelper.
        AppUpdateHelper.checkAppUpdate(activity, versionCode, channelName, updateCallback, 60002);
    }

    @Override
    public void showAdDialog(HomeAdSuperDialogPoster poster2) {
        // Only a non-null poster with dialog style 2 makes the ad base visible. Other styles leave
        // the view unchanged.
        if (poster2 != null && poster2.getDialogStyle() == 2) {
            if (view.getAdBase() != null) {
                view.getAdBase().setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleUpdateInfo(Update_Info_Bean cached, Update_Info_Bean latest) {
        LogUtils.info("IndexAcPresenter_onGetSuccessPro--getUpdateDialogTime-->" + ReminderStore.getUpdateDialogTime());

        // 清除历史，保存最新版本更新东西
        updateDao.deleteAll();
        // The table is replaced before deciding, so the previous record exists only in the cached
        // argument.
        updateDao.insert(latest);

        // No dialog appears unless the server version is higher than the installed one.
        if (latest.getLatest_version_code() > versionCode) {
            // A forced update always shows the dialog, whatever the cached record or reminder
            // settings say.
            if (latest.getIs_force() == 1) { // 强制更新的
                showUpdateDialog(latest);
            } else {
                if (cached != null) {
                    // Without a cached record, or with a different cached version, the dialog
                    // shows at once. For the same version, it shows only when is_remember is 0 and
                    // the reminder cycle has elapsed. Example: installed 10, latest 12 not forced,
                    // cached 12 with is_remember 1 gives no dialog.
                    if (cached.getLatest_version_code() != latest.getLatest_version_code()) {
                        // 新版本更新提示。弹出更新提示框
                        showUpdateDialog(latest);

                    } else {
                        // 未选择不再提醒时，超过周期再弹出更新提示框
                        if (cached.getIs_remember() == 0) {

                            // The interval runs from the last dialog time in ReminderStore to the
                            // server-provided time, measured against the server's cycle.
                            if (DateUtil.isIntervalExceeded(ReminderStore.getUpdateDialogTime(), latest.getTime(), latest.getCycle())) {

                                showUpdateDialog(latest);
                            }
                        }
                    }
                } else {
                    showUpdateDialog(latest);
                }
            }
        }
    }

    /**
     * Called when the check finds no update. Its body is empty, so that path ends here.
     */
    private void onUpdateCancel() {

    }

    private void setAdPopVisible() {
        LogHelper.debug("DtkDialogManager", "setAdPopVisible-->");
        // Queues the home ad dialog in DialogManager, which decides when it is shown relative to
        // other dialogs.
        DialogManager.getInstance().addHomeAdDialog();
    }

    /**
     * 显示更新对话框哦
     */
    private void showUpdateDialog(Update_Info_Bean data) {
        LogHelper.debug("DtkDialogManager", "showUpdateInfoDialog-->");
        // Adds the update dialog to DialogManager's queue rather than showing it directly, so it
        // is ordered with the ad dialog.
        DialogManager.getInstance().addUpdateDialog(activity, data);
    }


    private void requestPermissions() {
        // Runs only from the constructor, when need_permission is set, with the list from
        // getPermissions.
        PermissionUtil.requestPermissions(activity, getPermissions());
    }

    protected String[] getPermissions() {
        String[] permissions;

        // On API 16 and above, six permissions are requested; below that, only external-storage
        // writing and internet. The READ_EXTERNAL_STORAGE constant was introduced in API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET
            };
        }

        return permissions;
    }

    /**
     * 素材圈点击
     */
    private void trackMaterialClick() {
        // Tracks an Ingredient tab click with empty extras. The image is never set, so getImage
        // passes whatever value ActionInfo starts with.
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setUrl("素材圈");
        actionInfo.setType("material");
        Properties extras = new Properties();
        actionInfo.setExtras(extras);
        StatUtil.trackClick(activity.getApplicationContext(), actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
    }
}
