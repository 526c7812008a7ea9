/*
 * Runs the home screen for the content view by fetching the home layout, categories, hot search
 * words, point settings, message status and a floating ad, then writing the results into that
 * view. Every request runs on the RxJava IO scheduler and is handled on the Android main thread.
 * The layout response, started by init, sets the module and display flags and styles the search
 * area. It then loads point settings and categories, and the categories become stored
 * Today_Classify rows and the tabs of the ViewPager. The module and displayStrategy fields written
 * there decide later point-info and saving-entry visibility. Message status is polled through a
 * Handler that posts RefreshTask again 20 seconds after each answer.
 */
package com.alvetec.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.BaseFragmentAdapter;
import com.alvetec.shoppingguide.model.AdPopularizeInfoBean;
import com.alvetec.shoppingguide.model.AdPopularizeListBean;
import com.alvetec.shoppingguide.model.CommonData;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.ResponseSearchHot;
import com.alvetec.shoppingguide.model.db.Ad_Popularize_Data;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.alvetec.shoppingguide.model.db.Today_Classify;
import com.alvetec.shoppingguide.model.response.ResponseAdPopularize;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.home.HomeCategoryNewFragment;
import com.alvetec.shoppingguide.page.index.home.HomePickNewFragment;
import com.alvetec.shoppingguide.page.index.home.HomeWebColumnFragment;
import com.alvetec.shoppingguide.page.index.home.IndexHomeContentView;
import com.alvetec.shoppingguide.page.index.home.adapter.TodayClassifyGridAdapter;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.alvetec.shoppingguide.page.index.home.tmp.NavigationData;
import com.alvetec.shoppingguide.page.personal.msg.bean.ResponseMessageNotice;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointInfo;
import com.alvetec.shoppingguide.util.CommonApi;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.HomeMsgBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.tablayout.TabEntity;
import com.jush.shj.R;
import com.umeng.pro.TodayClassifyDaoImpl;
import com.umeng.pro.IAdPopularizeDao;
import com.umeng.pro.GoodsSearchDao;
import com.umeng.pro.TodayClassifyDao;
import com.umeng.pro.HomeModuleIds;
import com.umeng.pro.PushInitPreferences;
import com.umeng.pro.UserManager;
import com.umeng.pro.AppConfigCache;
import com.umeng.pro.CacheJsonUtil;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.SearchIntentUtils;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.dtk.lib_base.utinity.DateUtil;
import com.umeng.pro.SingletonHolder;
import com.umeng.pro.LogUtils;
import com.umeng.pro.PointSysConfigHelper;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.RequestBuilder;
import com.google.gson.Gson;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.umeng.pro.AdPopularizeDao;
import com.umeng.pro.SearchWordsDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 首页presenter
 */
public class HomePresenter implements HomePresenterContract {

    /**
     * The view contract that every callback writes into. The constructor also reads the host
     * activity from it, so it must be able to return that activity when the presenter is built.
     */
    private IndexHomeContentView contentView ;
    /**
     * The activity is used for request parameters, child navigation and search launches. The
     * context field holds its application context and is used for preferences, resources,
     * statistics and image loading.
     */
    private Activity activity ;
    private Context context ;
    /**
     * Stays null until the first setupViewPager call that runs while the fragment is added. Later
     * tab rebuilds call updateFragments on the same adapter instead of setting a new one, and
     * getFragment depends on this field.
     */
    private BaseFragmentAdapter pagerAdapter ;
    /**
     * Holds the last id passed to selectCategory. It is compared as text against each classify cid
     * turned into a string.
     */
    private String selectedCid = "" ;
    /**
     * Static, so every presenter instance shares one list. Each non-empty hot-search response
     * replaces it whole, and the list includes the assigned word (assign 1).
     */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>() ;
    /**
     * Starts as an empty bean and is replaced by the last hot word whose assign is 1. openSearch
     * hands it to the search screen.
     */
    private Goods_Search_Hot_New topSearchWord = new Goods_Search_Hot_New() ;
    /**
     * Holds the hot words whose assign is not 1. Only these are written to searchHistoryDao.
     */
    private ArrayList<Goods_Search_Hot_New> normalSearchWords ;
    /**
     * fragments, tabItems and titles are rebuilt together in setupClassifyTabs as parallel lists,
     * so the same index refers to the same tab in all three.
     */
    private List<BaseFragment> fragments = new ArrayList<>() ;
    /**
     * Holds the tabs currently shown, or the single fallback entry. selectCategory searches this
     * list and bindGridAdapter hands it to the grid.
     */
    private List<Today_Classify> classifyList = new ArrayList<>() ;
    private List<TabEntity> tabItems = new ArrayList<>() ;
    private List<String> titles = new ArrayList<>() ;
    /**
     * Stores the floating-ad rows. They are keyed by ad_id and grouped by ad type 90002, and their
     * show_time and server_time columns carry state from one response to the next.
     */
    private IAdPopularizeDao adPopularizeDao ;
    private TodayClassifyDao classifyDao ;
    private GoodsSearchDao searchHistoryDao ;
    /**
     * popularizeInfo is set from each successful float-ad response and read later by showFloatAds
     * and onFloatAdClick. A click therefore follows the close rules of the latest response.
     */
    private ResponseAdPopularize.AdPopularizeDataBean  popularizeData ;
    private AdPopularizeInfoBean popularizeInfo ;
    private List<AdPopularizeListBean> popularizeList = new ArrayList<>() ;
    private List<Ad_Popularize_Data> popularizeDataList = new ArrayList<>() ;
    /**
     * Rows of ad type 90002 read back from the DAO. They are read before a rebuild, to carry
     * counters over, and again after it, to choose the ad to show.
     */
    private List<Ad_Popularize_Data> cachedPopList = new ArrayList<>() ;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * RefreshTask runs on that thread.
     */
    private Handler handler = new Handler() ;
    /**
     * A single task instance, so removeCallbacks in startRefreshTimer and stopRefreshTimer can
     * cancel the pending post.
     */
    private RefreshTask refreshTask = new RefreshTask() ;
    /** 分类页面的item（gridView） 适配器 */
    private TodayClassifyGridAdapter gridAdapter;
    //此变量用于控制当前页面应展示哪个模块，取值1-4（默认为1）
    private int module = 1 ;
    //为1时隐藏顶部导航
    private int displayTopNavigation ;
    //为1时隐藏顶部搜索区域
    private int displayTopSearch ;
    //为1时表示显示省赚宝，为0时表示不显示，默认不显示
    private int displayStrategy = 0 ;

