/*
 * Presents the home tab: it loads a server-defined list of home modules, fetches or builds the
 * data for each module, and feeds the assembled rows plus a goods feed into RecHomePickAdapter
 * inside a staggered RecyclerView. A load runs setPageStatus → reloadData → (cache or
 * setLoadStatus) → applyModelIds → loadHomeData → (cache or onRefresh) → handleSelectedData, which
 * fills moduleMap either at once or through showSelectedData and requestCustomAlbum. A main-thread
 * Handler keeps a per-module in-flight flag in pendingMessages and calls updateAdapter whenever
 * their sum drops to zero. Below the modules, refreshTabUi loads one of two goods tabs: live
 * coupon goods with paging, or personal picks. Scroll callbacks drive the header alpha,
 * pull-to-refresh enabling, the sticky search bar and a floating button that slides aside while
 * the list moves; showEmpty must run first because it creates the adapter and these listeners.
 */
package com.alvetec.shoppingguide.page.index.home.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.BannerModule;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;
import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.model.db.Today_Goods_News;
import com.alvetec.shoppingguide.model.response.ResponseTodayTotalUpdateData;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.custom.obj.CustomAlbumGoods;
import com.alvetec.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.alvetec.shoppingguide.page.index.home.IndexHomeStaggeredView;
import com.alvetec.shoppingguide.page.index.home.adapter.RecHomePickAdapter;
import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleBrandSaleNew;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleCabinetAct;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleCouponLive;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleDdq;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleGuidance;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleNewFlash;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleTkConfig;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleWeb;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseHomeModuleList;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseHomeModuleListDetail;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseHomePickGoodsList;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MAiGoodsData;
import com.alvetec.shoppingguide.page.index.home.obj.MBrandSaleNewData;
import com.alvetec.shoppingguide.page.index.home.obj.MCabinetActBean;
import com.alvetec.shoppingguide.page.index.home.obj.MCabinetDdqData;
import com.alvetec.shoppingguide.page.index.home.obj.MCouponLiveData;
import com.alvetec.shoppingguide.page.index.home.obj.MFindGoodsTitle;
import com.alvetec.shoppingguide.page.index.home.obj.MGuidanceData;
import com.alvetec.shoppingguide.page.index.home.obj.MNewsFlashData;
import com.alvetec.shoppingguide.page.index.home.obj.MTkPoster;
import com.alvetec.shoppingguide.page.index.home.obj.MTkTools;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.alvetec.shoppingguide.page.index.home.obj.MWebData;
import com.alvetec.shoppingguide.page.index.home.tmp.BannerData;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.alvetec.shoppingguide.page.index.home.tmp.PictureNavigationData;
import com.alvetec.shoppingguide.page.index.home.tmp.PicturePuzzleData;
import com.alvetec.shoppingguide.util.CountdownTimer;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;
import com.jush.shj.R;
import com.umeng.pro.IFootGoodsDao;
import com.umeng.pro.GoodsSearchDao;
import com.umeng.pro.HomeModuleIds;
import com.umeng.pro.TodayGoodsNewsDaoImpl;
import com.umeng.pro.ReminderStore;
import com.umeng.pro.ViewThemesPreferences;
import com.umeng.pro.TodayGoodsNewsDao;
import com.umeng.pro.UserManager;
import com.umeng.pro.CacheJsonUtil;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ListUtil;
import com.dtk.lib_base.utinity.DateUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.umzid.pro.DateUtils;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.SingletonHolder;
import com.umeng.pro.LogUtils;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.umeng.pro.FootGoodsDao;
import com.umeng.pro.SearchWordsDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class HomePickFgNewPresenter implements HomePageView {

    /**
     * Target of setHeaderAlpha. The try/catch around setAlpha there means a null value here causes
     * no crash; the alpha is simply not applied.
     */
    View headerView;
    /**
     * Last value passed to setHeaderAlpha after its snapping: exactly 0 below 0.35, exactly 1
     * above 0.6, unchanged in between.
     */
    private float alpha = 0;

    /**
     * Background image and colour pairs for the tool rows built in assembleToolModules: the A pair
     * goes on the single poster row (type -50), the B pair on the three-tool row (type -55).
     * reloadData sets all four to empty strings at the start of each load.
     */
    private String bgImageA, bgColorA;
    private String bgImageB, bgColorB;
    /**
     * Colour string copied from the "search" item in handleSelectedData; updateBackground passes
     * it to ColorUtil.resolveColor together with a resource default for the header background.
     */
    private String searchBgColor;
    /**
     * Same colour as searchBgColor; when non-empty it is parsed with Color.parseColor for the
     * footer view, and a badly formed value throws, which the catch in handleSelectedData turns
     * into view.showError.
     */
    private String searchColorHex;
    // Banner ID
    private String bannerId = "";

    /**
     * Created in showEmpty together with fresh pickList and goodsList. updateAdapter and
     * handleSelectedData check it for null, but refreshTabUi, the goods loaders and the scroll
     * listener use it directly, so showEmpty has to run before any of them.
     */
    private RecHomePickAdapter adapter;
    /**
     * True until updateAdapter first publishes data while the RecyclerView exists; that first
     * publish stops any fling and jumps to position 0, later publishes keep the scroll position.
     */
    private boolean firstLoad = true;
    /**
     * Page number sent by the live-goods requests. loadLiveGoods sends 1 and sets it to 2 after a
     * successful first page; loadMoreLiveGoods sends the current value and adds 1 only when the
     * page it got was non-empty, so an empty or failed page is asked for again next time.
     */
    private int pageIndex = 1;
    // 最后展示的条目
    private int lastVisiblePosition;
    /**
     * Rows written to newsStore by loadLiveGoods: each successful load clears the store and
     * inserts one Today_Goods_News per goods item of the first live page.
     */
    private List<Today_Goods_News> newsList = new ArrayList<>();
    private TodayGoodsNewsDao newsStore = new TodayGoodsNewsDaoImpl();
    // 列表条目的高度
    private int itemHeight = 0;
    // Message Handler
    private final int MSG_PENDING = 0;
    /**
     * The two message codes double as the values stored in pendingMessages: a module whose request
     * has started holds MSG_DONE (1), a finished one holds MSG_PENDING (0), so the sum over the
     * map is the number of module requests still running.
     */
    private final int MSG_DONE = 1;
    /**
     * Sent by the handler to itself once that sum reaches 0; it rebuilds the adapter rows and,
     * when hasOfficial is set, reloads the goods feed.
     */
    private final int MSG_REFRESH = 200;
    /**
     * Module id to in-flight flag (see MSG_DONE); only the handler's message cases write it.
     * Modules built without a request, such as a banner with inline content, only ever receive
     * MSG_PENDING and so add 0 to the sum.
     */
    private HashMap<String, Integer> pendingMessages = new HashMap<>();
    // 首页列表选品数据
    private List<HomePickData> pickList = new ArrayList<>();
    // 首页选品模型
    private List<HomePageSelectedData.Data> selectedList = new ArrayList<>();
    /**
     * Assembled row for each module, keyed by the selected item's id (the server banner config is
     * keyed by bannerId). reloadData clears it; updateAdapter reads it in selectedList order, so
     * the order in which asynchronous responses arrive does not change the on-screen order.
     */
    private Map<String, HomePickData> moduleMap = new HashMap<>();
    // 首页模型列表数据
    private List<MGoodsData> goodsList = new ArrayList<>();
    /**
     * Selected goods tab, read from ViewThemesPreferences.getLayoutHomePickTitle: 1 loads the
     * personal picks, which have no paging, and any other value the paged live feed. showEmpty
     * forces it to 0; onTabChanged updates it only when the stored value differs.
     */
    private int tabType = 0;// 直播
    /**
     * Set true when a reload or a module request starts, and kept in step with the swipe layout by
     * setRefreshing3 whenever that layout exists.
     */
    public boolean isRefreshing = false;

    /**
     * Goods total kept as a string: the live feed's getTotalNum or the size of the personal list.
     * setErrorCode passes it to the float button, and loadMoreLiveGoods parses it with
     * Integer.parseInt to decide whether the end was reached.
     */
    private String totalCount;
    private String todayUpdateCount;
    /**
     * Paging cursor returned with each live-goods page and sent back by loadMoreLiveGoods; it
     * starts as an empty string and is replaced only by successful responses.
     */
    private String pageId = "";
    /**
     * Application context taken in the constructor, used for resources, preferences, user checks
     * and tracking; activity is kept separately for request parameters, gesture detection and
     * navigation.
     */
    private Context context;
    private Activity activity;
    private IndexHomeStaggeredView view;

    private GoodsSearchDao searchHistoryDao = new SearchWordsDao();
    private IFootGoodsDao footDao = new FootGoodsDao();

    /**
     * Caches the view, its activity and the application context, and reads the platform touch slop
     * that the gesture listener in showEmpty compares scroll distances against. Field
     * initialisers, including the Handler, run before this body whatever their position in the
     * class.
     */
    public HomePickFgNewPresenter(IndexHomeStaggeredView view) {
        this.view = view;
        this.activity = view.getActivity5();
        this.context = view.getActivity5().getApplicationContext();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A no-argument Handler attaches to the looper of the thread that constructs the presenter, so
     * the presenter has to be built on a looper thread; the network callbacks below post their
     * messages from the main thread via observeOn.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PENDING:
                    String code = (String) msg.obj;
                    // 加载结束
                    pendingMessages.put(code, MSG_PENDING);
                    // Adds up every stored flag after marking this module finished. Example:
                    // modules A and B start (A=1, B=1); A finishes, the sum is 1 and nothing
                    // happens; B finishes, the sum is 0 and MSG_REFRESH is queued. Modules
                    // assembled without a request post MSG_PENDING straight away, so while nothing
                    // is in flight a refresh can be queued early and then again when later
                    // requests finish.
                    int endCode = 0;
                    for (Map.Entry<String, Integer> e : pendingMessages.entrySet()) {
                        endCode += e.getValue();
                        LogUtils.debug("HomePickFgNewPresenter---loadSharePic---loadHash-->"
                                + "Key: " + e.getKey() + " Value: " + e.getValue());
                    }
                    LogUtils.debug("HomePickFgNewPresenter---endCode---loadHash-->" + endCode);
                    if (endCode == 0) {
                        // 所有模块都已加载完
                        handler.sendEmptyMessage(MSG_REFRESH);
                    }
                    break;
                case MSG_DONE:
                    String code2 = (String) msg.obj;
                    // Marks a module as having a request in flight; showSelectedData and
                    // requestCustomAlbum send this before starting the request, and the matching
                    // MSG_PENDING comes from its success or error callback.
                    pendingMessages.put(code2, MSG_DONE);
                    break;
                case MSG_REFRESH:
                    // Rebuilds the rows from moduleMap; the goods feed below the modules is
                    // reloaded through refreshTabUi only when hasOfficial is set.
                    updateAdapter();
                    if (hasOfficial) {
                        refreshTabUi();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Snaps the header alpha so that outside a middle band the header is either hidden or opaque:
     * 0.2 becomes 0, 0.5 stays 0.5, 0.7 becomes 1. The snapped value is kept in the alpha field.
     */
    public void setHeaderAlpha(float alpha) {
        this.alpha = alpha;
        if (this.alpha > 0.6) {
           this.alpha = 1;
        }
        if (this.alpha < 0.35) {
            this.alpha = 0;
        }
        // Any exception from the header view is swallowed, so the scroll callback that calls this
        // is never interrupted by it.
        try {
            headerView.setAlpha(this.alpha);
        } catch (Exception e) {

        }
    }

    /**
     * Publishes the module rows. It walks selectedList in server order and looks each id up in
     * moduleMap; an item that never got an entry (a search item, an official item whose flag is
     * not 1, an unhandled module type) adds null, and those nulls count in the list size. It then
     * appends the goods title row, which sets stickyIndex, and hands the list to the adapter.
     */
    private void updateAdapter() {
        setRefreshing3(false);
        view.showLoading();
        // 更新展示item
        List<HomePickData> showList = new ArrayList<>();
        for (int i = 0; i < selectedList.size(); i++) {
            HomePageSelectedData.Data item = selectedList.get(i);
            String id = item.getId() + "";
            try {
                {
                    showList.add(moduleMap.get(item.getId()));
                }
            } catch (Exception e) {

            }
        }
        // pickList is replaced wholesale and appendFindGoodsTitle adds the title to this same
        // list, so stickyIndex equals the number of module slots including nulls. Example: 7
        // selected items give stickyIndex 7 and a list of 8.
        pickList = showList;
        pickList = appendFindGoodsTitle(pickList);
        // 缓存
        List<HomePickData> save = new ArrayList<>();
        for (HomePickData m : pickList) {
            if (m!=null) {
                HomePickData d = new HomePickData();
                d.setModuleId(m.getModuleId());
                d.setModuleType(m.getModuleType());
                d.setLoadType(HomePickData.LOAD_TYPE_CACHE);
                d.setModuleTitle(m.getModuleTitle());
                d.setModuleDataJsonStr(m.getModuleDataJsonStr());
                save.add(d);
            }
        }
        // Without an adapter the built list stays only in pickList.
        if (adapter != null) {
            LogUtils.debug("HomePickFgNewPresenter---updateHomePickAdapter--size->" + pickList.size());
            adapter.setData(pickList);
            // The first publish stops any fling and jumps to position 0; firstLoad is cleared only
            // when the RecyclerView was available to do this, so a later publish tries again.
            if (firstLoad) {
                if (view.getRecyclerView() != null) {
                    view.getRecyclerView().stopScroll();
                    view.getRecyclerView().scrollToPosition(0);
                    firstLoad = false;
                }
            }
        }
    }

    /**
     * 加载完毕
     */
    @Override
    public void hideLoading() {
        setRefreshing3(false);
    }

    /**
     * Drives the swipe layout's spinner and keeps isRefreshing in step with it; when the view has
     * no swipe layout nothing changes, isRefreshing included.
     */
    private void setRefreshing3(boolean refreshing) {
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(refreshing);
            isRefreshing = refreshing;
        }
    }

    /**
     * 设置刷新控件是否可用
     *
     * @param enable
     */
    private void setRefreshEnabled2(boolean enable) {
        // Does nothing when the view has no swipe layout. The scroll listener calls it with false
        // while the not-sign view sits above the sign-pic view and with true once it is back
        // below; onRefresh's completion also calls it with true.
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshEnabled(enable);
        }
    }

    /**
     * 更新数据 展示
     */
    @Override
    public void showEmpty() {
        // 首页
        setHeaderAlpha(0);
        // 初始化状态
        ViewThemesPreferences.setLayoutHomePickTitle(0);
        // Builds the list UI and its listeners. The stored tab is reset to 0 before tabType is
        // read, so the page starts on the live tab; then the adapter is created and
        // bindScrollListener attaches the scroll logic. Both must exist before any load result
        // arrives, because several load callbacks use the adapter without a null check.
        bindTabButtons();
        tabType = ViewThemesPreferences.getLayoutHomePickTitle();
        pickList = new ArrayList<>();
        goodsList = new ArrayList<>();
        // The adapter gets the current empty lists; later code assigns new lists to these fields
        // and passes them through setData, replaceData and appendData.
        adapter = new RecHomePickAdapter(view.getActivity5(), this, pickList, goodsList);
        bindScrollListener();
        // Item taps. A row whose id is -100 is treated as a link: its jump bean is tracked and
        // opened with GlobalIntentUtil. Any other row opens goods detail with the row's id,
        // picture, title, coupon and sales values, tracked under the same title, url and image
        // labels with the id as gid.
        adapter.setOnItemClickListener(new RecHomePickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MGoodsData data = adapter.getItem(position);
                long id = data.getId();
                if (id == -100) {
                    JumpBean jump = data.getJump();
                    int jump_type = jump.getJump_type();
                    ActionInfo ac = new ActionInfo();
                    ac.setTitle("click");
                    ac.setUrl("发现好货列表");
                    ac.setImage("首页/首页顶部分类1");
                    // Jump type 1 logs the target as a goods id. Every other type gets its
                    // properties from StatUtil.mergeBeanIntoProps.
                    if (jump_type == 1) {
                        ac.setType("goods");
                        Properties pr = new Properties();
                        pr.put("gid", jump.getJump_value());
                        ac.setExtras(pr);
                    } else {
                        ac.setType("normal");
                        Properties pr = new Properties();
                        pr = StatUtil.mergeBeanIntoProps(pr, jump);
                        ac.setExtras(pr);
                    }
                    StatUtil.trackClick(context,
                            ac.getTitle(), ac.getUrl(), ac.getImage(), ac.getType(), ac.getExtras());
                    // The unique key passed with the jump is built from the image label and the
                    // url label of this click record.
                    String uniqueKey = StatUtil.joinKeys(false, ac.getImage(), ac.getUrl());
                    GlobalIntentUtil.jumpFromActivity(activity, jump, uniqueKey);
                } else {
                    IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                    bean.setId(id + "");
                    bean.setImage(data.getPic());
                    bean.setFromType(20011);
                    bean.setGoodsName(data.getTitle());
                    bean.setCoupon_value(data.getQuanJine() + "");
                    bean.setSell_num(data.getXiaoliang() + "");
                    ActionInfo ac = new ActionInfo();
                    ac.setTitle("click");
                    ac.setUrl("发现好货列表");
                    ac.setImage("首页/首页顶部分类1");
                    Properties pr = new Properties();
                    pr.put("gid", id);
                    ac.setExtras(pr);
                    IntentDetailUtils.openGoodsDetailWithTrack(activity, bean, ac);
                }
            }
        });
        // The adapter's refresh callback reloads goods only through onTabChanged(true), which acts
        // only when the stored tab differs from tabType and, being a refresh, does not scroll.
        adapter.setOnRefreshListener(new RecHomePickAdapter.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onTabChanged(true);
            }
        });
        // Load-more from the adapter: once the module list has been published (stickyIndex
        // non-zero) it reloads the current tab's goods; before that it starts a full reload with
        // status 70004, which tries the cached module list and page data first.
        adapter.setOnLoadMoreListener(new RecHomePickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (stickyIndex != 0) {
                    refreshTabUi();
                } else {
                    setPageStatus(70004);
                }
            }
        });
        view.getRecyclerView().setAdapter(adapter);
        // 手势监听
        final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            // A scroll step with a vertical distance larger than the touch slop, and any fling,
            // restart the hide countdown of the floating button; smaller movements are ignored.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (Math.abs(distanceY) > touchSlop) {
                    scheduleHide();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scheduleHide();
                return true;
            }
        });
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
        // Feeds every touch to the gesture detector but returns false, so the RecyclerView still
        // handles scrolling and taps itself.
        view.getRecyclerView().setOnTouchListener((view, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        });
    }

    /**
     * Set true by scheduleHide and by any non-idle scroll state. When true, reaching the idle
     * state hides the floating button and a finished hide schedules the show.
     */
    private boolean scrolledAway = false;
    /**
     * Platform distance in pixels a touch must move before it counts as a scroll; read once in the
     * constructor.
     */
    private int touchSlop;

    /**
     * Attaches the scroll listener: clearOnScrollListeners first removes any earlier one, so
     * calling this again does not stack listeners. The state callback handles paging, footer state
     * and pull-to-refresh enabling; the scroll callback handles header alpha, the float button
     * count and the sticky search bar.
     */
    public void bindScrollListener() {
        if (view.getRecyclerView() != null) {
            view.getRecyclerView().clearOnScrollListeners();
            view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Every scroll state (idle, dragging, settling) is passed on through
                    // setTabIndex.
                    setTabIndex(newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (scrolledAway) {
                            hideFloatView();
                        }
                        // The array holds one last-visible position per span and is sized for two
                        // spans; the larger of the two is the furthest position on screen.
                        int[] lastPositions = new int[2];
                        lastPositions = view.getStaggeredLayoutManager().findLastVisibleItemPositions(lastPositions);
                        lastVisiblePosition = Math.max(lastPositions[0], lastPositions[1]);
                        // A count of one means the adapter holds a single row and no goods; the
                        // footer is marked fully loaded and the method returns, which also skips
                        // the pull-to-refresh checks below.
                        if (view.getStaggeredLayoutManager().getItemCount() == 1) {
                            //没有推荐商品
                            adapter.setFooterState(FooterViewHolder.STATE_ALL_LOADED);
                            return;
                        }
                        LogUtils.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--itemCount-->"
                                + view.getStaggeredLayoutManager().getItemCount());
                        LogUtils.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--lastVisibleItem-->"
                                + lastVisiblePosition);
                        // On the live tab, paging runs only when goods exist and hasOfficial is
                        // set. It starts when the last row is visible and the footer is neither
                        // loading nor finished. Example: 25 rows with the last visible at position
                        // 24 gives 24 + 1 == 25, so the footer goes to loading and the next page
                        // is requested; without goods or without the official item the footer
                        // shows the blank end.
                        if (tabType == 0) {
                            if (goodsList.size() > 0 && hasOfficial) {
                                if (lastVisiblePosition + 1 == view.getStaggeredLayoutManager().getItemCount()) {
                                    if (adapter.getFooterState() != FooterViewHolder.STATE_LOADING && adapter.getFooterState() != FooterViewHolder.STATE_ALL_LOADED) {
                                        adapter.setFooterState(FooterViewHolder.STATE_PULL_MORE);
                                        // The footer passes through pull-more into loading, and
                                        // the loading state is what keeps the next idle event from
                                        // sending a second request while this one runs.
                                        adapter.setFooterState(FooterViewHolder.STATE_LOADING);
                                        loadMoreLiveGoods();
                                    }
                                }
                            } else {
                                adapter.setFooterState(FooterViewHolder.STATE_BLANK_END);
                            }
                        } else {
                            // The personal tab has no paging: reaching the last row only switches
                            // the footer to no-more.
                            if (goodsList.size() > 0) {
                                if (lastVisiblePosition + 1 == view.getStaggeredLayoutManager().getItemCount()) {
                                    if (adapter.getFooterState() != FooterViewHolder.STATE_LOADING && adapter.getFooterState() != FooterViewHolder.STATE_ALL_LOADED) {
                                        adapter.setFooterState(FooterViewHolder.STATE_NO_MORE);
                                    }
                                }
                            } else {
                                adapter.setFooterState(FooterViewHolder.STATE_BLANK_END);
                            }
                        }
                    } else {
                        //滑动
                        scrolledAway = true;
                    }
                    // From here the code runs on every state change, not only on idle. It reads
                    // the screen positions of the sign-pic view and the not-sign view in dp to
                    // decide whether pull-to-refresh may start.
                    View hView = view.getSignPicView();
                    View stickyHeaderView = IndexHomeNewFragment.getStrategyBase();
                    // An extra 30 dp margin applies while the strategy base view from
                    // IndexHomeNewFragment is visible.
                    int glHeight1 = stickyHeaderView.getVisibility() == View.VISIBLE ? 30 : 0;
                    LogUtils.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--glHeight1-->"
                            + IndexHomeNewFragment.getStrategyBase().getHeight());
                    LogUtils.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--glHeight2-->"
                            + ScreenUtil.dpToPx(30.0));
                    // A missing view leaves its position at -100. With both missing, loc2 < loc1
                    // is false, and -100 >= -100 + glHeight1 - 1 holds only when glHeight1 is 0,
                    // so refresh is then enabled only while the strategy view is hidden.
                    int loc1 = -100;
                    if (hView != null) {
                        int[] locations1 = new int[2];
                        hView.getLocationOnScreen(locations1);
                        int x = locations1[0];
                        loc1 = locations1[1];
                        loc1 = ScreenUtil.pxToDp(loc1);
                    }
                    int loc2 = -100;
                    View notSignView = view.getNotSignView();
                    if (notSignView != null) {
                        int[] locations2 = new int[2];
                        notSignView.getLocationOnScreen(locations2);
                        int x = locations2[0];
                        loc2 = locations2[1];
                        loc2 = ScreenUtil.pxToDp(loc2);
                    }
                    // Pull-to-refresh is disabled while the not-sign view is above the sign-pic
                    // view and enabled once it is at least glHeight1 - 1 dp below; between the two
                    // nothing changes. Example with loc1 100 and glHeight1 30: loc2 90 disables,
                    // loc2 129 enables, loc2 110 keeps the previous setting.
                    if (loc2 < loc1) {
                        setRefreshEnabled2(false);
                        setRefreshing3(false);
                    }
                    if (loc2 >= loc1 + glHeight1 - 1) {
                        setRefreshEnabled2(true);
                        setRefreshing3(false);
                    }
                    LogUtils.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--visible-->"
                            + stickyHeaderView.getVisibility());
                    LogUtils.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--top-->"
                            + loc1);
                    LogUtils.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--bottom-->"
                            + loc2);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LogUtils.debug("changeFloatLayout-->" + "dy" + Math.abs(dy));
                    // 有最后的可视坐标值
                    int[] lastPositions = new int[2];
                    // Recomputed on every scroll step so setErrorCode gets the furthest visible
                    // position.
                    lastPositions = view.getStaggeredLayoutManager().findLastVisibleItemPositions(lastPositions);
                    lastVisiblePosition = Math.max(lastPositions[0], lastPositions[1]);
                    LogUtils.debug("HomePickFgNewPresenter--scrollRecycleView--dy--dy-->" + dy);
                    updateTitleAlpha(dy);
                    // The furthest visible position drives the floating count button; see
                    // setErrorCode.
                    setErrorCode(lastVisiblePosition);
                    // 解决头部全展示后大图遮挡顶部问题
                    if (hasOfficial) {
                        // With an official item present, the sticky search bar follows the row at
                        // the top of the list: the probe point is the horizontal middle of the
                        // search bar's measured width, 1 px below the list's top edge.
                        View stickyHeaderView = view.getRecyclerView().findChildViewUnder(view.getSearchBaseLayout().getMeasuredWidth() / 2.0F, 1.0F);
                        if (stickyHeaderView != null) {
                            int stickyPosition = recyclerView.getChildLayoutPosition(stickyHeaderView);
                            LogUtils.error("HomePickFgNewPresenter---onScrolled---stickPosition-->" + stickyPosition);
                            // A row at or past the goods title (stickyIndex) shows the bar, an
                            // earlier row hides it; with stickyIndex 0 (rows not published yet) it
                            // stays hidden.
                            if (stickyIndex != 0) {
                                if (stickyPosition >= stickyIndex) {
                                    view.getSearchBaseLayout().setVisibility(View.VISIBLE);
                                } else {
                                    view.getSearchBaseLayout().setVisibility(View.GONE);
                                }
                            } else {
                                view.getSearchBaseLayout().setVisibility(View.GONE);
                            }
                        } else {
                            // When no row sits at the probe point, the last visible position
                            // decides instead, with a dead zone. Example with stickyIndex 8:
                            // position 19 shows the bar, 7 hides it, 12 keeps the current state.
                            if (lastVisiblePosition > stickyIndex + 10) {
                                view.getSearchBaseLayout().setVisibility(View.VISIBLE);
                            } else if (lastVisiblePosition < stickyIndex) {
                                view.getSearchBaseLayout().setVisibility(View.GONE);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Hides the floating button after a pause in scrolling: the flags are set, any running
     * countdown is cancelled and a new one of 1000 is started, so continued scrolling keeps
     * pushing the hide back. Setting animating to true is what lets hideFloatView run when the
     * countdown ends.
     */
    private void scheduleHide() {
        scrolledAway = true;
        animating = true;
        countDownTimer.cancel();
        countDownTimer.start(1000, new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(long millisLeft) {

            }

            @Override
            public void onFinish(long millisLeft) {
                hideFloatView();
                countDownTimer.cancel();
            }
        });
    }

    /**
     * Single countdown shared by scheduleHide and both animation end handlers; each caller cancels
     * it before starting it again.
     */
    private CountdownTimer countDownTimer = new CountdownTimer();

    private ObjectAnimator hideAnimator, showAnimator;
    /**
     * Gate between the hide and show paths: both methods return at once while it is false and set
     * it false before animating; their onAnimationEnd handlers set it back to true.
     */
    private boolean animating = false;

    /**
     * Slides the floating layout two thirds of its width to the right and fades it to half opacity
     * over 500 ms, after removing its right margin. The width is divided with integer arithmetic
     * first: 300 px gives 100 × 2 = 200, 100 px gives 33 × 2 = 66.
     */
    private void hideFloatView() {
        if (!animating) {
            return;
        }
        animating = false;
        setFloatMargin(false);
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("translationX",
                IndexHomeNewFragment.floatBaseLayout.getWidth() / 3 * 2);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("alpha", 0.5f);
        // A hide still running is cancelled and stripped of listeners before a new animator is
        // built for the same view.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
            hideAnimator.removeAllListeners();
        }
        hideAnimator = ObjectAnimator
                .ofPropertyValuesHolder(IndexHomeNewFragment.floatBaseLayout, pvhX, pvhY);
        hideAnimator.setDuration(500);
        if (hideAnimator.getListeners() == null || hideAnimator.getListeners().isEmpty()) {
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // When the hide ends the gate reopens; if the list has been scrolled
                    // (scrolledAway), another countdown of 1000 brings the button back through
                    // showFloatView.
                    hideAnimator.removeAllListeners();
                    animating = true;
                    if (scrolledAway) {
                        countDownTimer.cancel();
                        countDownTimer.start(1000, new CountdownTimer.CountdownListener() {
                            @Override
                            public void onTick(long millisLeft) {

                            }

                            @Override
                            public void onFinish(long millisLeft) {
                                showFloatView();
                                countDownTimer.cancel();
                            }
                        });
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        hideAnimator.start();
    }

    /**
     * Reverses the hide: restores the 10 dp right margin, translation 0 and full opacity over 500
     * ms. It returns without doing anything when the floating layout is not on screen or the gate
     * is closed.
     */
    private void showFloatView() {
        if (!IndexHomeNewFragment.floatBaseLayout.isShown()) {
            return;
        }
        if (!animating) {
            return;
        }
        animating = false;
        setFloatMargin(true);
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("translationX",
                0);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("alpha", 1f);
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
            showAnimator.removeAllListeners();
        }
        showAnimator = ObjectAnimator
                .ofPropertyValuesHolder(IndexHomeNewFragment.floatBaseLayout, pvhX, pvhY);
        showAnimator.setDuration(500);
        if (showAnimator.getListeners() == null || showAnimator.getListeners().isEmpty()) {
            showAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = true;
                    showAnimator.removeAllListeners();
                    // After showing, a new countdown that calls showFloatView again starts only
                    // when scrolledAway is false; otherwise the chain stops here until the next
                    // scroll.
                    if (!scrolledAway) {
                        countDownTimer.cancel();
                        countDownTimer.start(1000, new CountdownTimer.CountdownListener() {
                            @Override
                            public void onTick(long millisLeft) {

                            }

                            @Override
                            public void onFinish(long millisLeft) {
                                showFloatView();
                                countDownTimer.cancel();
                            }
                        });
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        showAnimator.start();
    }

    /**
     * Sets the floating layout's right margin to 10 dp when r is true and to 0 when false. Params
     * that carry no margins are wrapped in new MarginLayoutParams, which copy width and height,
     * with the other margins set to 0. It does nothing when the layout is missing or not shown.
     */
    private void setFloatMargin(boolean r) {
        if (IndexHomeNewFragment.floatBaseLayout == null || !IndexHomeNewFragment.floatBaseLayout.isShown()) {
            return;
        }
        ViewGroup.LayoutParams p = IndexHomeNewFragment.floatBaseLayout.getLayoutParams();
        // A view with no params gets wrap-content sizing before the margin is applied.
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (r) {
            if (p instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) p).rightMargin = ScreenUtil.dpToPx(10.0);
            } else {
                ViewGroup.MarginLayoutParams s = new ViewGroup.MarginLayoutParams(p);
                s.setMargins(0, 0, ScreenUtil.dpToPx(10.0), 0);
                p = s;
            }
        } else {
            if (p instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) p).rightMargin = 0;
            } else {
                ViewGroup.MarginLayoutParams s = new ViewGroup.MarginLayoutParams(p);
                s.setMargins(0, 0, 0, 0);
                p = s;
            }
        }
        IndexHomeNewFragment.floatBaseLayout.setLayoutParams(p);
    }

    @Override
    public void onRetry() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @param status status
     */
    @Override
    public void setPageStatus(int status) {
        // Every status except 70004 first scrolls to the top when the adapter exists; 70004 keeps
        // the position, and in reloadData it is also the status that tries the cached module list
        // before the network.
        if (adapter != null && status != 70004) {
            view.getRecyclerView().scrollToPosition(0);
        }
        reloadData(status);
    }

    /**
     * 重新加载数据
     *
     * @param status status
     */
    private void reloadData(final int status) {
        // Starts a full reload. The module id slots are zeroed first because applyModelIds fills
        // cabinetModuleId only while it is 0; without the reset a second load would send both
        // type-19 ids to cabinetModuleId2. moduleMap and selectedList are emptied so rows from the
        // previous load cannot reappear.
        bgColorA = "";
        bgImageA = "";
        bgColorB = "";
        bgImageB = "";
        isRefreshing = true;
        HomeModuleIds.guidanceModuleId = 0;
        HomeModuleIds.headlinesModuleId = 0;
        HomeModuleIds.ddqModuleId = 0;
        HomeModuleIds.brandSaleModuleId = 0;
        HomeModuleIds.couponLiveModuleId = 0;
        HomeModuleIds.cabinetModuleId = 0;
        HomeModuleIds.cabinetModuleId2 = 0;
        moduleMap.clear();
        selectedList.clear();
        // Status 70004 reads the cached module list through CacheJsonUtil; an empty, unreadable or
        // id-less cache, or any exception while reading, falls back to the network request in
        // setLoadStatus.
        if (status == 70004) {
            ResponseHomeModuleList.DataBean dataBean = null;
            try {
                List<String> list = CacheJsonUtil.readJson("home_module_list_office_cache_name");
                if (list.size() > 0) {
                    String jsonStr = list.get(0);
                    if (!TextUtils.isEmpty(jsonStr)) {
                        dataBean = SingletonHolder.getInstance().fromJson(jsonStr, ResponseHomeModuleList.DataBean.class);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (dataBean != null && dataBean.getModelIds() != null) {
                applyModelIds(status, dataBean);
            } else {
                setLoadStatus(status);
            }
        } else {
            setLoadStatus(status);
        }
    }

    /**
     * 加载数据
     *
     * @param status status
     */

    @Override
    public void setLoadStatus(final int status) {
        // Fetches the module list; the request runs on the IO scheduler and the result arrives on
        // the main thread. A response without data, or a failure, goes to view.showError and the
        // load stops there; otherwise applyModelIds continues with the same status.
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/list-model-new");
        RetrofitApiClient.create2("https://mapi.shopguide.example/").getHomeModuleList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleModuleList((ResponseHomeModuleList) o);
                    }

                    public void handleModuleList(ResponseHomeModuleList response) {
                        if (response.getData() != null) {
                            applyModelIds(status, response.getData());
                        } else {
                            view.showError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        view.showError(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 分配在线模型ID
     *
     * @param status   控制加载
     * @param dataBean 数据模型
     */

    private void applyModelIds(final int status, final ResponseHomeModuleList.DataBean dataBean) {
        // 读取首页模块对应的模块ID
        List<ResponseHomeModuleList.DataBean.ModelIdsBean> list = dataBean.getModelIds();
        // Maps each server model type to the id slot later used for its detail request. Type 19
        // can appear twice: the first id goes to HomeModuleIds.cabinetModuleId and the second to HomeModuleIds.cabinetModuleId2.
        for (ResponseHomeModuleList.DataBean.ModelIdsBean m : list) {
            // Ids go into static HomeModuleIds fields, so they outlive this presenter and are
            // shared with any other reader; unlisted model types are ignored.
            switch (m.getProModelId()) {
                case 1:
                    HomeModuleIds.bannerModuleId = m.getId();
                    break;
                case 2:
                    HomeModuleIds.guidanceModuleId = m.getId();
                    break;
                case 13:// 头条
                    HomeModuleIds.headlinesModuleId = m.getId();
                    break;
                case 19:
                    if (HomeModuleIds.cabinetModuleId == 0) {
                        HomeModuleIds.cabinetModuleId = m.getId();
                    } else {
                        HomeModuleIds.cabinetModuleId2 = m.getId();
                    }
                    break;
                case 20:
                    HomeModuleIds.ddqModuleId = m.getId();
                    break;
                case 21:
                    HomeModuleIds.brandSaleModuleId = m.getId();
                    break;
                case 16:
                    HomeModuleIds.couponLiveModuleId = m.getId();
                    break;
                default:
                    break;
            }
        }

        // Runs only after the id slots are filled, since handleSelectedData copies these slots
        // into the items it requests.
        loadHomeData(status);
    }

    /**
     * 加载数据
     *
     * @param status status
     */
    private void loadHomeData(final int status) {
        // Status 70004 tries the page data that onRefresh cached under the same key; an empty or
        // unreadable cache, or one without data, falls back to onRefresh. A usable cache skips the
        // network, so the page then reflects the last successful response.
        if (status == 70004) {
            HomePageSelectedData dataBean = null;
            try {
                List<String> list = CacheJsonUtil.readJson("home_data_cache_name");
                if (list.size() > 0) {
                    String jsonStr = list.get(0);
                    if (!TextUtils.isEmpty(jsonStr)) {
                        dataBean = SingletonHolder.getInstance().fromJson(jsonStr, HomePageSelectedData.class);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (dataBean != null && dataBean.getData() != null) {
                handleSelectedData(dataBean.getData());
            } else {
                onRefresh();
            }
        } else {
            onRefresh();
        }
    }

    /**
     * 加载首页
     */
    @Override
    public void onRefresh() {
        // Requests the home page layout. A response that reports success is written to the cache
        // key loadHomeData reads, replacing the previous copy. A missing data list becomes an
        // empty list, so handleSelectedData still runs and clears the adapter.
        Map<String, String> params = new HashMap<>();
        params.put("terminalId", "1");
        params.put("userId", AppInfoUtil.getUserId(context));
        params.put("updateTime", "1");
        params.put("isLogin", UserManager.getInstance().isLoggedIn(context) ? "1" : "0");
        params.put("appVersion", AppInfoUtil.getAppVersion(context));
        RetrofitApiClient.create2("https://customapi.shopguide.example/").getHomePageSelectedData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handlePageData((HomePageSelectedData) o);
                    }

                    public void handlePageData(HomePageSelectedData data) {
                        if (data.succeed()) {
                            CacheJsonUtil.writeJson(SingletonHolder.getInstance().toJson(data), "home_data_cache_name", false);
                        }
                        List<HomePageSelectedData.Data> list = new ArrayList<>();
                        if (data.getData() != null) {
                            list.addAll(data.getData());
                        }
                        handleSelectedData(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e);
                        e.printStackTrace();
                    }

                    // On completion the spinner stops and pull-to-refresh is enabled again; the
                    // error path only reports the error.
                    @Override
                    public void onComplete() {
                        setRefreshing3(false);
                        setRefreshEnabled2(true);
                    }

                    @Override
                    protected void onStart() {
                    }
                });
    }

    /**
     * True when the page holds an item of type "official" with module 4. It gates paging of the
     * live feed, the goods reload after each refresh and the sticky search bar.
     */
    private boolean hasOfficial = false;

    /**
     * 控制选品模块
     *
     * @param list lists
     */
    private void handleSelectedData(List<HomePageSelectedData.Data> list) {
        // Turns the page's item list into module rows. A first pass sets hasOfficial; a second
        // pass dispatches on type. Items whose content is in the response (banner with content,
        // picture navigation without the official flag, jigsaw puzzle) are assembled at once and
        // post MSG_PENDING; the others are fetched through showSelectedData. Official module-4
        // items are left out of selectedList, so they set hasOfficial but never become rows.
        try {
            hasOfficial = false;
            for (int i = 0; i < list.size(); i++) {
                if ("official".equals(list.get(i).getType()) && list.get(i).getModule() == 4) {
                    hasOfficial = true;
                }
            }
            // The adapter's data is cleared through clearData before any module is rebuilt, and it
            // learns whether the official item is present.
            if (adapter != null) {
                adapter.clearData();
                adapter.setHasOfficial(hasOfficial);
            }
            List<HomePageSelectedData.Data> templateCacheList = new ArrayList<>();
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    HomePageSelectedData.Data item = list.get(i);
                    // "search", "banner", "picture_navigation", "jigsaw_puzzle", "headlines", "official"
                    if ("search".equals(item.getType())) {
                        searchBgColor = item.getBgColor();
                        searchColorHex = item.getBgColor();
                        // A colour string that Color.parseColor cannot read throws
                        // IllegalArgumentException; the outer catch then reports the error and the
                        // remaining items are not processed.
                        if (!TextUtils.isEmpty(searchColorHex)) {
                            int color = Color.parseColor(searchColorHex);
                            view.getFooterView().setBackgroundColor(color);
                        }
                    } else if ("banner".equals(item.getType())) {// 轮播图
                        // assembleBannerModule either stores the row from inline content or,
                        // without content, starts a server request itself; the MSG_PENDING below
                        // is posted in both cases.
                        assembleBannerModule(item);
                        Message message = new Message();
                        message.what = MSG_PENDING;
                        message.obj = item.getId();
                        handler.sendMessage(message);
                    } else if ("picture_navigation".equals(item.getType())) {
                        assembleGuidanceModules(item);
                        Message message = new Message();
                        message.what = MSG_PENDING;
                        message.obj = item.getId();
                        handler.sendMessage(message);
                    } else if ("jigsaw_puzzle".equals(item.getType())) {// 拼图
                        int loadType = -1;
                        // The puzzle's module number becomes the row type: 1 → 1, 2 → -11, 3 →
                        // -22, 4 → -33, anything else → -1.
                        switch (item.getModule()) {
                            case 1:
                                loadType = 1;
                                break;
                            case 2:
                                loadType = -11;
                                break;
                            case 3:
                                loadType = -22;
                                break;
                            case 4:
                                loadType = -33;
                                break;
                            default:
                                break;
                        }
                        assemblePuzzleModule(item, loadType);
                        Message message = new Message();
                        message.what = MSG_PENDING;
                        message.obj = item.getId();
                        handler.sendMessage(message);
                    } else if ("headlines".equals(item.getType())) {// 头条
                        // Headlines are always fetched from the server, as type 13 with the id
                        // from the headlines slot.
                        item.setModuleType(13);
                        item.setModuleId(HomeModuleIds.headlinesModuleId);
                        showSelectedData(item);
                    } else if ("official".equals(item.getType())) {
                        // Official items are handled only when their official flag is 1; with any
                        // other flag no row is built for them.
                        if (item.getOfficial() == 1) {
                            if (item.getModule() == 4) {
                                templateCacheList.add(item);
                            } else {
                                int m_type = -1;
                                int d_id = -1;
                                // Module number → row type and id slot: 11 and 12 → type 19 with
                                // the first or second cabinet id, 3 → 16 with the coupon live id,
                                // 2 → 21 with the brand sale id, 1 → 20 with the ddq id, 13 → -44
                                // with id -1, which showSelectedData routes to requestCustomAlbum.
                                // Other numbers give type -1 and id -1; a detail response with
                                // data for type -1 is not stored by assembleModule.
                                switch (item.getModule()) {
                                    case 11:
                                        m_type = 19;
                                        d_id = HomeModuleIds.cabinetModuleId;
                                        break;
                                    case 12:
                                        m_type = 19;
                                        d_id = HomeModuleIds.cabinetModuleId2;
                                        break;
                                    case 3:
                                        m_type = 16;
                                        d_id = HomeModuleIds.couponLiveModuleId;
                                        break;
                                    case 2:
                                        m_type = 21;
                                        d_id = HomeModuleIds.brandSaleModuleId;
                                        break;
                                    case 1:
                                        m_type = 20;
                                        d_id = HomeModuleIds.ddqModuleId;
                                        break;
                                    case 13:
                                        m_type = -44;
                                        break;
                                    default:
                                        break;
                                }
                                item.setModuleType(m_type);
                                item.setModuleId(d_id);
                                showSelectedData(item);
                            }
                        }
                    }
                }
            }
            // selectedList keeps server order for updateAdapter; the module-4 items collected
            // above are removed so they take no slot.
            if (!list.isEmpty()) {
                selectedList.addAll(list);// 全部的
                selectedList.removeAll(templateCacheList);
            }
            // The header background is set from the search colour only after every item has been
            // read.
            updateBackground();
            view.showLoading();
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(e);
        }
    }

    /**
     * 请求区块集市数据
     *
     * @param item item
     */

    private void requestCustomAlbum(final HomePageSelectedData.Data item) {
        // Fetches goods for a custom-album item (type -44). Nothing happens when the item has no
        // content: no message is posted and no row is stored, so its slot in updateAdapter is
        // null. Otherwise MSG_DONE is posted first and one MSG_PENDING follows from the success or
        // the error callback.
        if (item.getContent() != null) {
            Message message = new Message();
            message.what = MSG_DONE;
            message.obj = item.getId();
            handler.sendMessage(message);
            Map<String, String> params = new HashMap<>();
            // The category id is URL-encoded and the page size comes from the item's content; only
            // page 1 is requested.
            params.put("categoryId", RequestBuilder.urlEncode(item.getContent().getCategory_id()));
            params.put("pageNum", "1");
            params.put("pageSize", item.getContent().getSize() + "");
            RetrofitApiClient.create2("https://cmsjapi.shopguide.example/").getAiGoodsList(RequestBuilder.buildCommonParams(params, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleGoods((CustomAlbumGoods) o);
                        }

                        public void handleGoods(CustomAlbumGoods albumGoods) {
                            // A code other than 0 is handled like a failure: the row is stored
                            // with an empty goods model so the module still has an entry.
                            if (albumGoods.getCode() == 0) {
                                assembleAiGoodsModules(item, albumGoods.getData());
                            } else {
                                assembleAiGoodsModules(item, null);
                            }
                            Message message = new Message();
                            message.what = MSG_PENDING;
                            message.obj = item.getId();
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            assembleAiGoodsModules(item, null);
                            Message message = new Message();
                            message.what = MSG_PENDING;
                            message.obj = item.getId();
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    /**
     * 请求数据
     *
     * @param item item
     */
    @Override
    public void showSelectedData(HomePageSelectedData.Data item) {
        // Starts the server request for one module. Type -44 goes to requestCustomAlbum; any other
        // type posts MSG_DONE, asks for the detail by the item's module id and hands the JSON to
        // assembleModule. A non-zero status or a failure stores a placeholder row instead, and
        // both outcomes post MSG_PENDING so the handler's sum can reach zero.
        if (item.getModuleType() == -44) {
            requestCustomAlbum(item);
        } else {
            isRefreshing = true;
            Message message = new Message();
            message.what = MSG_DONE;
            message.obj = item.getId();
            handler.sendMessage(message);
            Map<String, String> params = new HashMap<>();
            params.put("r", "product/model-detail-by-model-id-new");
            params.put("modelId", String.valueOf(item.getModuleId()));
            RetrofitApiClient.create2("https://mapi.shopguide.example/").getHomeModuleListDetail(RequestBuilder.buildCommonParams(params, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleDetail((ResponseHomeModuleListDetail) o);
                        }

                        public void handleDetail(ResponseHomeModuleListDetail d) {
                            if (d.getStatus() == 0) {
                                JsonElement data = d.getData();
                                assembleModule(item, data);
                            } else {
                                assembleModule(item, (JsonElement) null);
                            }
                            Message message = new Message();
                            message.what = MSG_PENDING;
                            message.obj = item.getId();
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onError(Throwable t) {
                            assembleModule(item, (JsonElement) null);
                            Message message = new Message();
                            message.what = MSG_PENDING;
                            message.obj = item.getId();
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }


    /**
     * Parses a module's detail JSON into its row model by row type and stores the result in
     * moduleMap. A parse failure inside any case calls this again with null data, which stores a
     * placeholder row; a type without a case stores nothing when data is present. Banner rows are
     * stored under bannerId rather than the item id.
     */
    private void assembleModule(HomePageSelectedData.Data item, JsonElement data) {
        String moduleId = item.getId();
        int moduleType = item.getModuleType();
        if (data != null) {
            JsonObject payload = data.getAsJsonObject();
            switch (moduleType) {
                case 1:// 轮播图
                    try {
                        BannerModule bannerModule = new Gson().fromJson(payload, BannerModule.class);
                        assembleBannerConfig(bannerModule);
                    } catch (Exception e) {
                        assembleModule(item, (JsonElement) null);
                    }
                    break;
                case 13: // 资讯
                    try {
                        ModuleNewFlash newsFlash = new Gson().fromJson(payload, ModuleNewFlash.class);
                        assembleNewsFlashModules(item, newsFlash);
                    } catch (Exception e) {
                        assembleModule(item, (JsonElement) null);
                    }
                    break;
                case 18:
                    try {
                        ModuleWeb web = new Gson().fromJson(payload, ModuleWeb.class);
                        assembleWebModules(item, web);
                    } catch (Exception e) {
                        assembleModule(item, (JsonElement) null);
                    }
                    break;
                case 2:// 引导
                    try {
                        ModuleGuidance guidance = new Gson().fromJson(payload, ModuleGuidance.class);
                        assembleGuidanceConfig(item, guidance);
                    } catch (Exception e) {
                        assembleModule(item, (JsonElement) null);
                    }
                    break;
                case 19:
                    try {
                        ModuleCabinetAct cabinetActModule = new Gson().fromJson(payload, ModuleCabinetAct.class);
                        assembleCabinetActModules(item, cabinetActModule);
                    } catch (Exception e) {
                        assembleModule(item, (JsonElement) null);
                    }
                    break;
                case 16:
                    try {
                        ModuleCouponLive couponLiveModule = new Gson().fromJson(payload, ModuleCouponLive.class);
                        assembleCouponLiveModules(item, couponLiveModule);
                    } catch (Exception e) {
                        assembleModule(item, (JsonElement) null);
                    }
                    break;
                case 20:
                    try {
                        ModuleDdq cabinetDdqModule = new Gson().fromJson(payload, ModuleDdq.class);
                        assembleColumnCabinetModules(item, cabinetDdqModule);
                    } catch (Exception e) {
                        assembleModule(item, (JsonElement) null);
                    }
                    break;
                case 21:
                    try {
                        ModuleBrandSaleNew brandSaleNewModule = new Gson().fromJson(payload, ModuleBrandSaleNew.class);
                        assembleBrandSaleModules(item, brandSaleNewModule);
                    } catch (Exception e) {
                        assembleModule(item, (JsonElement) null);
                    }
                    break;
                case -5:// 工具
                    try {
                        ModuleTkConfig tkConfigModule = new Gson().fromJson(payload, ModuleTkConfig.class);
                        assembleToolModules(item, tkConfigModule);
                    } catch (Exception e) {
                        assembleModule(item, (JsonElement) null);
                    }
                    break;
                default:
                    break;
            }
        } else {
            //解析并保存显示数据
            LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule---moduleId---null>" + moduleId);
            // Placeholder row: id and type from the item, empty title, server load type and no
            // data JSON.
            HomePickData d = new HomePickData();
            d.setModuleTitle("");
            d.setModuleId(moduleId);
            d.setModuleType(moduleType);
            d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
            moduleMap.put(moduleId, d);
        }
    }

    /**
     * 装配拼图
     */
    private void assemblePuzzleModule(HomePageSelectedData.Data item, int loadType) {
        // Builds a jigsaw puzzle row from the item's own content, with no request. The picture
        // list from getData is used when non-empty; otherwise up to four pictures come from the
        // img_one to img_four fields, each only when its image is set, in that order. The row type
        // is the loadType chosen in handleSelectedData.
        String moduleId = item.getId();
        // 解析并保存显示数据
        MTopBannerData bannerData = new MTopBannerData();
        List<PicturePuzzleData.ImgData> bannerItemList = new ArrayList<>();
        if (item.getContent() != null && item.getContent().getPicturePuzzle_list() != null) {
            if (adapter != null) {
                // For type -11 the adapter is given the puzzle's module value, keyed by item id,
                // before the row is stored.
                if (loadType == -11) {
                    adapter.setPuzzleModule(item.getId(), item.getContent().getPicturePuzzle_list().getModule());
                }
            }
            if (item.getContent().getPicturePuzzle_list().getData() != null && !item.getContent().getPicturePuzzle_list().getData().isEmpty()) {
                bannerItemList.addAll(item.getContent().getPicturePuzzle_list().getData());
            } else {
                if (item.getContent().getPicturePuzzle_list().getImg_one() != null) {
                    PicturePuzzleData.ImgData one = new PicturePuzzleData.ImgData();
                    one.setRotation_img(item.getContent().getPicturePuzzle_list().getImg_one());
                    one.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_one());
                    bannerItemList.add(one);
                }
                if (item.getContent().getPicturePuzzle_list().getImg_two() != null) {
                    PicturePuzzleData.ImgData one = new PicturePuzzleData.ImgData();
                    one.setRotation_img(item.getContent().getPicturePuzzle_list().getImg_two());
                    one.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_two());
                    bannerItemList.add(one);
                }
                if (item.getContent().getPicturePuzzle_list().getImg_three() != null) {
                    PicturePuzzleData.ImgData one = new PicturePuzzleData.ImgData();
                    one.setRotation_img(item.getContent().getPicturePuzzle_list().getImg_three());
                    one.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_three());
                    bannerItemList.add(one);
                }
                if (item.getContent().getPicturePuzzle_list().getImg_four() != null) {
                    PicturePuzzleData.ImgData one = new PicturePuzzleData.ImgData();
                    one.setRotation_img(item.getContent().getPicturePuzzle_list().getImg_four());
                    one.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_four());
                    bannerItemList.add(one);
                }
            }
        }
        if (!bannerItemList.isEmpty()) {
            List<MTopBannerData.BannerItem> bannerItems = new ArrayList<>();
            for (PicturePuzzleData.ImgData dat : bannerItemList) {
                MTopBannerData.BannerItem item1 = new MTopBannerData.BannerItem();
                item1.setBannerImgUrl(dat.getRotation_img());
                item1.setWidth(dat.getWidth());
                item1.setHeight(dat.getHeight());
                PicturePuzzleData.Data dat1 = dat.getRotation_url();
                if (dat1 != null) {
                    JumpBean jb1 = new JumpBean();
                    jb1.setJump_value(dat1.getJump_value());
                    jb1.setJump_sub_column(dat1.getJump_sub_column());
                    jb1.setJump_type(dat1.getJump_type());
                    jb1.setJump_title(dat1.getJump_title());
                    // jump_type is set twice; the value from getType() is the one kept in the
                    // bean.
                    jb1.setJump_type(dat1.getType());
                    item1.setJumpBean(jb1);
                }
                bannerItems.add(item1);
            }
            bannerData.setBannerItemList(bannerItems);
        }
        HomePickData d = new HomePickData();
        d.setModuleTitle("");
        d.setModuleId(moduleId);
        d.setModuleType(loadType);
        // Only type 1 rows carry the puzzle's module value in the row itself.
        if (loadType == 1 && item.getContent() != null && item.getContent().getPicturePuzzle_list() != null) {
            d.setModule(item.getContent().getPicturePuzzle_list().getModule());
        }
        d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        d.setModuleDataJsonStr(new Gson().toJson(bannerData));
        moduleMap.put(moduleId, d);
    }

    /**
     * Stores the banner row from inline content, or requests it when the item has no content.
     * bannerId is overwritten with this item's id in both cases, and assembleBannerConfig keys the
     * server result by that field, so with several banner items the server config lands under the
     * last one processed.
     */
    private void assembleBannerModule(HomePageSelectedData.Data item) {
        String moduleId = item.getId();
        bannerId = moduleId;
        MTopBannerData bannerData = new MTopBannerData();
        List<BannerData> bannerItemList = new ArrayList<>();
        if (item != null && item.getContent() != null) {
            if (item.getContent().getBanner_list() != null) {
                bannerItemList.addAll(item.getContent().getBanner_list());
            }
            if (!bannerItemList.isEmpty()) {
                List<MTopBannerData.BannerItem> bannerItems = new ArrayList<>();
                for (BannerData dat : bannerItemList) {
                    MTopBannerData.BannerItem item1 = new MTopBannerData.BannerItem();
                    item1.setBannerImgUrl(dat.getBanner_img());
                    JumpBean jb1 = new JumpBean();
                    // A banner without a link still gets an empty JumpBean; when a link exists,
                    // jump_type ends as the value of getType(), as in the puzzle.
                    if (dat.getBanner_url() != null) {
                        jb1.setJump_value(dat.getBanner_url().getJump_value());
                        jb1.setJump_sub_column(dat.getBanner_url().getJump_sub_column());
                        jb1.setJump_type(dat.getBanner_url().getJump_type());
                        jb1.setJump_title(dat.getBanner_url().getJump_title());
                        jb1.setJump_type(dat.getBanner_url().getType());
                    }
                    item1.setJumpBean(jb1);
                    bannerItems.add(item1);
                }
                bannerData.setBannerItemList(bannerItems);
            }
            HomePickData d = new HomePickData();
            d.setModuleTitle("");
            d.setModuleId(moduleId);
            d.setModuleType(1);
            d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
            d.setModule(item.getModule());
            d.setModuleDataJsonStr(new Gson().toJson(bannerData));
            moduleMap.put(moduleId, d);
        } else {
            // Without content the banner is fetched by the banner slot from applyModelIds as type
            // 1; the reply goes through assembleModule case 1 into assembleBannerConfig.
            item.setModuleId(HomeModuleIds.bannerModuleId);
            item.setModuleType(1);
            showSelectedData(item);
        }
    }

    /**
     * Builds the banner row from the server's config list. A null config makes isEmpty throw, and
     * assembleModule's catch then stores a placeholder; an empty config gives a row with no items.
     * The module value is fixed at 2 here, while inline banners copy it from the item.
     */
    private void assembleBannerConfig(BannerModule bannerModule) {
        MTopBannerData bannerData = new MTopBannerData();
        if (!bannerModule.getConfig().isEmpty()) {
            List<MTopBannerData.BannerItem> bannerItems = new ArrayList<>();
            for (BannerModule.ConfigEntity dat : bannerModule.getConfig()) {
                MTopBannerData.BannerItem item1 = new MTopBannerData.BannerItem();
                item1.setBannerImgUrl(dat.getPic());
                JumpBean jb1 = new JumpBean();
                if (dat.getJump() != null) {
                    jb1.setJump_value(dat.getJump().getJump_value());
                    jb1.setJump_sub_column(dat.getJump().getJump_sub_column());
                    jb1.setJump_type(dat.getJump().getJump_type());
                    jb1.setJump_title(dat.getJump().getJump_title());
                }
                item1.setJumpBean(jb1);
                bannerItems.add(item1);
            }
            bannerData.setBannerItemList(bannerItems);
        }
        HomePickData d = new HomePickData();
        d.setModuleTitle("");
        d.setModuleId(bannerId);
        d.setModuleType(1);
        d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        d.setModule(2);
        d.setModuleDataJsonStr(new Gson().toJson(bannerData));
        moduleMap.put(bannerId, d);
    }

    /**
     * Builds the tool area from its config list: exactly three entries make a three-tool row (type
     * -55) with the B background, any other non-zero count a single poster from the first entry
     * (type -50) with the A background. A null module, null list or empty list stores nothing, so
     * the slot stays null.
     */
    private void assembleToolModules(HomePageSelectedData.Data item, ModuleTkConfig tkConfigModule) {
        String moduleId = item.getId();
        if (tkConfigModule != null) {
            List<ModuleTkConfig.ConfigBean> list = tkConfigModule.getConfig();
            if (list != null && list.size() > 0) {
                if (list.size() == 3) {
                    List<MTkTools.TkTools> tkToolList = new ArrayList<>();
                    for (ModuleTkConfig.ConfigBean b : list) {
                        MTkTools.TkTools t = new MTkTools.TkTools();
                        t.setCabImgUrl(b.getAddress());
                        t.setCabTitle("");
                        t.setJumpBean(b.getJump());
                        tkToolList.add(t);
                    }
                    MTkTools data = new MTkTools();
                    data.setTkTools(tkToolList);
                    //解析并保存显示数据
                    HomePickData d = new HomePickData();
                    d.setModuleTitle("");
                    d.setModuleId(moduleId);
                    d.setModuleType(-55);
                    d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
                    d.setModuleBacImg(bgImageB);
                    d.setModuleBacColor(bgColorB);
                    d.setModuleDataJsonStr(new Gson().toJson(data));
                    moduleMap.put(moduleId, d);
                } else {
                    MTkPoster data = new MTkPoster();
                    MTkPoster.TkPoster t = new MTkPoster.TkPoster();
                    t.setCabImgUrl(list.get(0).getAddress());
                    t.setCabTitle("");
                    t.setJumpBean(list.get(0).getJump());
                    data.setTkPoster(t);
                    //解析并保存显示数据
                    HomePickData d = new HomePickData();
                    d.setModuleTitle("");
                    d.setModuleId(moduleId);
                    d.setModuleType(-50);
                    d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
                    d.setModuleBacImg(bgImageA);
                    d.setModuleBacColor(bgColorA);
                    d.setModuleDataJsonStr(new Gson().toJson(data));
                    moduleMap.put(moduleId, d);
                }
            }
        }
        LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleActCabinetModules--moduleId-->" + moduleId);
    }


    /**
     * Builds the cabinet activity row: the first config entry becomes the top picture and the
     * rest, in order, the list below it. Example: four entries give the top from entry 0 and a
     * list of entries 1 to 3. A null module or an empty list still stores a row with an empty
     * model.
     */
    private void assembleCabinetActModules(HomePageSelectedData.Data item, ModuleCabinetAct cabinetActModule) {
        String moduleId = item.getId();
        int moduleType = item.getModuleType();
        MCabinetActBean cabinetActBean = new MCabinetActBean();
        if (cabinetActModule != null) {
            List<ModuleCabinetAct.ConfigBean> list = cabinetActModule.getConfig();
            if (list != null && list.size() > 0) {
                ModuleCabinetAct.ConfigBean top = list.get(0);
                if (top != null) {
                    MCabinetActBean.CabinetAct topData = new MCabinetActBean.CabinetAct();
                    topData.setCabImgUrl(top.getAddress());
                    topData.setCabTitle("");
                    topData.setJumpBean(top.getJump());
                    cabinetActBean.setCabinetActTop(topData);
                }
                List<MCabinetActBean.CabinetAct> dataList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (i != 0) {
                        ModuleCabinetAct.ConfigBean data = list.get(i);
                        MCabinetActBean.CabinetAct topData = new MCabinetActBean.CabinetAct();
                        topData.setCabImgUrl(data.getAddress());
                        topData.setCabTitle("");
                        topData.setJumpBean(data.getJump());
                        dataList.add(topData);
                    }
                }
                cabinetActBean.setCabinetActList(dataList);
            }
        }
        //解析并保存显示数据
        HomePickData d = new HomePickData();
        d.setModuleTitle("");
        d.setModuleId(moduleId);
        d.setModuleType(moduleType);
        d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        d.setModuleDataJsonStr(new Gson().toJson(cabinetActBean));
        moduleMap.put(moduleId, d);
        LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleActCabinetModules--moduleId-->" + moduleId);
    }

    /**
     * Items with official flag 1 are fetched from the server with the guidance slot as type 2;
     * others are built here from the item's image-text list. Both paths end as type-2 rows with
     * row quantity 2 and the item's module value.
     */
    private void assembleGuidanceModules(HomePageSelectedData.Data item) {
        if (item.getOfficial() == 1) {
            item.setModuleId(HomeModuleIds.guidanceModuleId);
            item.setModuleType(2);
            showSelectedData(item);
        } else {
            String moduleId = item.getId();
            //解析并保存显示数据
            MGuidanceData guidanceData = new MGuidanceData();
            guidanceData.setRowQuantity(2);
            // Without an image-text list the split list is never set on the model.
            if (item.getContent() != null && item.getContent().getImageText_list() != null) {
                List<List<MGuidanceData.GuidanceItem>> splitItemList = new ArrayList<>();
                List<MGuidanceData.GuidanceItem> temp = new ArrayList<>();
                for (int i = 0; i < item.getContent().getImageText_list().size(); i++) {
                    PictureNavigationData data = item.getContent().getImageText_list().get(i);
                    MGuidanceData.GuidanceItem d = new MGuidanceData.GuidanceItem();
                    d.setItemIconUrl(data.getImageText_img());
                    d.setItemTitle(data.getImageText_name());
                    PictureNavigationData.Data dt = data.getImageText_url();
                    if (dt != null) {
                        JumpBean jumpBean = new JumpBean();
                        jumpBean.setJump_type(dt.getJump_type());
                        jumpBean.setJump_title(dt.getJump_title());
                        jumpBean.setJump_sub_column(dt.getJump_sub_column());
                        jumpBean.setJump_value(dt.getJump_value());
                        d.setJumpBean(jumpBean);
                    }
                    temp.add(d);
                }
                if (temp.size() > 0) {
                    // 按模块分成每组8个或10个
                    splitItemList = ListUtil.splitIntoChunks(temp, item.getModule() == 2 ? 8 : 10);
                    guidanceData.setGuidanceItemSplitList(splitItemList);
                } else {
                    guidanceData.setGuidanceItemSplitList(splitItemList);
                }
            }
            HomePickData d = new HomePickData();
            d.setModuleTitle("");
            d.setModuleId(moduleId);
            d.setModuleType(2);
            d.setModule(item.getModule());
            d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
            d.setModuleDataJsonStr(new Gson().toJson(guidanceData));
            moduleMap.put(moduleId, d);
            LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleGuidanceModules--moduleId-->" + moduleId);
        }
    }

    /**
     * Same row shape as assembleGuidanceModules, built from the server config (address, name and
     * jump per entry) with the same chunk sizes. A null guide throws and assembleModule's catch
     * stores a placeholder; a config without data leaves the split list unset.
     */
    private void assembleGuidanceConfig(HomePageSelectedData.Data item, ModuleGuidance guide) {
        String moduleId = item.getId();
        //解析并保存显示数据
        MGuidanceData guidanceData = new MGuidanceData();
        guidanceData.setRowQuantity(2);
        if (guide.getConfig() != null && guide.getConfig().getData() != null) {
            List<List<MGuidanceData.GuidanceItem>> splitItemList = new ArrayList<>();
            List<MGuidanceData.GuidanceItem> temp = new ArrayList<>();
            for (int i = 0; i < guide.getConfig().getData().size(); i++) {
                ModuleGuidance.ConfigBean.DataBean data =
                        guide.getConfig().getData().get(i);
                MGuidanceData.GuidanceItem d = new MGuidanceData.GuidanceItem();
                d.setItemIconUrl(data.getAddress());
                d.setItemTitle(data.getName());
                JumpBean dt = data.getJump();
                if (dt != null) {
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setJump_type(dt.getJump_type());
                    jumpBean.setJump_title(dt.getJump_title());
                    jumpBean.setJump_sub_column(dt.getJump_sub_column());
                    jumpBean.setJump_value(dt.getJump_value());
                    d.setJumpBean(jumpBean);
                }
                temp.add(d);
            }
            if (temp.size() > 0) {
                splitItemList = ListUtil.splitIntoChunks(temp, item.getModule() == 2 ? 8 : 10);
                guidanceData.setGuidanceItemSplitList(splitItemList);
            } else {
                guidanceData.setGuidanceItemSplitList(splitItemList);
            }
        }
        HomePickData d = new HomePickData();
        d.setModuleTitle("");
        d.setModuleId(moduleId);
        d.setModuleType(2);
        d.setModule(item.getModule());
        d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        d.setModuleDataJsonStr(new Gson().toJson(guidanceData));
        moduleMap.put(moduleId, d);
        LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleGuidanceModules--moduleId-->" + moduleId);
    }

    /**
     * Builds the headline ticker row: each list entry gives a tag, a title and a jump. The flip
     * interval is set to 4 whenever the config exists, even if its list is empty. The item's icon
     * is copied onto the row.
     */
    private void assembleNewsFlashModules(HomePageSelectedData.Data item, ModuleNewFlash newsFlash) {
        String moduleId = item.getId();
        int moduleType = item.getModuleType();
        //解析并保存显示数据
        MNewsFlashData newsFlashData = new MNewsFlashData();
        if (newsFlash != null) {
            ModuleNewFlash.ConfigBean config = newsFlash.getConfig();
            if (config != null) {
                newsFlashData.setFlipperTime(4);
                List<ModuleNewFlash.ConfigBean.ListBean> list = config.getList();

                if (list != null && list.size() > 0) {
                    List<MNewsFlashData.NewsFlashItem> dataList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        ModuleNewFlash.ConfigBean.ListBean listBean = list.get(i);
                        MNewsFlashData.NewsFlashItem topData = new MNewsFlashData.NewsFlashItem();
                        topData.setItemTitleTag(listBean.getTag());
                        topData.setItemTitle(listBean.getName());
                        topData.setJumpBean(listBean.getJump());
                        dataList.add(topData);
                    }
                    newsFlashData.setNewsFlashItemList(dataList);
                }
            }
        }
        HomePickData d = new HomePickData();
        d.setModuleTitle("");
        d.setModuleId(moduleId);
        d.setModuleType(moduleType);
        d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        d.setModuleDataJsonStr(new Gson().toJson(newsFlashData));
        d.setIcon(item.getIcon());
        moduleMap.put(moduleId, d);
        LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleNewsFlashModules--moduleId-->" + moduleId);
    }

    /**
     * Builds the timed-sale row. Each session becomes a round labelled with its start time as
     * HH:mm plus a suffix, a status label and its goods list as JSON. Status -1 and 0 have their
     * own labels, each replaced by the sold-out label when hasOver is 1; status 1 has its own
     * label and ignores hasOver; any other status leaves the label empty. Config entries 0 and 1,
     * when present, become the left and right pictures.
     */
    private void assembleColumnCabinetModules(HomePageSelectedData.Data item, ModuleDdq cabinetDdqModule) {
        String moduleId = item.getId();
        int moduleType = item.getModuleType();
        //解析并保存显示数据
        MCabinetDdqData cabinetDdqData = new MCabinetDdqData();
        Gson jsonUtils2 = new Gson();
        if (cabinetDdqModule != null) {
            cabinetDdqData.setDdqDesc(cabinetDdqModule.getDdqDesc());
            List<ModuleDdq.DdqSessionsBean> list = cabinetDdqModule.getDdqSessions();
            List<MCabinetDdqData.RoundBean> roundList = new ArrayList<>();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            for (ModuleDdq.DdqSessionsBean bean : list) {
                MCabinetDdqData.RoundBean fd = new MCabinetDdqData.RoundBean();
                // getTime is taken as epoch milliseconds by new Date, and SimpleDateFormat formats
                // it in the device's default time zone.
                String roundShow = simpleDateFormat.format(new Date(bean.getTime()));
                fd.setRoundShowIntent(roundShow);
                fd.setRoundShow(roundShow + "场");
                int roundStatus = bean.getStatus();
                fd.setRoundStatus(roundStatus);
                String roundStatusStr = "";
                int hasOver = bean.getHasOver();// 1 是已抢完 0是未抢完
                if (roundStatus == -1) {
                    roundStatusStr = "已开抢";
                    if (hasOver == 1) {
                        roundStatusStr = "已抢完";
                    }
                } else if (roundStatus == 0) {
                    roundStatusStr = "正在疯抢";
                    if (hasOver == 1) {
                        roundStatusStr = "已抢完";
                    }
                } else if (roundStatus == 1) {
                    roundStatusStr = "即将开始";
                }
                fd.setRoundStatusStr(roundStatusStr);
                fd.setRoundGoodsListJsonStr(jsonUtils2.toJson(bean.getDdqGoodsList()));
                roundList.add(fd);
            }
            cabinetDdqData.setRoundList(roundList);
            List<ModuleDdq.ConfigBean> configBeanList = cabinetDdqModule.getConfig();
            if (configBeanList != null && configBeanList.size() > 0) {
                ModuleDdq.ConfigBean topBean = configBeanList.get(0);
                if (topBean != null) {
                    MCabinetDdqData.CabinetPic topData = new MCabinetDdqData.CabinetPic();
                    topData.setCabImage(topBean.getAddress());
                    topData.setCabTitle("");
                    topData.setJumpBean(topBean.getJump());
                    cabinetDdqData.setCabinetPicLeft(topData);
                }
                if (configBeanList.size() > 1) {
                    ModuleDdq.ConfigBean bottomBean = configBeanList.get(1);
                    if (bottomBean != null) {
                        MCabinetDdqData.CabinetPic bottomData = new MCabinetDdqData.CabinetPic();
                        bottomData.setCabImage(bottomBean.getAddress());
                        bottomData.setCabTitle("");
                        bottomData.setJumpBean(bottomBean.getJump());
                        cabinetDdqData.setCabinetPicRight(bottomData);
                    }
                }
            }
        }
        HomePickData d = new HomePickData();
        d.setModuleTitle("");
        d.setModuleId(moduleId);
        d.setModuleType(moduleType);
        d.setModuleDataJsonStr(jsonUtils2.toJson(cabinetDdqData));
        moduleMap.put(moduleId, d);
        LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleColumnCabinetModules--moduleId-->" + moduleId);
    }

    private void assembleWebModules(HomePageSelectedData.Data item, ModuleWeb web) {
        String moduleId = item.getId();
        int moduleType = item.getModuleType();
        //解析并保存显示数据
        MWebData webData = new MWebData();
        if (web != null) {
            String html = web.getConfig();
            if (!TextUtils.isEmpty(html)) {
                webData.setWebHtml(html);
            }
        }
        HomePickData d = new HomePickData();
        d.setModuleTitle("");
        d.setModuleId(moduleId);
        d.setModuleType(moduleType);
        d.setModuleDataJsonStr(new Gson().toJson(webData));
        moduleMap.put(moduleId, d);
        LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleWebModules--moduleId-->" + moduleId);
    }

    /**
     * Builds the coupon live row: a reminder with the base coupon count and base time, an empty
     * get-reminder, and one goods entry per list item. A time string that DateUtil cannot parse
     * leaves the base time at 0.
     */
    private void assembleCouponLiveModules(HomePageSelectedData.Data item, ModuleCouponLive couponLive) {
        String moduleId = item.getId();
        int moduleType = item.getModuleType();
        //解析并保存显示数据
        MCouponLiveData couponLiveData = new MCouponLiveData();
        if (couponLive != null) {
            MCouponLiveData.CouponRemind couponRemind = new MCouponLiveData.CouponRemind();
            MCouponLiveData.CouponGetRemind couponGetRemind = new MCouponLiveData.CouponGetRemind();
            List<MCouponLiveData.CouponLiveGoods> dataList = new ArrayList<>();
            ModuleCouponLive.ConfigBean config = couponLive.getConfig();
            if (config != null) {
                ModuleCouponLive.ConfigBean.TotalQuanOverBean totalBean = config.getTotal_quan_over();
                if (totalBean != null) {
                    couponRemind.setBaseCouponNum(totalBean.getNow_num());
                    String nowTimeStr = totalBean.getNow_time();
                    long nowTime = 0;
                    try {
                        nowTime = DateUtil.parseDate(nowTimeStr).getTime();
                    } catch (Exception e) {
                        // 解析错误
                    }
                    couponRemind.setBaseTime(nowTime);
                }
                List<ModuleCouponLive.ConfigBean.ListBean> list = config.getList();
                if (list != null && list.size() > 0) {
                    for (ModuleCouponLive.ConfigBean.ListBean item1 : list) {
                        MCouponLiveData.CouponLiveGoods topData = new MCouponLiveData.CouponLiveGoods();
                        topData.setGoodsId(item1.getId() + "");
                        topData.setGoodsImgUrl(item1.getPic());
                        topData.setGoodsTitle(item1.getDtitle());
                        topData.setPrice(item1.getPrice() + "");
                        topData.setCouponValue(item1.getCouponPrice() + "");
                        topData.setSaleNum(item1.getSalesNum() + "");
                        long couon = item1.getCouponNum();
                        long coupon_1 = item1.getCouponOver();
                        // Share of coupons already taken: over / (num + over). Example: 30 left
                        // and 70 taken gives 70 / 100 = 0.7. With both at 0 the float division is
                        // 0 / 0 and the result is NaN.
                        topData.setCouponOverPer(coupon_1 * 1.0f / (couon + coupon_1) * 1.0f);
                        topData.setCouponGet(coupon_1);
                        dataList.add(topData);
                    }
                }
            }
            couponLiveData.setCouponRemind(couponRemind);
            couponLiveData.setCouponGetRemind(couponGetRemind);
            couponLiveData.setCouponLiveGoodsList(dataList);
        }
        HomePickData d = new HomePickData();
        d.setModuleTitle("");
        d.setModuleId(moduleId);
        d.setModuleType(moduleType);
        d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        d.setModuleDataJsonStr(new Gson().toJson(couponLiveData));
        moduleMap.put(moduleId, d);
        LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleCouponLiveModules--moduleId-->" + moduleId);
    }

    /**
     * Copies today's new-goods count, the reports and the brand list straight into the row model;
     * a null module stores a row with an empty model.
     */
    private void assembleBrandSaleModules(HomePageSelectedData.Data item, ModuleBrandSaleNew brandSaleNewModule) {
        String moduleId = item.getId();
        int moduleType = item.getModuleType();
        //解析并保存显示数据
        MBrandSaleNewData brandSaleNewData = new MBrandSaleNewData();
        if (brandSaleNewModule != null) {
            brandSaleNewData.setNewGoodsCountOfToday(brandSaleNewModule.getNewGoodsCountOfToday());
            brandSaleNewData.setReports(brandSaleNewModule.getReports());
            brandSaleNewData.setBrandDTOS(brandSaleNewModule.getBrandDTOS());
        }
        HomePickData d = new HomePickData();
        d.setModuleTitle("");
        d.setModuleId(moduleId);
        d.setModuleType(moduleType);
        d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        d.setModuleDataJsonStr(new Gson().toJson(brandSaleNewData));
        moduleMap.put(moduleId, d);
        LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleBrandSaleModules--moduleId-->" + moduleId);
    }

    /**
     * Stores the custom-album row. With data, the goods list and the list style from the item
     * content are set; content is non-null here because requestCustomAlbum returns early without
     * it. Null data stores a row with an empty model.
     */
    private void assembleAiGoodsModules(HomePageSelectedData.Data item, List<NormGoodsBeanJava> data) {
        String moduleId = item.getId();
        int moduleType = item.getModuleType();
        MAiGoodsData goodsData = new MAiGoodsData();
        if (data != null) {
            goodsData.setGoodsList(data);
            goodsData.setStyleType(item.getContent().getList_style());
        }
        HomePickData d = new HomePickData();
        d.setModuleTitle("");
        d.setModuleId(moduleId);
        d.setModuleType(moduleType);
        d.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        d.setModuleDataJsonStr(new Gson().toJson(goodsData));
        moduleMap.put(moduleId, d);
        LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleAiGoodsModules--moduleId-->" + moduleId);
    }

    /**
     * Position of the goods title row, equal to the number of module slots before it. 0 means rows
     * have not been published yet, and both the load-more callback and the sticky search bar treat
     * 0 that way.
     */
    private int stickyIndex = 0;

    // 在模块列表末尾追加“发现好货”标题，并记录其位置
    private List<HomePickData> appendFindGoodsTitle(List<HomePickData> showList) {
        // Records the index the title row will take, then adds it (type 9999999) to the end of the
        // given list in place. Example: a list of 5 slots sets stickyIndex to 5 and grows to 6.
        stickyIndex = showList.size();
        HomePickData emptyData0 = new HomePickData();
        emptyData0.setModuleType(9999999);
        emptyData0.setModuleTitle("");
        MFindGoodsTitle data1 = new MFindGoodsTitle();
        data1.setTitle("发现好货");
        emptyData0.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        emptyData0.setModuleDataJsonStr(new Gson().toJson(data1));
        showList.add(emptyData0);
        return showList;
    }


    // 标签切换
    private void bindTabButtons() {
        // The search bar starts hidden; the scroll listener shows it once the list passes the
        // goods title. Tapping the category root stores tab 0 and the float-message layout stores
        // tab 1, then onTabChanged applies the change.
        view.getSearchBaseLayout().setVisibility(View.GONE);
        view.getCategoryRootLayout().setOnClickListener(v -> {
            ViewThemesPreferences.setLayoutHomePickTitle(0);
            onTabChanged(false);
        });
        view.getFloatMsgLayout().setOnClickListener(v -> {
            ViewThemesPreferences.setLayoutHomePickTitle(1);
            onTabChanged(false);
        });
    }


    /**
     * Applies the stored tab only when it differs from tabType, so tapping the current tab does
     * nothing. A tap (refresh false) also scrolls so the goods title sits 5 dp from the top before
     * the goods are reloaded.
     */
    private void onTabChanged(boolean refresh) {
        int c = ViewThemesPreferences.getLayoutHomePickTitle();
        if (tabType != c) {
            tabType = c;
            if (!refresh) {
                view.getStaggeredLayoutManager().scrollToPositionWithOffset(stickyIndex, ScreenUtil.dpToPx(5.0));
            }
            refreshTabUi();
        }
    }

    /**
     * Resets the footer, restyles the two tab labels and their markers for the selected tab and
     * loads that tab's goods: tab 1 the personal picks, any other value the live feed.
     */
    private void refreshTabUi() {
        adapter.setFooterState(FooterViewHolder.STATE_BLANK_END);
        //选中
        if (tabType == 1) {
            view.getNotSignRemindText().setTextColor(context.getResources().getColor(R.color.color_setting_logout));
            view.getPopCloseView().setVisibility(View.VISIBLE);
            view.getMsgCountText().setTextColor(context.getResources().getColor(R.color.color_title));
            view.getMsgPointView().setVisibility(View.GONE);
            loadPersonalGoods();
        } else {
            view.getNotSignRemindText().setTextColor(context.getResources().getColor(R.color.color_title));
            view.getPopCloseView().setVisibility(View.GONE);
            view.getMsgCountText().setTextColor(context.getResources().getColor(R.color.color_setting_logout));
            view.getMsgPointView().setVisibility(View.VISIBLE);
            loadLiveGoods();
        }
    }


    /**
     * Loads personal picks in one request built from the newest search keyword and the detail id
     * of the most recently browsed item; each is sent as an empty string when the local store has
     * none. A non-zero code or a failure shows an empty list. This tab has no further pages.
     */
    private void loadPersonalGoods() {
        pageIndex = 1;
        goodsList = new ArrayList<>();
        List<Goods_Search_History> kList = searchHistoryDao.queryAllHistory("search_time DESC");
        String key = "";
        if (kList != null && kList.size() > 0) {
            key = kList.get(0).getKeyword();
        }
        // The filter "id = id" matches every row; the five newest by browsing time are read and
        // only the first is used.
        List<Foot_Goods_Local> footList = footDao.queryFilteredPage("id = id", "browsing_time DESC"
                , 5, 0);
        String footID = "";
        if (footList != null && footList.size() > 0) {
            footID = footList.get(0).getDetail_id();
        }
        Map<String, String> params = new HashMap<>();
        params.put("keyWords", key);
        params.put("id", footID + "");
        RetrofitApiClient.create2("https://cmsjapi.shopguide.example/")
                .getHomePickGoodsPickedList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseData -> {
                    if (responseData.getCode() == 0) {
                        setRefreshing3(false);
                        goodsList = responseData.getData();
                        totalCount = goodsList.size() + "";
                        adapter.replaceData(goodsList);
                    } else {
                        goodsList = new ArrayList<>();
                        adapter.replaceData(goodsList);
                    }
                }, e -> {
                    goodsList = new ArrayList<>();
                    adapter.replaceData(goodsList);
                });
    }

    /**
     * Loads page 1 of the live feed, 20 items. On status 0 it replaces the adapter data, stores
     * the total and the pageId cursor, sets the next page to 2, may request today's update count
     * and rewrites the local news store with this page's items. On another status or a failure it
     * shows whatever goodsList already holds.
     */
    private void loadLiveGoods() {
        pageIndex = 1;
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        params.put("pageNo", pageIndex + "");
        params.put("pageSize", "20");
        RetrofitApiClient.create2("https://mapi.shopguide.example/")
                .getHomePickGoodsList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleLiveList((ResponseHomePickGoodsList) o);
                    }

                    public void handleLiveList(ResponseHomePickGoodsList response) {
                        if (response.getStatus() == 0) {
                            setRefreshing3(false);
                            goodsList = response.getData().getList();
                            totalCount = response.getData().getTotalNum() + "";
                            pageIndex = 2;// 默认从第二页开始加载
                            pageId = response.getData().getPageId();
                            adapter.replaceData(goodsList);
                            // The today-new count is requested only when DateUtils.isShowAtNextDay reports enough
                            // change between the stored date and today.
                            if (DateUtils.isShowAtNextDay(ReminderStore.getTodayUpdateTime(), TimeUtil.getCurrentSeconds(), 1)) {
                                loadTodayUpdate();
                            }
                            // The store is cleared before inserting, so after each success it
                            // holds just the latest first page.
                            newsStore.clear();
                            newsList = new ArrayList<>();
                            for (MGoodsData item : goodsList) {
                                Today_Goods_News temp = new Today_Goods_News();
                                temp.setImage(item.getPic());
                                temp.setCoupon_value(item.getQuanJine() + "");
                                temp.setGoods_id(item.getGoodsId());
                                temp.setG_id(item.getId() + "");
                                temp.setOriginal_price(item.getYuanjia() + "");
                                temp.setSell_num(item.getXiaoliang() + "");
                                temp.setTitle(item.getDtitle());
                                newsList.add(temp);
                            }
                            newsStore.insertAll(newsList);
                        } else {
                            // hideLoading only stops the spinner; the adapter is handed the goods
                            // list as it was before this request.
                            hideLoading();
                            adapter.replaceData(goodsList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                        LogUtils.debug("HomePickFgNewPresenter---getGoodsListDataFromServer--HTTP_ERROR-->" + "异常");
                        t.printStackTrace();
                        setRefreshing3(false);
                        adapter.replaceData(goodsList);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 加载更多数据
     *
     */
    private void loadMoreLiveGoods() {
        // Requests the next live page with the stored pageIndex and pageId. A non-empty page is
        // appended, advances pageIndex and the cursor, and hides the loading footer. An empty page
        // compares the furthest visible position with totalCount. A failure shows the
        // network-error footer and leaves pageIndex unchanged, so the same page is asked for next
        // time.
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        params.put("pageNo", pageIndex + "");
        params.put("pageSize", "20");
        params.put("pageId", pageId);
        RetrofitApiClient.create2("https://mapi.shopguide.example/")
                .getHomePickGoodsList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleLiveList((ResponseHomePickGoodsList) o);
                    }

                    public void handleLiveList(ResponseHomePickGoodsList response) {
                        if (response.getStatus() == 0) {
                            setRefreshing3(false);
                            totalCount = response.getData().getTotalNum() + "";
                            // goodsList afterwards holds only this page; the rows reach the
                            // adapter through appendData.
                            goodsList = response.getData().getList();
                            if (goodsList.size() > 0) {
                                adapter.appendData(goodsList);
                                pageIndex++;
                                pageId = response.getData().getPageId();
                                adapter.setFooterState(FooterViewHolder.STATE_LOADING_HIDDEN);
                            } else {
                                int[] lastPositions = new int[2];
                                lastPositions = view.getStaggeredLayoutManager().findLastVisibleItemPositions(lastPositions);
                                lastVisiblePosition = Math.max(lastPositions[0], lastPositions[1]);
                                // Example: totalCount 200 with the furthest visible position 45
                                // gives the retry footer; a position of 200 or more gives the
                                // all-loaded footer.
                                if (lastVisiblePosition < Integer.parseInt(totalCount)) {
                                    adapter.setFooterState(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                } else {
                                    adapter.setFooterState(FooterViewHolder.STATE_ALL_LOADED);
                                }
                            }
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debug("HomePickFgNewPresenter--loadMoreGoodsListData--HTTP_ERROR-->" + "异常");
                        t.printStackTrace();
                        hideLoading();
                        adapter.setFooterState(FooterViewHolder.STATE_NETWORK_ERROR);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Maps the list's scroll offset to the header alpha. The offset is clamped to 0…40 dp and
     * divided by 40 dp. Example: if 40 dp is 120 px, an offset of 60 px gives 0.5, kept by
     * setHeaderAlpha; 90 px gives 0.75, which setHeaderAlpha snaps to 1; 3 px gives 0.025, which
     * ends as 0.
     */
    private void updateTitleAlpha(int offsetY) {
        int scrollOffset = computeScrollOffset();
        scrollOffset = Math.max(scrollOffset, 0);
        scrollOffset = Math.min(scrollOffset, ScreenUtil.dpToPx(40.0));
        float alphaTitle = scrollOffset / (ScreenUtil.dpToPx(40.0) * 1.0f);// 指定距离
        LogUtils.debug("HomePickFgNewPresenter--alphaTitle->" + alphaTitle);
        setHeaderAlpha(alphaTitle);
        if (alphaTitle < 0.05) {
            setHeaderAlpha(0);
        }
        if (alphaTitle > 1) {
            setHeaderAlpha(1);
        }
    }

    /**
     * Estimates how far the list has scrolled. The first visible position is the smaller of the
     * two spans' values. Only while position 0 is visible is its height cached in itemHeight and
     * its top read; for later positions top stays 0 and the cached height is reused. Example: row
     * 0 of height 500 with top -120 gives 0 × 500 + 120 = 120; at position 2 it gives 2 × 500 =
     * 1000.
     */
    private int computeScrollOffset() {
        int[] lastPositions = new int[2];
        lastPositions = view.getStaggeredLayoutManager().findFirstVisibleItemPositions(lastPositions);
        // An empty layout reports -1 here, which yields an offset of 0 or less that
        // updateTitleAlpha clamps to 0.
        int firstVisiblePosition = Math.min(lastPositions[0], lastPositions[1]);
        View firstVisibleChild = view.getStaggeredLayoutManager().findViewByPosition(firstVisiblePosition);
        int top = 0;
        if (firstVisiblePosition == 0) {
            if (firstVisibleChild != null) {
                itemHeight = firstVisibleChild.getHeight();
                top = firstVisibleChild.getTop();
            }
        }
        return firstVisiblePosition * itemHeight - top;
    }

    /**
     * Requests the count of goods added today, shows it as a toast and stores the server time from
     * the response as the new reference for DateUtils.isShowAtNextDay in loadLiveGoods. A response
     * without data changes nothing; a failure is only logged.
     */
    private void loadTodayUpdate() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/today-new");
        RetrofitApiClient.create2("https://mapi.shopguide.example/")
                .getTodayGoodsUpdateTotal(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseTodayTotalUpdateData>() {
                    @Override
                    public void accept(ResponseTodayTotalUpdateData responseTodayTotalUpdateData) {
                        if (responseTodayTotalUpdateData != null
                                && responseTodayTotalUpdateData.getData() != null) {
                            todayUpdateCount = responseTodayTotalUpdateData.getData().getTotal() + "";
                            ToastUtil.show(
                                    todayUpdateCount
                                    );
                            ReminderStore.saveTodayUpdateTime(responseTodayTotalUpdateData.getServer_time());
                        }
                    }

                }, throwable -> {
                    LogUtils.debug("HomePickFgNewPresenter--getTotalUpdateData_call--HTTP_ERROR-->" + "异常");
                    throwable.printStackTrace();
                });
    }

    /**
     * Hands the RecyclerView scroll state, with the not-sign and strategy base layouts, to
     * FloatButtonUtil.switchLayoutsByIndex.
     */
    @Override
    public void setTabIndex(int type) {
        FloatButtonUtil.switchLayoutsByIndex(type, view.getNotSignBaseLayout(), view.getStrategyBaseLayout());
    }

    /**
     * Receives the furthest visible position from the scroll listener. Signed-out users see the
     * message layout, and the float button gets the number of rows past the module list, the total
     * and the constant 6. Example: a pickList of 9 rows and position 30 give 21. Signed-in users
     * get both layouts made invisible. Any throwable is swallowed, so scrolling is never
     * interrupted by it.
     */
    @Override
    public void setErrorCode(int responseCode) {
        try {
            if (!view.isSignedIn()) {
                view.getMsgBaseLayout().setVisibility(View.VISIBLE);
                int showItem = responseCode - pickList.size();
                LogUtils.debug("HomePickFgNewPresenter--showItem->" + showItem);
                LogUtils.debug("HomePickFgNewPresenter--total->" + totalCount);
                FloatButtonUtil.updateFloatBtnWithNum(showItem,
                        totalCount, 6, view.getSignBaseLayout(), view.getRecommendText(), view.getRemindText(), view.getStrategyBaseLayout(), view.getRecyclerView());
            } else {
                view.getMsgBaseLayout().setVisibility(View.INVISIBLE);
                view.getSignBaseLayout().setVisibility(View.INVISIBLE);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Sets the header background from searchBgColor, with color_norm_bac as the resource default
     * passed to ColorUtil.resolveColor; handleSelectedData calls it after reading every item.
     */
    @Deprecated
    private void updateBackground() {
        // 更新背景色
        view.getHeaderView().setBackgroundColor(ColorUtil.resolveColor(context, R.color.color_norm_bac, searchBgColor));
    }

    /**
     * Drops all queued handler messages, including a pending MSG_REFRESH, when the page is hidden;
     * requests still running post new messages when they finish.
     */
    @Override
    public void onHide() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onShow() {

    }
}