    /**
     * Filled from the cached layout JSON in loadHomePageSelectedData. The screen itself is built
     * from the network response, not from this value.
     */
    HomePageSelectedData selectedData ;
    /**
     * The DAOs are built here, and context is the application context of the host activity rather
     * than the activity itself.
     */
    public HomePresenter(IndexHomeContentView contentView) {
        this.contentView = contentView ;
        this.activity = contentView.getHostActivity() ;
        this.context = activity.getApplicationContext() ;
        this.adPopularizeDao = new AdPopularizeDao() ;
        this.classifyDao = new TodayClassifyDaoImpl() ;
        this.searchHistoryDao = new SearchWordsDao() ;
    }

    /**
     * 加载热门搜索
     */
    @Override
    public void loadHotSearch() {
        //热门搜索
        Map<String,String> params = new HashMap<>() ;
        // The route goes in the r parameter, and RequestBuilder.buildCommonParams combines it with
        // the activity before the call.
        params.put("r","home/new-search-words") ;
        RetrofitApiClient.create2("https://mapi.shopguide.example/").getHotSearchNew(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseSearchHot>() {
                    @Override
                    public void accept(ResponseSearchHot value) {
                        if (value != null) {
                            // A response with an empty word list leaves the static list, the top
                            // word and the stored words from the previous load untouched.
                            if (value.getData().size() > 0) {
                                hotSearchList = value.getData() ;
                                normalSearchWords = new ArrayList<>() ;
                                // Example: assign values [1, 0, 2] put the words at index 1 and 2
                                // into normalSearchWords. The loop below then picks index 0 as
                                // topSearchWord.
                                for (int i = 0; i < hotSearchList.size(); i++) {
                                    if (hotSearchList.get(i).getAssign() != 1) {
                                        normalSearchWords.add(hotSearchList.get(i));
                                    }
                                }
                                //获取指定词
                                for (Goods_Search_Hot_New gshn : hotSearchList) {
                                    //指定词的assign为1
                                    if (gshn.getAssign() == 1) {
                                        // There is no break, so when several words have assign 1,
                                        // the last one wins. If none has it, the previous
                                        // topSearchWord stays.
                                        topSearchWord = gshn ;
                                    }
                                }
                                //如果指定词不为空，则进行数据填充
                                if(topSearchWord!=null){
                                    // topSearchWord is set at construction, so this check passes
                                    // even when no assigned word has arrived. The text then comes
                                    // from the starting bean or from a word kept from an earlier
                                    // response.
                                    contentView.getRecommendText().setText(topSearchWord.getName());
                                }
                                // Deleting before inserting replaces the stored hot words with
                                // this response's list. The assigned word is left out of the
                                // stored list.
                                searchHistoryDao.deleteAllHotWords();
                                searchHistoryDao.insertHotWords(normalSearchWords);
                            }
                        }
                    }
                },e->{
                    // Failures are only printed. The hint text and the stored words stay as they
                    // were.
                    e.printStackTrace();
                });
    }

    /**
     * 选择指定的分类
     */
    @Override
    public void selectCategory(String id) {
        selectedCid = id;
        // The position stays 0 when no cid matches. When several match, the last matching index
        // wins. Example: id "12" matches an entry with cid 12 because the cid is turned into a
        // string first.
        int position = 0;
        if (classifyList != null && !classifyList.isEmpty()) {
            for (int i = 0; i < classifyList.size(); i++) {
                if (("" + classifyList.get(i).getCid()).equals(selectedCid)) {
                    position = i;
                }
            }
        }
        // The second argument makes the ViewPager scroll smoothly to the chosen page.
        contentView.getViewPager().setCurrentItem(position, true);
    }

    /**
     * 刷新用户数据
     */
    @Override
    public void refreshUserData() {
        // The two requests run on their own, and their answers may arrive in either order.
        loadPointInfo();
        loadMsgStatus();
    }

    /**
     * 获取积分系统设置
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void loadPointInfo() {
        Map<String ,String> params = new HashMap<>() ;
        params.put("r","integral/get-center-integral") ;
        RetrofitApiClient.create2("https://mapi.shopguide.example/").getPointInfo(RequestBuilder.buildCommonParams(params,activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointInfo>() {
                    @Override
                    public void accept(ResponsePointInfo value) {
                        if(value!=null){
                            // The response counts as good when either status or code is 0.
                            // Otherwise it is ignored.
                            if(value.getStatus()==0||value.getCode()==0){
                                PointInfoBean bean = value.getData() ;
                                // applyPointInfo reads from the bean without a null check, so this
                                // path relies on the response carrying data.
                                applyPointInfo(bean);
                            }
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Caches the settings, then picks view visibility by the module chosen in the layout response.
     * Example: module 1 with displaySign 1 and hasSign 1 hides the strategy layout and shows the
     * message layout. Module values outside 1 to 4 change no views here.
     */
    private void applyPointInfo(PointInfoBean bean) {
        //将接口返回的数据进行缓存
        PointSysConfigHelper.save(context,bean);
        int displaySign = bean.getDisplaySign() ;
        if(module==1){
            // In module 1 the float layout is shown first. The displaySign check below may then
            // hide it again.
            contentView.getFloatMsgLayout().setVisibility(View.VISIBLE);
            if (contentView.getFloatMsgLayout() != null) {
                // When displaySign is 1, the sign state picks between the strategy layout (not yet
                // signed) and the message layout (signed).
                if(displaySign==1){
                    contentView.getFloatMsgLayout().setVisibility(View.VISIBLE);
                    //根据签到状态切换显示
                    if(bean.getHasSign()==1){
                        contentView.getStrategyBaseLayout().setVisibility(View.GONE);
                        contentView.getMsgBaseLayout().setVisibility(View.VISIBLE);

                    }else {
                        contentView.getStrategyBaseLayout().setVisibility(View.VISIBLE);
                        contentView.getMsgBaseLayout().setVisibility(View.GONE);
                    }

                }else {
                    contentView.getFloatMsgLayout().setVisibility(View.GONE);
                }
            }
            contentView.getStrategyButtonLayout().setVisibility(View.VISIBLE);
            contentView.getTitleLayoutView().setVisibility(View.GONE);

        }else if(module==2){
            contentView.getFloatMsgLayout().setVisibility(View.GONE);
            contentView.getStrategyButtonLayout().setVisibility(View.VISIBLE);
            contentView.getTitleLayoutView().setVisibility(View.GONE);
        }else if(module==3){
            contentView.getStrategyButtonLayout().setVisibility(View.VISIBLE);
            contentView.getFloatMsgLayout().setVisibility(View.GONE);
            contentView.getTitleLayoutView().setVisibility(View.GONE);
        }else if(module==4){
            contentView.getStrategyButtonLayout().setVisibility(View.GONE);
            contentView.getFloatMsgLayout().setVisibility(View.GONE);
            contentView.getStrategyButtonLayout().setVisibility(View.GONE);
            contentView.getFloatMsgLayout().setVisibility(View.GONE);
            contentView.getTitleLayoutView().setVisibility(View.VISIBLE);
            if(displaySign==1){
                contentView.getMsgPointView().setVisibility(View.VISIBLE);
            }else {
                contentView.getMsgPointView().setVisibility(View.GONE);
            }
        }
    }

    private void loadMsgStatus() {
        // A logged-out user gets the dot hidden without a request. The timer is not posted again
        // on this path, so polling pauses until startRefreshTimer is called elsewhere.
        if (UserManager.getInstance().isLoggedIn(context)) {
            Map<String, String> params = new HashMap<>();
            params.put("r", "category/get-red-status");
            RetrofitApiClient.create2("https://mapi.shopguide.example/") //
                    .getMessageNotice(RequestBuilder.buildCommonParams(params, activity))//
                    .subscribeOn(Schedulers.io())//
                    .observeOn(AndroidSchedulers.mainThread())//
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            //noinspection unchecked
                            onMsgStatusLoaded((ResponseMessageNotice) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.error("IndexHomeNewFgPresenter-updateMsgData-onError->" + Log.getStackTraceString(e));
                            // On failure the dot is hidden and the timer is still posted again, so
                            // polling goes on through network errors.
                            setMsgVisibility(View.GONE);
                            startRefreshTimer();
                        }

                        public void onMsgStatusLoaded(ResponseMessageNotice o) {
                            // The next poll is scheduled before the response is read, so polling
                            // goes on even if reading the response throws.
                            startRefreshTimer();

                            // A non-zero status leaves the dot as it was. Only status 0 applies
                            // data 1 (show) or any other value (hide).
                            if (o.getStatus() == 0) {
                                if (o.getData() == 1) {
                                    setMsgVisibility(View.VISIBLE);
                                } else {
                                    setMsgVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            setMsgVisibility(View.GONE);
        }
    }
    /**
     * Writes the dot's visibility only when the view supplies a dot.
     */
    private void setMsgVisibility(int visibility) {
        if (contentView.getMsgPointView() != null) {
            contentView.getMsgPointView().setVisibility(visibility);
        }
    }

    /** 加载：省赚宝 */
    @Override
    public void loadSavingJump() {
        //如果存在缓存
        final CommonData data = AppConfigCache.getInstance().getCommonData() ;
        // The cached common data is used only when it has a saving_jump. Otherwise AppConfigCache
        // loads it, and the result comes back through the callback.
        if(data!=null && data.getSaving_jump() != null){
            applySavingJump(data);
        }else {
            AppConfigCache.getInstance().loadCommonData(context, new AppConfigCache.Callback2<CommonData>() {
                @Override
                public void onSuccess(CommonData data) {
                    applySavingJump(data);
                }
                @Override
                public void onError2(Throwable throwable) {
                    // A load failure passes null, which makes applySavingJump hide the entry.
                    applySavingJump(null);
                }
            }) ;
        }
    }

    /**
     * The entry is shown only when show_saving_money is 1 and displayStrategy is 1.
     * displayStrategy starts at 0 and is set by the layout response, so a call made before that
     * response hides the entry. Nothing happens when the tab layout is null.
     */
    private void applySavingJump(final CommonData commonData) {
        if (contentView.getTabBaseLayout() != null) {
            if (commonData != null && commonData.getShow_saving_money() == 1) {
                if (displayStrategy==1) {
                    contentView.getTabBaseLayout().setVisibility(View.VISIBLE);
                    // The listener keeps this commonData, so a click uses the jump value and title
                    // from the data passed at this time.
                    contentView.getSubBaseLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (commonData.getSaving_jump() != null) {
                                String url = commonData.getSaving_jump().getJump_value();
                                String title = commonData.getSaving_jump().getJump_title();
                                JumpBean bean = new JumpBean();
                                bean.setJump_title(title);
                                // A fixed jump type of -100 is sent with the URL as the jump
                                // value, and GlobalIntentUtil.jumpFromActivity is given the label
                                // "未知页面".
                                bean.setJump_type(-100);
                                bean.setJump_value(url);
                                GlobalIntentUtil.jumpFromActivity(activity, bean,"未知页面");
                            }
                        }
                    });
                } else {
                    //省赚宝设置为隐藏，则直接隐藏该入口
                    contentView.getTabBaseLayout().setVisibility(View.GONE);
                }
            } else {
                //无数据或接口返回值为0时，隐藏省赚宝入口
                contentView.getTabBaseLayout().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void init() {
        // Starts only the layout load. The layout response then triggers point and category
        // loading itself.
        loadHomePageSelectedData() ;
    }

    @Override
    public void loadHomePageSelectedData() {
        //加载缓存
        List<String> cache = CacheJsonUtil.readJson("home_data_cache_name") ;
        // Only the first cached entry is read. An empty or blank entry leaves selectedData
        // unchanged.
        if (cache.size() > 0) {
            String json = cache.get(0);
            if(!TextUtils.isEmpty(json)){
                selectedData = SingletonHolder.getInstance().fromJson(json,HomePageSelectedData.class) ;
                if(selectedData!=null){
                    String updateTime = selectedData.getTime()+"" ;
                }
            }
        }

        // This request goes to a different base URL with its own parameters and is not passed
        // through RequestBuilder.buildCommonParams. terminalId and updateTime are sent as the
        // fixed value "1".
        Map<String,String> params = new HashMap<String, String>() ;
        params.put("terminalId","1") ;
        params.put("userId", AppInfoUtil.getUserId(context)) ;
        params.put("updateTime","1") ;
        //0未登录1已登录
        params.put("isLogin", UserManager.getInstance().isLoggedIn(context) ? "1" : "0");
        params.put("appVersion", AppInfoUtil.getAppVersion(context));
        RetrofitApiClient.create2("https://customapi.shopguide.example/").getHomePageSelectedData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        //noinspection unchecked
                        onSelectedDataLoaded((HomePageSelectedData)o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the error state. The cached layout read above is not
                        // used to fill the screen.
                        contentView.getLoadStatusView().showError();
                        e.printStackTrace();
                        System.out.println("===================> getHomePageSelectedData onError " + e.getMessage());

                    }

                    public void onSelectedDataLoaded(HomePageSelectedData dataBean) {
                        // Only a response that reports success is written back to the cache. A
                        // failed response is still parsed below.
                        if (dataBean.succeed()) {
                            String feedDataJson = SingletonHolder.getInstance().toJson(dataBean);
                            CacheJsonUtil.writeJson(feedDataJson,"home_data_cache_name",false);
                        }
                        List<HomePageSelectedData.Data> dataList = dataBean.getData() ;
                        HomePageSelectedData.Data topNavigationData = null ;
                        HomePageSelectedData.Data searchData = null ;
                        // One pass picks out the top_navigation and search blocks. If either type
                        // appears more than once, the last one wins.
                        if (dataList != null && !dataList.isEmpty()) {
                            for(int i=0;i<dataList.size();i++){
                                HomePageSelectedData.Data data = dataList.get(i) ;
                                if ("top_navigation".equals(data.getType())) {
                                    topNavigationData = data ;
                                } else if ("search".equals(data.getType())) {
                                    searchData = data ;
                                }
                            }
                        }
                        //①设置搜索区域
                        if(searchData!=null){
                            // Color.parseColor throws IllegalArgumentException on a bad color
                            // string. Such a throw skips the rest of this block, including the
                            // module, strategy and point-info updates.
                            try {
                                int bg_color = Color.parseColor(searchData.getContent().getBg_color()) ;
                                contentView.getSearchBaseLayout().setBackgroundColor(bg_color);
                                contentView.getCategoryPickLayout().setBackgroundColor(bg_color);
                                // When display_top_search is 1, the sign area is hidden, and
                                // module, displayStrategy and the point-info load are all left as
                                // they were.
                                displayTopSearch = searchData.getDisplay_top_search();
                                if (displayTopSearch == 1) {
                                    contentView.getSignBaseLayout().setVisibility(View.GONE);
                                } else {
                                    contentView.getSignBaseLayout().setVisibility(View.VISIBLE);
                                    // module is set before loadPointInfo below, so applyPointInfo
                                    // uses this response's module.
                                    module = searchData.getModule();
                                    // Module 2 uses a second background drawable for the search
                                    // box. Every other module uses the first one.
                                    if (searchData.getModule() == 2) {
                                        contentView.getNotSignBaseLayout().setBackground(context.getResources().getDrawable(R.drawable.shape_index_home_search_case_bac2));
                                    } else {
                                        contentView.getNotSignBaseLayout().setBackground(context.getResources().getDrawable(R.drawable.shape_index_home_search_case_bac));
                                    }
                                    if (searchData.getModule() == 1) {
                                        contentView.getFloatMsgLayout().setVisibility(View.VISIBLE);
                                    } else if (searchData.getModule() == 3) {
                                        contentView.getStrategyButtonLayout().setVisibility(View.VISIBLE);
                                    } else if (searchData.getModule() == 4) {
                                        contentView.getStrategyButtonLayout().setVisibility(View.GONE);
                                        contentView.getFloatMsgLayout().setVisibility(View.GONE);
                                        contentView.getTitleLayoutView().setVisibility(View.VISIBLE);
                                    }
                                    // displayStrategy is stored before applySavingJump reads it.
                                    // The common data comes from the cache and may be null, and in
                                    // that case the entry is hidden.
                                    displayStrategy = searchData.getDisplay_strategy();
                                    //加载省赚宝（入口）
                                    applySavingJump(AppConfigCache.getInstance().getCommonData());
                                    loadPointInfo();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        //②设置分类
                        if(topNavigationData!=null){
                            // Removes the navigation block from the response's own list once it
                            // has been found.
                            dataList.remove(topNavigationData);
                            contentView.getCategoryRootLayout().setVisibility(View.VISIBLE);
                            try {
                                displayTopNavigation = topNavigationData.getDisplay_top_navigation();
                                // A hidden navigation bar skips the category request.
                                // setupClassifyTabs(null) then builds only the fallback tab with
                                // cid -1.
                                if (displayTopNavigation == 1) {
                                    contentView.getCategoryRootLayout().setVisibility(View.GONE);
                                    setupClassifyTabs(null);
                                } else {
                                    contentView.getCategoryRootLayout().setVisibility(View.VISIBLE);
                                    // The background color is parsed before the official check. A
                                    // bad value reaches the outer catch, which shows the error
                                    // state.
                                    int bgColor = Color.parseColor(topNavigationData.getContent().getBg_color());
                                    contentView.getCategoryRootLayout().setBackgroundColor(bgColor);

                                    // When official is 1, loadCategories(null) is called.
                                    // buildClassifyList then turns every server category into a
                                    // tab instead of following a navigation list.
                                    if (topNavigationData.getOfficial() == 1) {
                                        loadCategories(null);
                                    } else {
                                        // goodsStyle and tabTextColor are static fields read
                                        // later, for example by setupViewPager. tabTextColor
                                        // changes only when text_color is non-empty and otherwise
                                        // keeps its earlier value.
                                        HomeModuleIds.goodsStyle = topNavigationData.getGoods_style();
                                        if (topNavigationData.getContent() != null && !TextUtils.isEmpty((topNavigationData.getContent().getText_color()))) {
                                            HomeModuleIds.tabTextColor = topNavigationData.getContent().getText_color();
                                        }
                                        try {
                                            List<NavigationData> navigationList = new ArrayList<>();
                                            if (topNavigationData != null && topNavigationData.getContent() != null && topNavigationData.getContent().getNavigation_list() != null) {
                                                navigationList.addAll(topNavigationData.getContent().getNavigation_list());
                                            }
                                            // The category request is asynchronous, so showContent
                                            // here runs before its answer. onCategoriesLoaded or
                                            // onError sets the final state later.
                                            loadCategories(navigationList);
                                            contentView.getLoadStatusView().showContent();
                                        } catch (Exception e) {
                                            System.out.println("===================> getHomePageSelectedData catch " + e.getMessage());
                                            e.printStackTrace();
                                            contentView.getLoadStatusView().showError();
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                contentView.getLoadStatusView().showError();
                            }
                        }else{
                            // A response with no top_navigation block hides the category row, and
                            // no tabs are built from this response.
                            contentView.getCategoryRootLayout().setVisibility(View.GONE);
                        }
                        System.out.println("===================> getHomePageSelectedData onNext");
                    }

                    @Override
                    public void onComplete() {
                    }
                }) ;
    }

    private void loadCategories(final List<NavigationData> navigationList) {
        // The status flag is reset to 0 before the request. setupClassifyTabs sets it to 1 only
        // once tabs have been built.
        PushInitPreferences.setTodayClassifyStatus(0);
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/agg-class");
        params.put("type", "1");
        RetrofitApiClient.create2("https://mapi.shopguide.example/") //
                .getCategoryPro(RequestBuilder.buildCommonParams(params, activity))//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object response) {
                        //noinspection unchecked
                        onCategoriesLoaded((ResponseCategoryPro) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // If the load status view is null, the method returns before the flag
                        // reset and before showing the error state.
                        if (contentView.getLoadStatusView() == null) return;
                        PushInitPreferences.setTodayClassifyStatus(0);
                        contentView.getLoadStatusView().showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // A null response shows the error state. Any other response builds tabs, and
                    // an empty result falls back to the single pick tab.
                    public void onCategoriesLoaded(ResponseCategoryPro response) {
                        if (response != null) {
                            List<ResponseCategoryPro.DataBean> categories = response.getData();
                            // A null category list makes a loop throw inside buildClassifyList's
                            // try block. That method then returns whatever entries it had built so
                            // far.
                            List<Today_Classify> classifies = buildClassifyList(navigationList, categories);
                            setupClassifyTabs(classifies);
                            contentView.getLoadStatusView().showContent();
                        } else {
                            PushInitPreferences.setTodayClassifyStatus(0);
                            contentView.getLoadStatusView().showError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 将首页导航与分类数据进行匹配
     * 逻辑：遍历首页导航栏数据，对每一个导航栏数据进行分类数据遍历
     * 当分类id==导航id时，以导航的id、名称及分类的图标等对today_classify对象赋值
     * @param navigationList    首页导航栏数据
     * @param categories        首页分类数据
     */
    private List<Today_Classify> buildClassifyList(List<NavigationData> navigationList, List<ResponseCategoryPro.DataBean> categories) {
        // The local classifyList hides the field of the same name. The field changes only when
        // setupClassifyTabs stores the result.
        Gson jsonUtils = new Gson();
        List<Today_Classify> classifyList = new ArrayList<>();
        try {
            NavigationData navData = new NavigationData();
            Today_Classify data = new Today_Classify();
            //首页导航无数据
            if (navigationList == null || navigationList.isEmpty()) {
                List<NavigationData> tmpNavigationList = new ArrayList<>();
                for (ResponseCategoryPro.DataBean dataBean : categories) {
                    navData.setId(dataBean.getCid() + "");
                    navData.setName(dataBean.getName());
                    navData.setIshow(true);
                    navData.setAlias(dataBean.getName());
                    navData.setIcon(dataBean.getIcon());
                    tmpNavigationList.add(navData);

                    data = new Today_Classify();
                    data.setCid(dataBean.getCid());
                    data.setIcon(dataBean.getIcon());
                    data.setTitle(dataBean.getName());
                    data.setApp_pic(dataBean.getBanner());
                    data.setPageType(dataBean.getType());
                    JumpBean jumpBean = dataBean.getJump();
                    if (jumpBean != null) {
                        data.setPageValue(jumpBean.getJump_value());
                    }
                    data.setPicJson(jsonUtils.toJson(dataBean.getPic()));
                    data.setSubclass(jsonUtils.toJson(dataBean.getSub_class()));
                    classifyList.add(data);
                }
            } else {
                //首页导航有数据
                for (int i = 0; i < navigationList.size(); i++) {
                    NavigationData navBean = navigationList.get(i);
                    data = new Today_Classify();
                    for (ResponseCategoryPro.DataBean dataBean : categories) {
                        if (dataBean.getCid() == NumberUtils.toInt(navBean.getId())) {
                            // Integer.parseInt throws on a non-numeric id. The catch below then
                            // ends the build, and the entries gathered so far are returned.
                            data.setCid(Integer.parseInt(navBean.getId()));
                            data.setTitle(navBean.getAlias());
                            data.setIcon(dataBean.getIcon());
                            data.setPageType(0);
                            data.setPicJson(jsonUtils.toJson(dataBean.getPic()));
                            data.setSubclass(jsonUtils.toJson(dataBean.getSub_class()));
                        } else {
                            data.setCid(Integer.parseInt(navBean.getId()));
                            data.setTitle(navBean.getAlias());
                            data.setPageType(0);
                        }
                    }

                    // Entries whose ishow is false are built but not added, so they never become
                    // tabs.
                    if (navBean.isIshow()) {
                        classifyList.add(data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return classifyList;
    }

    private void setupClassifyTabs(List<Today_Classify> classifyList) {
        // A null or empty list is replaced by a single "精选" entry with cid -1. That entry maps to
        // HomePickNewFragment below.
        if (classifyList == null || classifyList.size() <= 0) {
            classifyList = new ArrayList<Today_Classify>();
            Today_Classify category = new Today_Classify();
            category.setCid(-1);
            category.setTitle("精选");
            classifyList.add(category);
        }
        this.classifyList = classifyList;
        // The stored classify rows are cleared and rewritten with exactly the tabs shown, and the
        // flag is then set to 1.
        classifyDao.clear();
        classifyDao.insertAll(this.classifyList);
        //更新分类状态标记
        PushInitPreferences.setTodayClassifyStatus(1);

        titles = new ArrayList<String>();
        tabItems = new ArrayList<TabEntity>();
        fragments = new ArrayList<BaseFragment>();
        TabEntity tabEntity = new TabEntity();
        for (int index = 0; index < classifyList.size(); index++) {
            Today_Classify classify = classifyList.get(index);
            tabEntity = new TabEntity();
            // Page type 1 opens a web column built from the page value. Any other type picks the
            // pick fragment for cid -1 or a category fragment for other cids, and every fragment
            // gets its tab index.
            if (classify.getPageType() == 1) {//链接
                HomeWebColumnFragment fragment = HomeWebColumnFragment.newInstance(classify.getTitle(), "" + classify.getPageValue(), index);
                fragments.add(fragment);
            } else {
                if (classify.getCid() == -1) {
                    fragments.add(HomePickNewFragment.newInstance(classify.getTitle(), "" + classify.getCid(), index, "首页"));
                } else {
                    fragments.add(HomeCategoryNewFragment.newInstance(classify.getTitle(), classify.getCid(), index, "首页"));
                }
            }
            tabEntity.setTitle(classify.getTitle());
            tabEntity.setPicJson(classify.getPicJson());
            tabItems.add(tabEntity);
            titles.add(classify.getTitle());
        }
        // The local list holds the same object as the field, so the adapter, the tabs and
        // selectCategory all work on one list.
        setupViewPager(titles, tabItems, fragments);
    }

    private void setupViewPager(List<String> titles, List<TabEntity> tabItems, List<BaseFragment> pagerItems) {
        // If the fragment is not added, nothing is bound and pagerAdapter may stay null. The next
        // call made while it is added creates the adapter.
        if (contentView.getFragment().isAdded()) {
            if (pagerAdapter == null) {
                pagerAdapter = new BaseFragmentAdapter(contentView.getFragment().getChildFragmentManager(), activity);
                pagerAdapter.setFragments(titles, pagerItems);
                contentView.getViewPager().setAdapter(pagerAdapter);
            } else {
                pagerAdapter.updateFragments(titles, pagerItems);
            }

            // HomeModuleIds.tabTextColor is parsed as a color here. A text_color value that Color.parseColor rejects
            // would throw at this point.
            contentView.getTabLayout().setDefaultTabTextColor(ColorUtil.createColorStateList(Color.parseColor(HomeModuleIds.tabTextColor), ColorUtil.withAlpha(0.65f, Color.parseColor(HomeModuleIds.tabTextColor))));
            // The tab indicator uses the full text color, while the text color state list pairs
            // that color with the same color at 0.65 alpha.
            contentView.getTabLayout().setSelectedIndicatorColors(Color.parseColor(HomeModuleIds.tabTextColor));
            contentView.getTabLayout().bindViewPager(contentView.getViewPager(), tabItems);
            // The limit is the tab count but no less than 10. Example: 4 tabs keep 10 pages alive,
            // and 15 tabs keep 15.
            contentView.getViewPager().setOffscreenPageLimit(Math.max(tabItems.size(), 10));
        }
    }

    @Override
    public BaseFragment getFragment(int position) {
        // Needs setupViewPager to have built pagerAdapter first, because the field is null before
        // that.
        return pagerAdapter.getFragmentAt(position);
    }

    @Override
    public void bindGridAdapter() {
        // A new grid adapter is built on every call. It gets the current classify list and the
        // ViewPager's current index, which it receives as the selected position.
        gridAdapter = new TodayClassifyGridAdapter(context, classifyList, contentView.getViewPager().getCurrentItem());
        contentView.getGridView().setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();
    }

    /** 跳转搜索 */
    @Override
    public void openSearch() {
        // The click is recorded with fixed labels before the search screen opens. The same labels,
        // joined by StatUtil.joinKeys, travel with the search intent.
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setUrl("首页搜索");
        actionInfo.setImage("首页");
        actionInfo.setType("normal");
        StatUtil.trackClick(context.getApplicationContext(), actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
        String stat = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
        // topSearchWord is passed to the search screen, whether it came from a response or is
        // still the starting bean.
        SearchIntentUtils.startSearch(activity,  "intent_search_from_normal_start", stat, topSearchWord);
    }

    @Override
    public void startRefreshTimer() {
        if(handler!=null){
            // Removing the task before posting it again keeps at most one refresh pending. The
            // delay of 20 * 1000 ms is 20 seconds.
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask,20 * 1000) ;
        }
    }

    @Override
    public void stopRefreshTimer() {
        if(handler!=null){
            handler.removeCallbacks(refreshTask);
        }
    }

    /** 定时刷新任务 */
    class RefreshTask implements Runnable{
        @Override
        public void run() {
            // loadMsgStatus posts this task again once its answer arrives, so the two form a
            // polling loop for as long as the user stays logged in.
            loadMsgStatus();
        }
    }

    /** 加载悬浮窗 */
    @Override
    public void loadFloatAd() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("r", "recommend/fixed");
        RetrofitApiClient.create2("https://mapi.shopguide.example/").getAdPop(RequestBuilder.buildCommonParams(params, activity))//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(response -> {
                    if (response != null) {
                        // Only status 0 is handled. Any other status, or a null response, hides
                        // the float ad.
                        if (response.getStatus() == 0) {
                            popularizeData = response.getData();
                            popularizeInfo = popularizeData.getInfo();
                            //记录服务器时间
                            TimeUtil.syncServerTime(popularizeInfo.getServer_time());
                            popularizeList = popularizeData.getList();
                            // The old rows are read before the rebuild so that the show count and
                            // server time of each ad_id can be carried over.
                            cachedPopList = adPopularizeDao.queryByType(90002, "show_time");
                            // Rows are rebuilt only when emptyList is 0. Other values leave the
                            // stored rows and the ad view as they were.
                            if (popularizeInfo.getEmptyList() == 0) {
                                popularizeDataList = new ArrayList<Ad_Popularize_Data>();
                                for (AdPopularizeListBean temDataBean : popularizeList) {
                                    Ad_Popularize_Data popData = new Ad_Popularize_Data();
                                    popData.setAd_id(temDataBean.getAd_id());
                                    popData.setTitle(temDataBean.getTitle());
                                    popData.setImg_url(temDataBean.getImg_url());
                                    popData.setContent_type(temDataBean.getContent_type());
                                    popData.setContent(temDataBean.getContent());
                                    popData.setImg_width(temDataBean.getImg_width());
                                    popData.setImg_height(temDataBean.getImg_height());
                                    popData.setOpen_type(temDataBean.getOpen_type());
                                    popData.setAd_type(90002);
                                    JumpBean jumpBean = temDataBean.getJump();
                                    if (jumpBean != null) {
                                        // jump_tag records whether jump data was present.
                                        // onFloatAdClick uses it to choose between the jump path
                                        // (1) and the native path.
                                        popData.setJump_tag(1);
                                        popData.setJump_title(jumpBean.getJump_title());
                                        popData.setJump_type(jumpBean.getJump_type());
                                        popData.setJump_value(jumpBean.getJump_value());
                                        popData.setJump_sub_column(jumpBean.getJump_sub_column());
                                        LogUtils.debug("IndexHomeNewFgPresenter--setAdPop-JumpBean->" + jumpBean.getJump_value());
                                    } else {
                                        popData.setJump_tag(0);
                                    }

                                    // Example: an ad with ad_id 7 whose cached row has show_time 3
                                    // keeps 3 in its new row. An ad that is new to the cache keeps
                                    // the bean's starting values.
                                    for (Ad_Popularize_Data cachePopData : cachedPopList) {
                                        if (cachePopData.getAd_id() == temDataBean.getAd_id()) {
                                            popData.setShow_time(cachePopData.getShow_time());
                                            popData.setServer_time(cachePopData.getServer_time());
                                        }
                                    }
                                    popularizeDataList.add(popData);
                                }

                                //将响应数据存入数据库
                                adPopularizeDao.deleteByType(90002);
                                adPopularizeDao.insertAll(popularizeDataList);
                                //重新获取广告数据
                                cachedPopList = adPopularizeDao.queryByType(90002, "show_time");
                                showFloatAds(cachedPopList);
                            }
                        } else {
                            //响应状态异常
                            hideFloatAd();
                        }
                    } else {
                        //响应结果为空
                        hideFloatAd();
                    }
                }, e -> {
                    LogUtils.debug("IndexHomeNewFgPresenter--setRecommendFloatData_call--HTTP_ERROR-->异常");
                    e.printStackTrace();
                });
    }

    /**
     * The list must not be empty, because its first row is read for logging and for the 24-hour
     * check.
     */
    private void showFloatAds(List<Ad_Popularize_Data> adPopList) {
        contentView.getPopBaseLayout().setVisibility(View.VISIBLE);
        LogUtils.debug("IndexHomeNewFgPresenter--setAdFloatData--getServer_time-->" + adPopList.get(0).getServer_time());
        LogUtils.debug("IndexHomeNewFgPresenter--setAdFloatData--getShow_time-->" + adPopList.get(0).getShow_time());
        LogUtils.debug("IndexHomeNewFgPresenter--setAdFloatData-adPopList--size->" + adPopList.size());

        // 广告1:是，0:否 是否显示弹窗关闭按钮
        if (popularizeInfo.getClose_btn() == 1) {
            contentView.getFloatCloseLayout().setVisibility(View.VISIBLE);
        } else {
            contentView.getFloatCloseLayout().setVisibility(View.GONE);
        }
        //close_after 为1时按24小时时间窗口判断是否显示
        if (popularizeInfo.getClose_after() == 1) {
            // The 24-hour check compares the server time cached when the ad was last shown against
            // the one in this response.
            if (DateUtil.isIntervalExceeded(adPopList.get(0).getServer_time(), popularizeInfo.getServer_time(), DateUtil.hours(24))) {
                //server_time 记录展示时的服务器时间，用于与之后响应中的服务器时间做比较
                ContentValues cv = new ContentValues();
                // Every row of ad type 90002 gets this response's server time, so the 24-hour window
                // runs from this showing.
                cv.put("server_time", Long.valueOf(popularizeInfo.getServer_time()));
                adPopularizeDao.update(cv, "ad_type=90002");
                Ad_Popularize_Data popData = null;
                // content_source 1 or any value other than 2 takes the first row. A value of 2
                // takes the row at the index returned by NumberUtils.randomInt(0, size).
                popData = popularizeInfo.getContent_source() == 1 ? adPopList.get(0) :
                        popularizeInfo.getContent_source() == 2 ? adPopList.get(NumberUtils.randomInt(0, adPopList.size())) : adPopList.get(0);
                showFloatAd(popData);
            } else {
                // When the 24-hour window has not passed, the whole float area is hidden for this
                // response.
                hideFloatAd();
            }
        } else {
            Ad_Popularize_Data popData = null;
            popData = popularizeInfo.getContent_source() == 1 ? adPopList.get(0) :
                    popularizeInfo.getContent_source() == 2 ? adPopList.get(NumberUtils.randomInt(0, adPopList.size())) : adPopList.get(0);
            ContentValues cv = new ContentValues();
            // When close_after is not 1, server_time is reset to 0 on every row of ad type 90002,
            // and an ad is shown on every load.
            cv.put("server_time", 0);
            adPopularizeDao.update(cv, "ad_type=90002");
            showFloatAd(popData);
        }
    }

    private void showFloatAd(Ad_Popularize_Data adPopularizeData) {
        // An ad without an image URL hides the float area instead of showing an empty view.
        if (adPopularizeData.getImg_url() != null) {
            // 修改弹窗展示次数
            String where = "ad_id=" + adPopularizeData.getAd_id() ;
            ContentValues cv = new ContentValues();
            // The show count of this ad_id is raised by one in storage. The in-memory row keeps
            // its old value.
            cv.put("show_time", adPopularizeData.getShow_time() + 1);
            adPopularizeDao.update(cv,where);
            //设置展示尺寸
            int imgHeight = adPopularizeData.getImg_height();
            int imgWidth = adPopularizeData.getImg_width();
            if (imgHeight != 0 && imgWidth != 0) {
                // Example: width 300 and height 400 give a ratio of 0.75. If either side is 0, the
                // view keeps its current aspect ratio.
                float ratio = (imgWidth * 1.0f) / imgHeight;
                contentView.getFloatContentView().setAspectRatio(ratio == 0 ? 0.75f : ratio);
            }
            //展示弹窗广告
            contentView.getFloatContentView().setVisibility(View.VISIBLE);
            // The click handler keeps this row and its content, so a click acts on the ad that was
            // shown.
            contentView.getFloatContentView().setOnClickListener((v) -> onFloatAdClick(adPopularizeData, adPopularizeData.getContent()));
            contentView.getFloatCloseLayout().setOnClickListener((v) -> hideFloatAd());
            String img_url = adPopularizeData.getImg_url();
            ImageLoader.with(context).load(img_url, contentView.getFloatContentView());
        } else {
            hideFloatAd();
        }
    }

    private void hideFloatAd() {
        // Hides the whole float area, including the image and the close control.
        contentView.getPopBaseLayout().setVisibility(View.GONE);
    }

    private void onFloatAdClick(final Ad_Popularize_Data adPopularizeData, String content) {
        // A row with jump data is tracked and sent on through GlobalIntentUtil. Jump type 1
        // records the jump value as gid, and other types merge the jump fields into the statistics
        // properties.
        if (adPopularizeData.getJump_tag() == 1) {//通用弹窗点击
            int jumpType = adPopularizeData.getJump_type();
            JumpBean jumpBean = new JumpBean();
            jumpBean.setJump_title(adPopularizeData.getJump_title());
            jumpBean.setJump_type(jumpType);
            jumpBean.setJump_value(adPopularizeData.getJump_value());
            jumpBean.setJump_sub_column(adPopularizeData.getJump_sub_column());
            //创建统计对象
            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            actionInfo.setUrl("首页右侧悬浮");
            actionInfo.setImage("首页/首页顶部分类1");
            Properties prop = new Properties();
            if (jumpType == 1) {//单品
                actionInfo.setType("goods");
                prop.put("gid", jumpBean.getJump_value());
            } else {//跳转到其他页面统计
                actionInfo.setType("normal");
                prop = StatUtil.mergeBeanIntoProps(prop, jumpBean);
            }
            actionInfo.setExtras(prop);
            StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
            String stat = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
            GlobalIntentUtil.jumpFromActivity(activity, jumpBean, stat);
        } else {//原生弹窗点击
            //创建统计对象
            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            actionInfo.setUrl("首页右侧悬浮");
            StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
            if (popularizeInfo.getClose_after() != 3) {
                hideFloatAd();
            }
            int content_type = adPopularizeData.getContent_type();
            // content_type 2 opens goods detail with the content as the goods id and fromType
            // 20011. content_type 1 with non-empty content opens jump type 19. Any other type only
            // records the click.
            if (content_type == 2) {
                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                intentGoodsDetailBean.setId(content);
                intentGoodsDetailBean.setFromType(20011);
                IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
            } else if (content_type == 1) {
                if (content != null && !content.equals("")) {
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setJump_title(adPopularizeData.getJump_title());
                    jumpBean.setJump_type(19);
                    jumpBean.setJump_value(content);
                    // The statistics key nests the page label with "专题" and the jump title through
                    // two StatUtil.joinKeys calls.
                    String stat = StatUtil.joinKeys(false, "未知页面", StatUtil.joinKeys(true, "专题", adPopularizeData.getJump_title()));
                    GlobalIntentUtil.jumpFromActivity(activity, jumpBean, stat);
                }
            }
        }
    }


    @Override
    public void loadHomeMessages() {
        // A null ViewPager ends the load before any request is made.
        if (contentView.getViewPager() == null)
            return;
        HashMap<String, String> params = new HashMap<>();
        CommonApi.INSTANCE.getHomeMsgs(
                RequestBuilder.buildCommonParams(params, context)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<List<HomeMsgBean>>>() {
                    @Override
                    public void accept(BaseResult<List<HomeMsgBean>> result) throws Exception {
                        // The check is repeated because the answer arrives later, when the
                        // ViewPager may be gone.
                        if (contentView.getViewPager() == null)
                            return;
                        // This endpoint marks success with code 1, unlike the status 0 checks used
                        // by the other requests.
                        if (result.getCode() == 1) {
                            contentView.setHomeMessages(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, and the home messages already on screen stay as
                        // they are.
                        throwable.printStackTrace();
                        if (contentView.getViewPager() == null)
                            return;

                    }
                });
    }
}
