package com.umeng.pro;

import com.google.gson.JsonSyntaxException;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.comments.GoodsDetailsCommentsActivity;
import com.alvetec.shoppingguide.page.detail.PosterShareView;
import com.alvetec.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.alvetec.shoppingguide.page.detail.adapter.RecNoDataRecommendAdapter;
import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.alvetec.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.alvetec.shoppingguide.page.detail.bean.GoodsShareBean;
import com.alvetec.shoppingguide.page.detail.bean.RecommendHotBean;
import com.alvetec.shoppingguide.page.detail.bean.ResponseGoodsDetailNew;
import com.alvetec.shoppingguide.page.detail.bean.ResponseGoodsDetailPic;
import com.alvetec.shoppingguide.page.detail.bean.ResponseGoodsRecommendHot;
import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseHomePickGoodsList;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.alvetec.shoppingguide.page.index.home.tmp.PicturePuzzleData;
import com.alvetec.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.alvetec.shoppingguide.widget.dialog.ConfirmDialog;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.dtk.lib_base.entity.ProxySysSwitchBean;
import com.dtk.lib_base.entity.ResponseUserCenter;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.dtk.lib_base.entity.eventbus.CollectPoster;
import com.dtk.lib_base.utinity.ActivityStatusUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.RebateCalcUtil;
import com.dtk.lib_net.api.DtkApi;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.dtk.lib_view.guideview.GuideView;
import com.jush.shj.R;

import com.google.gson.Gson;
import com.umeng.umzid.pro.DateUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Presenter for the goods detail page: loads page layout config, goods detail, detail images,
 * recommendations, shop info and comment intro, and drives the header, bottom bar and
 * collect/share actions of the view it was built with.
 */
public class GoodsDetailNewPresenterImpl implements GoodsDetailNewPresenter {
    private PosterShareView view;

    /**
     * Statistics route from the launch intent; it is also handed to the adapter and to jumps. It
     * is null until initData runs.
     */
    private String eventRoute;
    /**
     * goods id
     */
    private String goodsId;

    private String emptyText;

    private String relationId;
    /**
     * 商品来源
     */
    private String origin;

    /**
     * Sent as search_type with the detail request; it stays 0 until initData runs.
     */
    private int searchType;

    /**
     * Built in initData and null until then; most methods below dereference it without a check.
     */
    private RecGoodDetailNewAdapter adapter;

    private IntentGoodsDetailBean intentBean;

    private ShareData imageData;

    private DetailLabelInfo labelData;

    private GoodsDetailInfo infoData;

    private ShopHolder shopData;

    private GoodsListHolder2 recommendData;

    private DetailPicInfo detailImageData;

    private List<DetailPicBean> detailPics;

    private CommentIntroResponse commentIntro;

    private GoodsQuestionResponse questionData;

    private GoodsListWrapper salesData;

    private GoodsDetailNewBean goodsDetail;

    private GoodsShareBean shareBean;
    /**
     * 1：已收藏，0：未收藏
     */
    private int collected;

    /**
     * 推荐和热销数据
     */
    private RecommendHotBean recommendHot;

    private LinearLayoutManager layoutManager;

    private FragmentActivity activity;

    private Context context;

    private GoodsSearchDao dataStore;

    private FootGoodsDao shareHelper;

    /**
     * Owned by the view. Only the requests subscribed with an Observer add themselves here; those
     * subscribed with a Consumer or DisposableObserver do not.
     */
    protected CompositeDisposable disposables;

    /**
     * Height of row 0, stored while row 0 is the first visible row; it stays 0 until then.
     */
    int itemHeight = 0;

    /**
     * Static, so every presenter instance shares it; it changes only once an adapter exists.
     */
    public static boolean visible;

    /**
     * Set from official module 10 in buildModules and read by the right action listener.
     */
    private JumpBean jumpBean;

    private RecyclerView.OnScrollListener scrollListener;

    private String placeholderText = "";

    /**
     * 推荐商品数据
     */
    private List<MGoodsData> recommendGoodsList = new ArrayList<>();
    /**
     * 推荐商品数据-分页
     */
    private int pageNo = 1;
    /**
     * 推荐商品数据-分页id
     */
    private String pageId = "";
    private RecNoDataRecommendAdapter recommendAdapter;
    /**
     * Created with the first fallback page; the paging scroll listener reads it.
     */
    private StaggeredGridLayoutManager staggeredLayoutManager;

    /**
     * Needs a view whose launch intent may carry an IntentGoodsDetailBean under "intentBean"; if
     * it is absent, initData returns early and the adapter stays null.
     */
    public GoodsDetailNewPresenterImpl(PosterShareView posterView) {
        // Defaults for a launch without an intent bean: not collected, empty ids, and empty beans,
        // so goodsDetail and shareBean are non-null before the detail loads.
        this.collected = 0;
        this.goodsId = "";
        this.emptyText = "";
        this.relationId = "";
        // "dtk" is the default origin; toolbar visibility, share-data saving and onDeprecatedInit
        // all branch on origin equal to "dtk".
        this.origin = "dtk";
        this.goodsDetail = new GoodsDetailNewBean();
        this.shareBean = new GoodsShareBean();
        this.recommendHot = new RecommendHotBean();
        this.searchType = 0;
        this.view = posterView;
        // The activity is fixed for the presenter's life; context is its application context and
        // is used where no activity is needed.
        this.activity = view.getHostActivity();
        this.context = activity.getApplicationContext();
        this.intentBean = (IntentGoodsDetailBean) view.getLaunchIntent().getSerializableExtra("intentBean");
        // The view's CompositeDisposable is shared, so disposing it in the view also ends the
        // requests added to it.
        this.disposables = view.getDisposables();
        this.dataStore = new SearchWordsDao();
        this.shareHelper = new FootGoodsDao();
    }


    /**
     * Sends the click statistic first, then posts the saving-money request; a failure in the
     * statistic is logged and does not stop the request.
     */
    public void saveMoney(Activity activity, String id, String origin, String couponValue) {
        try {
            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            actionInfo.setUrl("领券购买");
            actionInfo.setType("coupon");
            // ActionInfo fields hold other values than their names say: title holds the event, url
            // the label and image the route, and trackClick receives them in that order.
            actionInfo.setImage(eventRoute);
            Properties properties = new Properties();
            properties.put("gid", id);
            actionInfo.setExtras(properties);
            StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
        } catch (Exception ee) {
            LogUtils.debug("DtkStatUtil-Exception-->" + Log.getStackTraceString(ee));
        }

        Map<String, String> params = new HashMap<>();
        params.put("r", RequestBuilder.urlEncode("center/saving-money"));
        params.put("id", RequestBuilder.urlEncode(id));
        params.put("origin", RequestBuilder.urlEncode(origin));
        params.put("coupon_value", RequestBuilder.urlEncode(couponValue));
        RetrofitApiClient.create2("https://mapi.guide-api.example/").userCenterApi(RequestBuilder.buildFormRequestBody(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object responseBody) {
                        handleSaveMoney((ResponseUserCenter) responseBody);
                    }

                    @Override
                    public void onSubscribe(Disposable disposableTask) {
                        // Added to the view's disposables, so the request ends with the view.
                        disposables.add(disposableTask);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user gets no message.
                        if (view == null) {
                            return;
                        }
                        LogUtils.debug("GoodsDetailNewAcPresenter--setSaveMoney-onError->" + Log.getStackTraceString(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Only a status of 0 is acted on; other statuses are ignored without feedback.
     */
    public void handleSaveMoney(ResponseUserCenter responseUserCenter) {
        if (view == null) {
            return;
        }
        if (responseUserCenter.getStatus() == 0) {
            responseUserCenter.getData().getAsJsonObject();
        }
    }

    /**
     * Must run before the adapter, layout manager or scroll listener are used; every later step
     * dereferences them.
     */
    private void initData() {
        if (intentBean == null) {
            return;
        }
        this.eventRoute = this.intentBean.getEventRoute();
        // The + "" turns a null id into the text "null", so goodsId is never empty after this line
        // while intentBean is present.
        this.goodsId = this.intentBean.getId() + "";
        // origin and relationId get the same + "" treatment, so a null origin becomes "null" and
        // the "dtk" checks then fail.
        this.origin = this.intentBean.getOrigin() + "";
        this.relationId = this.intentBean.getRelationId() + "";
        this.searchType = this.intentBean.getSearchType();
        LogUtils.debug("GoodsDetailAcPresenter---initData-goodsChannel--->" + origin);
        // The toolbar stays hidden until updatePriceView shows it for "dtk" goods.
        view.getToolbarLayout().setVisibility(View.GONE);
        // A failing statistic must not stop the page from loading.
        try {
            StatEventUtil.trackShowDetail(context, eventRoute, goodsId);
        } catch (Exception e) {
            // ignored.
        }
        this.imageData = new ShareData();
        this.labelData = new DetailLabelInfo();
        this.infoData = new GoodsDetailInfo();
        this.shopData = new ShopHolder();
        this.recommendData = new GoodsListHolder2();
        this.commentIntro = new CommentIntroResponse();
        this.questionData = new GoodsQuestionResponse();
        this.detailImageData = new DetailPicInfo();
        // The same list is handed to detailImageData here; handleDetailPics later swaps in a new
        // list and re-sets it, so both references must be updated together.
        this.detailPics = new ArrayList<>();
        this.detailImageData.setPicList(detailPics);
        this.salesData = new GoodsListWrapper();
        // The adapter receives the holders created just above; later methods replace several of
        // them with new objects and push those through setters.
        this.adapter = new RecGoodDetailNewAdapter(activity, goodsId, this, imageData, labelData,
                infoData, shopData, recommendData, detailImageData, salesData, commentIntro, questionData, eventRoute, goodsDetail);
        adapter.setCommentsLoadedListener(() -> {
            if (!TextUtils.isEmpty(goodsId)) {
                // Passes the goodsDetail held at click time, which is still the empty constructor
                // bean if the detail has not loaded.
                activity.startActivity(GoodsDetailsCommentsActivity.createIntent(activity,
                        goodsId,
                        eventRoute, origin, goodsDetail, 1));
            }
        });
        adapter.setRightActionListener(() -> {
            // Without a module-10 jump from the config, the privilege home opens instead.
            if (jumpBean != null) {
                GlobalIntentUtil.jumpFromContext(context, jumpBean, eventRoute);
            } else {
                IntentRouter.openPrivilegeHome(context);
            }
        });

        // The scroll listener is only created here; resetScrollListener attaches it once the goods
        // detail responds, so scroll effects start only after that.
        view.getRecyclerView().setHasFixedSize(true);
        // getScrollYDistance and the back-to-top button both read this instance.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().setAdapter(adapter);

        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll frame; the header state is recomputed from the absolute
                // scroll distance, with dy used only to pick icons.
                updateTitleAlpha(dy);
                updateIndicator(dy);
            }
        };
    }

    /**
     * Removing before adding keeps one copy attached when loadGoodsDetail() succeeds or fails more than once.
     */
    private void resetScrollListener() {
        try {
            // Removing a listener that is not attached does nothing, so the first call is
            // harmless.
            view.getRecyclerView().removeOnScrollListener(scrollListener);
            view.getRecyclerView().addOnScrollListener(scrollListener);
        } catch (Exception e) {
            // ignored.
        }
    }

    private void removeScrollListener() {
        try {
            view.getRecyclerView().removeOnScrollListener(scrollListener);
        } catch (Exception e) {
            // ignored.
        }
    }

    /**
     * Applies a collect change from elsewhere only when both ids are non-empty and equal, so
     * events for other goods are ignored.
     */
    @Override
    public void onCollectChanged(CollectPoster eventBus) {
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        if (TextUtils.isEmpty(eventBus.getGoodsId())) {
            return;
        }
        if (TextUtils.equals(eventBus.getGoodsId(), goodsId)) {
            // The value is copied as given; only 0 and 1 change the icon in updateCollectState.
            this.collected = eventBus.getCollected();
            updateCollectState();
        }
    }

    /**
     * Entry point: resets the layout, builds the adapter, clears module state from any earlier
     * load, then fetches the page layout config; the goods detail request loadGoodsDetail() is issued only after
     * that config arrives.
     */
    @Override
    public void loadPage() {
        // Clears any earlier message and brings the content back in front of the error poster
        // before reloading.
        view.showMessage("");
        showLoadingState();

        // Must run before the config request, because the config reply uses the adapter it builds.
        initData();

        // Cleared after initData so a reload does not keep jigsaw modules or selected entries from
        // the previous config.
        jigsawDataMap.clear();
        selectedDataList.clear();

        Map<String, String> params = new HashMap<>();
        // terminalId and updateTime are sent as fixed values; only the user id and app version
        // vary.
        params.put("terminalId", "1");
        params.put("userId", AppInfoUtil.getUserId(context));
        params.put("updateTime", "0");
        params.put("appVersion", AppInfoUtil.getAppVersion(context));
        // This subscription is not added to disposables; the view == null checks are its only
        // guard.
        RetrofitApiClient.create2("https://customapi.guide-api.example/").getCommodityPageConfigure(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    @RequiresApi(api = 21)
                    public void onNext(Object responseBody) {
                        handleHomePageSelected((HomePageSelectedData) responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (view == null) {
                            return;
                        }
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sorts config entries into jigsaw entries and "h5" entries (anything not "official" and not
     * "jigsaw_puzzle"); the h5 entries are dropped from selectedDataList, so only official and
     * jigsaw modules are shown.
     */
    @RequiresApi(api = 21)
    private void handleHomePageSelected(HomePageSelectedData responseBody) {
        if (view == null) {
            return;
        }

        // A copy is taken, so the server list is left unchanged. Null data becomes an empty list
        // and takes the path without modules.
        List<HomePageSelectedData.Data> dataList = new ArrayList<>();
        if (responseBody.getData() != null) {
            dataList.addAll(responseBody.getData());
        }


        List<HomePageSelectedData.Data> dataListJigsaw = new ArrayList<>();
        List<HomePageSelectedData.Data> dataListH5 = new ArrayList<>();

        try {
            // The tint list is built twice; it returns null when parsing the custom color fails.
            if (buildTintColorList() != null) {
                view.getQrImage().setImageTintList(buildTintColorList());
            }
            // Theme colors are applied before the entries are read. A color that does not parse,
            // or a null color list, throws into the catch below, so no modules are built and
            // loadGoodsDetail is not called.
            view.getSaveLayout().setBackground(buildPrimaryGradient());
            view.getShareButtonLayout().setBackground(buildSecondaryGradient());
            view.getPriceText().setTextColor(getThemeTextColor());
            view.getTitleText().setTextColor(getThemeTextColor());


            if (!dataList.isEmpty()) {
                for (int i = 0; i < dataList.size(); i++) {
                    final HomePageSelectedData.Data data = dataList.get(i);
                    // 拼图
                    boolean jigsawPuzzle = "jigsaw_puzzle".equals(data.getType());
                    if (jigsawPuzzle) {
                        dataListJigsaw.add(data);
                    }
                    // Every other type, including null, counts as h5.
                    boolean h5 = !"official".equals(data.getType())
                            && !jigsawPuzzle;
                    if (h5) {
                        dataListH5.add(data);
                    }

                    if ("official".equals(data.getType())) {
                        // Official module 1 also carries the price display flags for the adapter,
                        // on top of its own row in buildModules.
                        if (data.getModule() == 1) {
                            // Module 1 without content leaves the adapter's price flags as they
                            // were.
                            if (data.getContent() != null) {
                                adapter.setPriceParams(data.getContent().getShow_price(),
                                        data.getContent().getShow_post_price(),
                                        data.getContent().getShow_order_return());
                            }
                        }
                    }
                }

                if (!dataListJigsaw.isEmpty()) {
                    for (HomePageSelectedData.Data item :
                            dataListJigsaw) {
                        final int viewType;
                        // Jigsaw module numbers 1 to 4 map to view types 13 to 16; any other
                        // number gives -1.
                        switch (item.getModule()) {
                            case 1: {
                                viewType = 13;
                                break;
                            }
                            case 2: {
                                viewType = 14;
                                break;
                            }
                            case 3: {
                                viewType = 15;
                                break;
                            }
                            case 4: {
                                viewType = 16;
                                break;
                            }
                            default:
                                viewType = -1;
                        }
                        // A viewType of -1 is stored as well, so an unknown jigsaw module still
                        // produces a row in buildModules.
                        buildPuzzleModule(item, viewType);
                    }
                }
                // Always true inside this branch; entries keep their server order, which sets the
                // row order in buildModules.
                if (!dataList.isEmpty()) {
                    selectedDataList.addAll(dataList);
                    selectedDataList.removeAll(dataListH5);
                }
                // Modules are built before the detail images arrive, so the detail-image run is
                // empty now and is rebuilt in handleDetailPics.
                buildModules();
                // The detail request starts only after the modules are in place, so its callbacks
                // find a module list.
                loadGoodsDetail();
            } else {
                // With an empty config the detail is still loaded, but no modules are built, so
                // the adapter gets no module list from this path.
                loadGoodsDetail();
            }
        } catch (Exception e) {
            // Reached from theme colors, module building or adapter calls; on this path no detail
            // request is made and the page shows the error.
            e.printStackTrace();
            view.showError(e);
        }
    }

    private List<HomePickData> pickDataList = new ArrayList<>();

    /**
     * Appends a row with no payload; call order is row order.
     */
    private void addModule(int viewType) {
        addModuleWithData(viewType, null);
    }

    private void addModuleWithData(int viewType, String jsonData) {
        HomePickData lab = new HomePickData();
        lab.setModuleType(viewType);
        lab.setModuleDataJsonStr(jsonData);
        pickDataList.add(lab);
    }

    private List<HomePageSelectedData.Data> selectedDataList = new ArrayList<>();

    /**
     * Rebuilds the whole row list from selectedDataList. Rows 0 and 1 always come first, then
     * official and jigsaw rows in config order.
     */
    private void buildModules() {
        // Cleared first, so the rebuild from handleDetailPics replaces the rows instead of adding
        // to them.
        pickDataList.clear();

        addModule(0);
        addModule(1);

        for (int i = 0; i < selectedDataList.size(); i++) {
            HomePageSelectedData.Data data = selectedDataList.get(i);
            if ("official".equals(data.getType())) {
                // Official module 8 becomes a type-9 header row followed by one type-10 row per
                // detail picture, each holding that picture as JSON; e.g. 3 pictures give 4 rows.
                if (data.getModule() == 8) {
                    HomePickData hc = new HomePickData();
                    hc.setModuleType(9);
                    pickDataList.add(hc);

                    for (DetailPicBean pic :
                            detailPics) {
                        // Each row carries its own JSON snapshot of the picture, so later changes
                        // to the bean do not reach the row.
                        addModuleWithData(10, new Gson().toJson(pic));
                    }
                    continue;
                }
                // An official module number outside 1 to 10 keeps -1 and still adds a row of type
                // -1.
                int viewType = -1;
                switch (data.getModule()) {
                    case 1: {
                        viewType = 2;
                        break;
                    }
                    case 2: {
                        viewType = 3;
                        if (adapter != null && data.getContent() != null) {
                            // These adapter settings are applied again on every rebuild, so the
                            // latest config value wins.
                            adapter.setTitleVisible(data.getContent().isShow_grab_number());
                        }
                        break;
                    }
                    case 3: {
                        viewType = 4;
                        if (adapter != null && data.getContent() != null) {
                            adapter.setCouponStyle(data.getContent().getShow_style());
                        }
                        break;
                    }
                    case 4: {
                        viewType = 5;
                        break;
                    }
                    case 5: {
                        this.hasModule5 = true;
                        viewType = 6;
                        break;
                    }
                    case 6: {
                        viewType = 7;
                        break;
                    }
                    case 7: {
                        this.hasModule7 = true;
                        viewType = 8;
                        break;
                    }
                    // Module 8 is handled above and never reaches here, so this case only runs if
                    // the check above changes.
                    case 8: {
                        this.hasModule8 = true;
                        break;
                    }
                    // Module 9 adds two rows, type 11 then type 12.
                    case 9: {
                        addModule(11);
                        viewType = 12;
                        break;
                    }
                    // Module 10 sets the jump used by the right action listener; without content
                    // the earlier jumpBean, or null, stays.
                    case 10: {
                        if (data.getContent() != null) {
                            jumpBean = new JumpBean();
                            jumpBean.setJump_type(data.getContent().getType());
                            jumpBean.setJump_title(data.getContent().getJump_title());
                            jumpBean.setJump_value(data.getContent().getJump_value());
                            jumpBean.setJump_sub_column(data.getContent().getJump_sub_column());
                        }
                        viewType = 20;
                        break;
                    }
                }

                // Module 8 has already continued the loop; every other official module adds one
                // row here, and module 9 adds two.
                addModule(viewType);
            } else if ("jigsaw_puzzle".equals(data.getType())) {
                HomePageSelectedData.Data item = selectedDataList.get(i);
                try {
                    // A jigsaw id missing from jigsawDataMap returns null and adds a null row; the
                    // catch does not stop that.
                    final HomePickData homePickData = jigsawDataMap.get(item.getId());
                    pickDataList.add(homePickData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Indexes are reset and found again because row positions move whenever the list is
        // rebuilt; 0 means not found.
        this.labModuleIndex = 0;
        this.detailPicStartIndex = 0;
        this.detailPicEndIndex = 0;
        this.bottomModuleIndex = 0;

        // When a type appears more than once, labModuleIndex and bottomModuleIndex keep the last
        // match, while the picture run keeps the first.
        for (int i = 0; i < pickDataList.size(); i++) {
            final HomePickData item = pickDataList.get(i);
            if (6 == item.getModuleType()) {
                this.labModuleIndex = i;
            } else if (10 == item.getModuleType()) {
                // Start is taken only from the first type-10 row; the end is start plus the
                // picture count, e.g. first picture row at 5 with 3 pictures gives 5 and 8, one
                // past the last row. A run that begins at row 0 would not be recognised, but rows
                // 0 and 1 are fixed first.
                if (detailPicStartIndex == 0) {
                    this.detailPicStartIndex = i;
                    this.detailPicEndIndex = detailPics.size() + i;
                }
            } else if (12 == item.getModuleType()) {
                this.bottomModuleIndex = i;
            }
        }

        // The adapter receives the same list object every time; the next rebuild clears it and
        // refills it in place.
        adapter.setModules(pickDataList);
    }

    /**
     * Loads the goods detail. On status 0 with data it fires the dependent loads; 3001 and
     * failures of type JsonSyntaxException show the network-error poster with its own recommendations, and
     * anything else shows the generic error.
     */
    @Override
    public void loadGoodsDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/details");
        params.put("id", goodsId);
        params.put("relation_id", relationId);
        params.put("origin", origin);
        params.put("search_type", searchType + "");
        // Recommendations are requested here with remove_recommend set to 1 and loaded separately
        // in loadRecommend.
        params.put("remove_recommend", "1");

        RetrofitApiClient.create2("https://mapi.guide-api.example/").getGoodsDetailsNew(
                RequestBuilder.buildCommonParams(params, activity)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseGoodsDetailNew>() {
            @Override
            public void accept(ResponseGoodsDetailNew responseGoodsDetail) {
                if (view == null) {
                    return;
                }
                resetScrollListener();

                int status = responseGoodsDetail.getStatus();
                if (status == 0) {
                    // Status 0 with null data leaves goodsDetail null; nothing below runs and the
                    // loading state is not hidden.
                    goodsDetail = responseGoodsDetail.getData();
                    if (goodsDetail != null) {
                        // The rebate string is stored on the bean before the helpers below run,
                        // because updatePriceView, loadShareSwitch and updateGoodsInfo all read
                        // it.
                        final String s = RebateCalcUtil.calcRebate(goodsDetail.getOriginal_price(), goodsDetail.getQuan_price(), goodsDetail.getYongjin() + "", UserManager.getInstance().commissionRate);
                        goodsDetail.setRebateStr(s);
                        saveShareData(goodsDetail);
                        updatePriceView(goodsDetail);
                        loadShareSwitch(goodsDetail);
                        updateGoodsInfo(goodsDetail);
                        if (origin.equals("dtk")) {
                            onDeprecatedInit(context, goodsId);
                        }


                        // These requests run together and may answer in any order; only the
                        // recommend reply hides the loading state.
                        loadDetailPics(goodsDetail);
                        loadRecommend(goodsDetail);
                        loadShopInfo(goodsDetail.getGoods_id());
                        // The share bean exists only after a successful detail load; before that,
                        // share() opens the empty bean from the constructor.
                        buildShareBean(goodsDetail);
                        // Syncs the local clock to server time only after updatePriceView has
                        // already used TimeUtil.getCurrentTime, so the first status check uses the
                        // time from before this sync.
                        TimeUtil.syncServerTime(responseGoodsDetail.getServer_time());
                    }
                } else if (status == 3001) {
                    hideLoadingState();
                    showNetError();
                } else {
                    hideLoadingState();
                    // showError receives null, so the view cannot tell which failure happened.
                    view.showError((Throwable) null);
                }
            }
        }, throwable -> {
            LogUtils.debug("GoodsDetailAcPresenter---setBaseData-throwable--->" + throwable.getMessage());
            if (view == null) {
                return;
            }
            hideLoadingState();
            resetScrollListener();
            if (throwable instanceof JsonSyntaxException) {
                showNetError();
            } else {
                view.showError((Throwable) null);
            }
        });
    }

    /**
     * Share data is kept only for "dtk" origin goods.
     */
    private void saveShareData(GoodsDetailNewBean goodsDetail) {
        if (origin.equals("dtk")) {
            // Every successful detail load calls insert again, including a reload of the same
            // goods.
            shareHelper.insert(toFootGoods(goodsDetail));
        }
    }

    /** The footprint row of a viewed goods item, stamped with the browsing time. */
    private Foot_Goods_Local toFootGoods(GoodsDetailNewBean goodsDetail) {
        Foot_Goods_Local foot = new Foot_Goods_Local();
        foot.setDetail_id(goodsDetail.getId());
        foot.setGoods_id(goodsDetail.getGoods_id());
        foot.setPic(goodsDetail.getImage());
        foot.setTitle(goodsDetail.getTitle());
        foot.setSell_num(goodsDetail.getSell_num());
        foot.setPrice(goodsDetail.getPrice());
        foot.setCoupon_value(goodsDetail.getQuan_price());
        // Browsing time is epoch milliseconds stored as text.
        foot.setBrowsing_time(String.valueOf(System.currentTimeMillis()));
        return foot;
    }

    /**
     * Only logs positions; dy is not used.
     */
    private void updateIndicator(final int dy) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        LogUtils.debug("GoodsDetailNewAcPresenter-setIndicatorChange-findFirstVisibleItemPosition->" + firstVisibleItemPosition);
        LogUtils.debug("GoodsDetailNewAcPresenter-setIndicatorChange-findFirstCompletelyVisibleItemPosition->" + findFirstCompletelyVisibleItemPosition);
    }

    /**
     * Turns scroll distance into header effects. Title alpha goes from 0 to 1 over the first 600
     * px, e.g. 300 px gives 0.5. The mask alpha falls from 1 over 350 px but is capped at 0.3, so
     * it stays 0.3 until about 245 px, then drops to 0 at 350.
     */
    private void updateTitleAlpha(int dy) {
        int dis = getScrollYDistance();
        float alphaTitle = Math.min(Math.max(dis, 0), 600) / 600f;
        LogUtils.debug("GoodsDetailNewAcPresenter--alphaTitle->" + alphaTitle);

        // The footer only takes clicks once it is more than 30% visible.
        if (alphaTitle > 0.3) {
            view.getFooterLayout().setClickable(true);
            view.getFooterLayout().setEnabled(true);
        } else {
            view.getFooterLayout().setEnabled(false);
            view.getFooterLayout().setClickable(false);
        }

        setTitleAlpha(alphaTitle);

        final float alphaMask = (float) Math.min((1f - Math.min(Math.max(dis, 0), 350) / 350f), 0.3);
        view.getMaskView().setAlpha(alphaMask);
        view.getBackgroundView().setAlpha(alphaMask);

        // Whatever this block sets is overwritten by the checks at 0.55 just below, so the icons
        // switch only at 0.55.
        if (alphaTitle >= 0.4 && alphaTitle <= 0.6) {
            if (dy > 0) {
                view.getCloseIcon().setImageResource(R.drawable.icon_norm_back_black);
                view.getLogoImage().setImageResource(R.drawable.icon_norm_more_black);
            } else {
                view.getCloseIcon().setImageResource(R.drawable.icon_norm_back_white);
                view.getLogoImage().setImageResource(R.drawable.icon_norm_more_white);
            }
        }
        if (alphaTitle < 0.55) {
            view.getCloseIcon().setImageResource(R.drawable.icon_norm_back_white);
            view.getLogoImage().setImageResource(R.drawable.icon_norm_more_white);
        } else if (alphaTitle >= 0.55) {
            view.getCloseIcon().setImageResource(R.drawable.icon_norm_back_black);
            view.getLogoImage().setImageResource(R.drawable.icon_norm_more_black);
        }
        // The divider shows only at full opacity, that is 600 px or more.
        if (alphaTitle >= 1f) {
            view.getDivider().setVisibility(View.VISIBLE);
        } else {
            view.getDivider().setVisibility(View.GONE);
        }
        // 滑动较远时显示回到顶部的按钮
        if (dis > 5000) {
            view.getEmptyLayout().setVisibility(View.VISIBLE);
            // A new click listener replaces the previous one on every scroll frame past 5000 px.
            view.getEmptyLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any fling is stopped first, so it cannot carry on after the jump to the top.
                    view.getRecyclerView().stopScroll();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            });
        } else {
            view.getEmptyLayout().setVisibility(View.GONE);
        }
    }

    /**
     * 获取滑动的距离
     */
    private int getScrollYDistance() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // The child is read without a null check; with no visible row, position is -1 and
        // getHeight or getTop will throw.
        if (position == 0) {
            // itemHeight is refreshed only while row 0 is the first visible row; before that it is
            // 0, and the distance is just the negative top offset.
            itemHeight = firstVisiableChildView.getHeight();
        }
        LogUtils.debug("GoodsDetailNewAcPresenter--getScrollYDistance--itemHeight->" + itemHeight);
        // Distance is row index times row 0's height minus the top offset, e.g. index 2, height
        // 800, top -150 gives 1750. Rows of other heights make this an estimate.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * Replaces the top pictures, label and price data with new holders built from the response,
     * and pushes each to the adapter.
     */
    private void updateGoodsInfo(GoodsDetailNewBean response) {
        int is_tmall = response.getIs_tmall();
        String goodsPriceType = response.getGoods_price_type();
        // shopName is never empty here, so the price-type fallback below does not run.
        String shopName = is_tmall == 1 ? "天猫" : "淘宝";
        if (TextUtils.isEmpty(shopName)) {
            goodsPriceType = is_tmall == 1 ? "天猫价" : "淘宝价";
        }

        // A fresh holder replaces the one given to the adapter constructor; setTopPicData makes
        // the adapter use it.
        this.imageData = new ShareData();
        final String video_url = response.getVideo_url();
        // 封面图
        final List<String> pic_list = response.getPic_list();
        final List<LocalGoodsResourceBean> resourceBeans = new ArrayList<>();
        // With a video and at least one picture, a type-3 entry pairing the first picture and the
        // video comes first, so the first picture appears twice: once as the video cover and once
        // as a normal type-1 picture.
        if (!TextUtils.isEmpty(video_url)) {
            if (pic_list != null) {
                if (pic_list.size() > 0) {
                    resourceBeans.add(new LocalGoodsResourceBean(3, pic_list.get(0), video_url));
                }
            }
        }
        if (pic_list != null) {
            for (String pic_url : pic_list) {
                resourceBeans.add(new LocalGoodsResourceBean(1, pic_url));
            }
        }
        imageData.setLocalResources(resourceBeans);
        imageData.setTitle(response.getAllowance());
        adapter.setTopPicData(imageData);

        this.labelData = new DetailLabelInfo();
        labelData.setText(goodsId);
        labelData.setLabel(response.getLabel());
        adapter.setLabData(labelData);

        // Setter names do not match the values put in: title gets goodsId, subtitle the origin,
        // shopLogo the goods title, couponAmount the price, and so on. The adapter has to read
        // them by this mapping.
        infoData = new GoodsDetailInfo();
        infoData.setTitle(goodsId);
        infoData.setSubtitle(origin);
        infoData.setSales(is_tmall);
        infoData.setShopName(shopName);
        infoData.setShopLogo(response.getTitle());
        infoData.setCouponText(response.getGoods_price_text());
        infoData.setCouponAmount(response.getPrice());
        infoData.setCouponEndTime(response.getGoods_sale_text());
        infoData.setCouponStartTime(response.getSell_num());
        infoData.setPrice(goodsPriceType);
        infoData.setOriginPrice(response.getOriginal_price());
        List<String> goods_tag = response.getGoods_tag();
        infoData.setImages(goods_tag);
        infoData.setDetailUrl(response.getQuan_price());
        // Coupon period shown as "start-end"; a missing part shows as "null".
        String tvDate = response.getQuan_start_time() + "-" + response.getQuan_time();
        infoData.setShareUrl(tvDate);
        infoData.setContent(response.getUrl());
        infoData.setStock(response.getOverdue());
        infoData.setCreateTime(response.getStart_time());
        infoData.setUpdateTime(response.getGoods_end_time());
        infoData.setAuthor(response.getGoods_quan_text());
        infoData.setRating(response.getRed_packet());
        infoData.setBrand(response.getDetails());

        // Rebate fields are set only for a positive rebate; a rebate of zero or text that does not
        // parse is left out.
        if (NumberUtils.parseDouble(response.getRebateStr()) > 0) {
            // E.g. a rebate of "3.5" shows as "¥3.5".
            infoData.setType("¥" + response.getRebateStr());
            infoData.setStatus(response.getShow_ultimate_rebate());
            infoData.setRemark(response.getUltimate_rebate());
        }
        adapter.setPriceData(infoData);
    }

    /**
     * 商品评论简介查询
     *
     * @param goodsId
     */
    private void loadCommentIntro(String goodsId) {
        // Clears the old intro first so the section is hidden until the new result arrives.
        adapter.setCommentIntro((CommentIntroResponse) null);

        Map<String, String> params = new HashMap<>();
        // A null goodsId is sent as the text "null".
        params.put("goodsId", goodsId + "");
        DtkApi.INSTANCE.getCommentIntro(RequestBuilder.buildCommonParams(params, context)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResult<CommentIntroResponse>>() {
            @Override
            public void accept(BaseResult<CommentIntroResponse> resultBase) {
                if (resultBase != null) {
                    // An intro with a total count of 0 is handled like no intro, and the section
                    // stays hidden.
                    if (resultBase.getCode() == ApiCodes.SUCCESS) {
                        commentIntro = resultBase.getData();
                        if (commentIntro != null) {
                            if (commentIntro.getTotalCount() != 0) {
                                adapter.setCommentIntro(commentIntro);
                            } else {
                                adapter.setCommentIntro((CommentIntroResponse) null);
                            }
                        } else {
                            adapter.setCommentIntro((CommentIntroResponse) null);
                        }
                    }
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged; the section stays hidden because it was cleared before
                // the request.
                LogUtils.debug(throwable.toString());
                if (view == null) {
                    return;
                }
            }
        });
    }

    /**
     * 查询店铺信息
     */
    private void loadShopInfo(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", id + "");
        DtkApi.INSTANCE.getShopInfo(RequestBuilder.buildCommonParams(params, context)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResult<ShopInfoResponse.Shop>>() {
            @Override
            public void accept(BaseResult<ShopInfoResponse.Shop> resultBase) {
                // A failed or empty reply leaves the earlier shop data in the adapter.
                if (resultBase != null && resultBase.getCode() == ApiCodes.SUCCESS) {
                    final ShopInfoResponse.Shop data = resultBase.getData();
                    if (data != null) {
                        shopData = new ShopHolder();
                        shopData.setShop(data);
                        shopData.setOrigin(origin);
                        adapter.setStoreData(shopData);
                    }

                }
            }
        }, throwable -> {
            if (view == null) {
                return;
            }
        });
    }

    private void loadDetailPics(GoodsDetailNewBean bean) {
        String id = bean.getGoods_id();
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/detail-img");
        // The platform goods id from the detail is used here, not the id from the intent.
        params.put("goodsid", id + "");
        RetrofitApiClient.create2("https://mapi.guide-api.example/").getGoodsDetailPic(
                RequestBuilder.buildCommonParams(params, activity)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object responseBody) {
                handleDetailPics((ResponseGoodsDetailPic) responseBody);
            }

            @Override
            public void onSubscribe(Disposable disposableTask) {
                disposables.add(disposableTask);
            }

            @Override
            public void onError(Throwable e) {
                // A failure leaves the picture run empty and shows no error.
                if (view == null) {
                    return;
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * On status 0 the rows are rebuilt with the detail pictures in place; the title alpha then
     * goes back to 0 no matter how far the list is scrolled.
     */
    private void handleDetailPics(ResponseGoodsDetailPic response) {
        if (response.getStatus() == 0) {
            // If data is null and official module 8 is configured, buildModules throws while
            // looping over detailPics.
            detailPics = response.getData();
            detailImageData.setPicList(detailPics);
            adapter.setPicProvider(detailImageData);

            // A full rebuild places the picture rows after the type-9 header and recomputes the
            // row indexes.
            buildModules();

            setTitleAlpha(0f);
        }
    }

    private void loadRecommend(GoodsDetailNewBean goodsDetailEntity) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/recommend-list");
        params.put("id", goodsId);
        params.put("goodsid", goodsDetailEntity.getGoods_id());
        // Only origin is URL-encoded; id and goodsid are sent as they are.
        params.put("origin", RequestBuilder.urlEncode(origin));

        RetrofitApiClient.create2("https://mapi.guide-api.example/").getGoodsDetailRecommendHot(
                RequestBuilder.buildCommonParams(params, activity)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object responseBody) {
                handleRecommend((ResponseGoodsRecommendHot) responseBody);
            }

            @Override
            public void onSubscribe(Disposable disposableTask) {
                disposables.add(disposableTask);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.debug("GoodsDetailNewAcPresenter--updateModule5-onError->" + Log.getStackTraceString(e));
                if (view == null) {
                    return;
                }
                // A recommend failure ends loading and may show the fallback poster even though
                // the detail itself loaded.
                hideLoadingState();
                if (e instanceof JsonSyntaxException) {
                    showNetError();
                } else {
                    view.showError((Throwable) null);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * On status 0, recommend and hot-sale data go to the adapter, and only then is the loading
     * state hidden. Any other status hides the loading state without new data.
     */
    private void handleRecommend(ResponseGoodsRecommendHot response) {
        if (response.getStatus() == 0) {
            this.recommendHot = response.getData();
            recommendData = new GoodsListHolder2();
            recommendData.setGoodsList(recommendHot.getRecommend());
            salesData = new GoodsListWrapper();
            salesData.setGoods(recommendHot.getSales());
            adapter.setRecommendAndHotSale(recommendData, salesData);

            hideLoadingState();

            // The header goes back to transparent after the list content changes.
            setTitleAlpha(0f);
        } else {
            hideLoadingState();
        }
    }

    /**
     * Refreshes the collect state, share button, theme text color and bottom bar. It runs again
     * from loadShareSwitch once the switch is saved, so each call issues a new comment-intro
     * request.
     */
    private void updatePriceView(GoodsDetailNewBean infoData) {
        // Reads the field goodsDetail, not the parameter; the two are the same object when the
        // call comes from loadGoodsDetail.
        loadCommentIntro(goodsDetail.getGoods_id());

        if (origin.equals("dtk")) {
            view.getToolbarLayout().setVisibility(View.VISIBLE);
        } else {
            view.getToolbarLayout().setVisibility(View.GONE);
        }
        this.collected = infoData.getCollected();
        updateCollectState();
        // 由接口判断分享按钮是否显示
        final boolean showShare = ProxySysConfigHelper.load(context).getShareGoodsSwitch() == 1;

        if (showShare) {
            view.getPriceText().setVisibility(View.VISIBLE);
            view.getPriceText().setText("¥" + NumberUtils.formatNumber("" + infoData.getRebateStr()));
            view.getTitleText().setText("分享赚");
            view.getTitleText().setTextSize(11);
            view.getQrImage().setVisibility(View.GONE);
        } else {
            view.getPriceText().setVisibility(View.GONE);
            view.getTitleText().setText("分享");
            view.getTitleText().setTextSize(14);
            view.getQrImage().setVisibility(View.VISIBLE);
        }

        final SystemDt.DataEntity.CustomColorEntity customColorEntity = GuideApplication.getInstance().getCustomColorEntity();
        // The custom title color is used only when exactly three colors are given; otherwise the
        // resource color is used.
        if (customColorEntity != null && customColorEntity.getColor() != null && customColorEntity.getColor().size() == 3) {
            final String startColor = customColorEntity.getColor().get(0);
            // Color.parseColor throws IllegalArgumentException for a color string it cannot read,
            // and that exception leaves this method.
            int start = Color.parseColor(startColor);
            view.getTitleText().setTextColor(start);
        } else {
            view.getTitleText().setTextColor(context.getResources().getColor(R.color.color_goods_share_new));
        }

        long startTime = infoData.getStart_time();
        long currentTime = TimeUtil.getCurrentTime();
        long endTime = infoData.getGoods_end_time();
        int overdue = infoData.getOverdue();
        // The plain millisecond difference is compared with 60 and passed to DateUtils.formatDayHourMinute as is; despite
        // the name, no conversion to minutes is done here.
        long overduedMinutes = (startTime - currentTime);
        int activityStatus = ActivityStatusUtil.getActivityStatus(overdue, startTime, currentTime, endTime);
        // Status -1 or 2 means ended, 0 not started, 1 running; the buy bar shows only for 1.
        switch (activityStatus) {
            case -1:
            case 2: {
                view.getBottomBar().setVisibility(View.GONE);
                view.getMainLayout().setVisibility(View.VISIBLE);
                view.getSubtitleText().setText("活动已结束");
                view.getToolbarLayout().setVisibility(View.GONE);
                break;
            }
            case 0: {
                view.getBottomBar().setVisibility(View.GONE);
                view.getMainLayout().setVisibility(View.VISIBLE);
                if (overduedMinutes >= 60) {
                    view.getSubtitleText().setText(DateUtils.formatDayHourMinute(Long.valueOf(overduedMinutes)) + " 后开始");
                } else {
                    view.getSubtitleText().setText("即将开始");
                }
                break;
            }
            case 1: {
                view.getBottomBar().setVisibility(View.VISIBLE);
                view.getMainLayout().setVisibility(View.GONE);
                // The listener is set again on every call; a tap uses the goodsDetail held at tap
                // time.
                view.getSaveLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCouponBuyClick("btn_click_coupon_buy");
                    }
                });

                final String payText = NumberUtils.formatNumber(infoData.getPrice());
                final String rebate = infoData.getRebateStr();

                // A positive rebate shows "下单返" with the rebate. Otherwise the price shows, and
                // the original price is struck through only when the coupon value is above 0.
                final double v = NumberUtils.parseDouble(rebate);
                if (v > 0) {
                    view.getCountText().setText(rebate);
                    // With a rebate, the share layout is left in whatever state it had.
                    view.getHintText().setVisibility(View.GONE);
                    view.getTipText().setText("下单返");
                } else {
                    view.getCountText().setText(payText);
                    view.getTipText().setText(infoData.getGoods_button_text());
                    //如果券面值大于0，则原价划线显示
                    boolean showQuanText = NumberUtils.parseDouble(infoData.getQuan_price()) > 0;
                    if (showQuanText) {
                        view.getShareLayout().setVisibility(View.VISIBLE);
                        final String orginalPrice = "¥" + NumberUtils.formatNumber(infoData.getOriginal_price());
                        view.getHintText().setText(orginalPrice);
                        view.getHintText().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        view.getHintText().setVisibility(View.VISIBLE);
                        view.getTipText().setTextSize(11);
                    } else {
                        view.getShareLayout().setVisibility(View.GONE);
                        view.getTipText().setTextSize(14);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Requests the system switches and saves them with ProxySysConfigHelper.save, then calls updatePriceView again so
     * the share button follows the new value. Errors leave the earlier value in place.
     */
    private void loadShareSwitch(GoodsDetailNewBean infoData) {
        HashMap<String, String> map = new HashMap<>();
        DtkApi.INSTANCE.getProxySysSwitch(RequestBuilder.buildCommonParams(map, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ProxySysSwitchBean>>() {
                    @Override
                    public void accept(BaseResult<ProxySysSwitchBean> baseResult) {
                        if (baseResult != null && baseResult.getCode() == ApiCodes.SUCCESS) {
                            final ProxySysSwitchBean response = baseResult.getData();
                            // Saved before the second updatePriceView, which reads the saved
                            // switch, so the share button follows the new value.
                            ProxySysConfigHelper.save(context, response);

                            // A success reply with null data throws here.
                            if (baseResult.getData().getShareGoodsSwitch() == 1) {
                                final double v = NumberUtils.parseDouble(infoData.getRebateStr());
                                if (v > 0) {
                                    // Uses the field infoData, which updateGoodsInfo has already
                                    // set, not the parameter of the same name.
                                    GoodsDetailNewPresenterImpl.this.infoData.setCode("分享赚：+" + infoData.getRebateStr());
                                }
                                adapter.setPriceData(GoodsDetailNewPresenterImpl.this.infoData);
                            }
                            // updatePriceView does not call loadShareSwitch, so the two do not
                            // loop.
                            updatePriceView(infoData);
                        }
                    }
                }, throwable -> {
                    if (view == null) {
                        return;
                    }
                });
    }

    /**
     * Any value other than 0 or 1 leaves the icon and label unchanged, but the click listener is
     * still set.
     */
    private void updateCollectState() {
        if (collected == 0) {
            ImageLoader.load(context, Integer.valueOf(R.drawable.icon_detail_tab_collect_default), view.getAvatarImage());
            view.getNameText().setText("收藏");
            playScaleAnimation(view.getToolbarLayout());
        } else if (collected == 1) {
            ImageLoader.load(context, Integer.valueOf(R.drawable.icon_detail_tab_collect_selected), view.getAvatarImage());
            view.getNameText().setText("已收藏");
            playScaleAnimation(view.getToolbarLayout());
        }

        // The listener replaces the previous one on every refresh, so one tap never triggers two
        // clicks.
        view.getToolbarLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCollectClick();
            }
        });
    }

    private void playScaleAnimation(View view) {
        final ScaleAnimation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        // setAnimation, unlike startAnimation, lets the animation play on the view's next draw
        // instead of starting it at once.
        view.setAnimation(animation);
    }

    @Deprecated
    public void onDeprecatedInit(Context context, String goodsId) {
    }

    /**
     * Without a login, goes to the login screen. Otherwise the button stays disabled until the
     * reply arrives, so a second tap cannot send a duplicate request.
     */
    private void onCollectClick() {
        if (UserManager.getInstance().isLoggedIn(context)) {
            view.getToolbarLayout().setEnabled(false);
            if (collected == 0) {
                Map<String, String> params = new HashMap<>();
                params.put("r", RequestBuilder.urlEncode("center/add-collection"));
                params.put("id", RequestBuilder.urlEncode(goodsId));
                RetrofitApiClient.create2("https://mapi.guide-api.example/").userCenterApi(RequestBuilder.buildFormRequestBody(params, activity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseUserCenter>() {
                            @Override
                            public void accept(ResponseUserCenter data) {
                                view.getToolbarLayout().setEnabled(true);
                                if (data == null) {
                                    ToastUtil.show("收藏失败");
                                    return;
                                }
                                final int status = data.getStatus();
                                if (status == 0) {
                                    ToastUtil.show("收藏成功");
                                    collected = 1;
                                    // goodsDetail is updated as well, so later readers of the
                                    // bean, such as the comments screen, see the new state.
                                    goodsDetail.setCollected(collected);
                                    updateCollectState();
                                } else if (status == 1272) {
                                    ToastUtil.show("收藏成功");
                                    collected = 1;
                                    goodsDetail.setCollected(collected);
                                    updateCollectState();
                                } else {
                                    // The message is dug out of the response data without null
                                    // checks; a missing field throws inside the callback.
                                    ToastUtil.show(data.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString() + " ");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                LogUtils.debug("GoodsDetailAcPresenter---setCollectClick--do--throwable--->" + Log.getStackTraceString(error));
                                if (view == null) {
                                    return;
                                }
                                view.getToolbarLayout().setEnabled(true);
                                ToastUtil.show("网络连接失败~");
                            }
                        });
            } else if (collected == 1) {
                Map<String, String> params = new HashMap<>();
                params.put("r", RequestBuilder.urlEncode("center/del-collection"));
                params.put("id", RequestBuilder.urlEncode(goodsId));
                RetrofitApiClient.create2("https://mapi.guide-api.example/").userCenterApi(RequestBuilder.buildFormRequestBody(params, activity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseUserCenter>() {
                            @Override
                            public void accept(ResponseUserCenter data) {
                                view.getToolbarLayout().setEnabled(true);
                                if (data == null) {
                                    // A null reply on removal re-enables the button without a
                                    // message, while the add path shows a toast.
                                    return;
                                }
                                final int status = data.getStatus();
                                if (status == 0) {
                                    collected = 0;
                                    goodsDetail.setCollected(collected);
                                    updateCollectState();
                                } else {
                                    ToastUtil.show(data.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString() + " ");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                LogUtils.debug("GoodsDetailAcPresenter---setCollectClick--cancel--throwable--->" + Log.getStackTraceString(error));
                                if (view == null) {
                                    return;
                                }
                                view.getToolbarLayout().setEnabled(true);
                                ToastUtil.show("网络连接失败~");
                            }
                        });
            }
        } else {
            // When not logged in, the collect state is unchanged and the button stays enabled.
            activity.startActivity(LoginActivity.createIntent(activity));
        }
    }

    private void buildShareBean(GoodsDetailNewBean entity) {
        this.shareBean = new GoodsShareBean();
        shareBean.setId(entity.getId());
        shareBean.setGoods_id(entity.getGoods_id());
        shareBean.setPic_list(entity.getPic_list());
        shareBean.setTitle(entity.getTitle());
        shareBean.setGoods_price_text(entity.getGoods_price_text());
        shareBean.setPrice(entity.getPrice());
        shareBean.setIs_tmall(entity.getIs_tmall());
        shareBean.setGoods_price_type(entity.getGoods_price_type());
        shareBean.setOriginal_price(entity.getOriginal_price());
        shareBean.setUrl(entity.getUrl());
        shareBean.setCode_url(entity.getCode_url());
        shareBean.setQuan_price(entity.getQuan_price());
        shareBean.setQuan_time(entity.getQuan_time());
        shareBean.setGoods_end_time(entity.getGoods_end_time());
        // origin comes from the presenter, not from the detail bean.
        shareBean.setOrigin(origin);
    }

    /**
     * With no saved switch, nothing happens. When the origin-share switch is on and the user is
     * logged in without authorization, the auth dialog shows instead of the share screen.
     */
    @Override
    public void share() {
        final ProxySysSwitchBean proxySysSwitchBean = ProxySysConfigHelper.load(context);
        if (proxySysSwitchBean != null) {
            final boolean shareGoodsOriginSwitch = proxySysSwitchBean.getShareGoodsOriginSwitch() == 1;
            if (shareGoodsOriginSwitch) {
                if (UserManager.getInstance().isLoggedIn(context)) {
                    if (!UserManager.getInstance().isMarketingEnabled(context)) {
                        showAuthDialog();
                    } else {
                        openShare();
                    }
                } else {
                    // A logged-out user shares without the authorization check.
                    openShare();
                }
            } else {
                openShare();
            }
        }
    }

    private void showAuthDialog() {
        ConfirmDialog.Builder authBuilder = new ConfirmDialog.Builder(activity);
        authBuilder.setCancelable(true);
        authBuilder.setIcon(Integer.valueOf(R.drawable.icon_norm_dialog_remind_tb));
        authBuilder.setMessage("请先完成淘宝授权");
        authBuilder.setPositiveButton("去授权");
        authBuilder.setPositiveButton((dialog, which) -> {
            OpenTaobaoUtil.authorizeTaobao(activity);
            dialog.dismiss();
        });
        authBuilder.setNegativeButton((dialog, which) -> dialog.dismiss());
        final ConfirmDialog authDialog = authBuilder.create();
        // Back and the buttons close the dialog; taps outside it are ignored.
        authDialog.setCanceledOnTouchOutside(false);
        authDialog.show();
    }

    private void openShare() {
        if (shareBean != null) {
            IntentRouter.openShareGoods(activity, shareBean, 0);
        } else {
            ToastUtil.show("获取分享失败");
        }
    }

    LoadingDialog dialog;

    private void showLoadingDialog(Activity activity, String message) {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage(message);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void dismissLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    GuideView guideView = null;

    /**
     * Does nothing when the goods URL is null. Otherwise it records the saving, sends statistics
     * and opens the URL.
     */
    private void onCouponBuyClick(String eventName) {
        final String url = goodsDetail.getUrl();
        if (url != null) {
            final String quan_price = goodsDetail.getQuan_price();
            // Saving, statistics and the coupon link are all started before navigation, and none
            // of them is waited for.
            saveMoney(activity, goodsId, origin, quan_price);
            StatEventUtil.trackDoVoucher(context, goodsId, quan_price);
            OpenPlatformGoodsUtil.requestCouponLink(OriginConstants.getOriginType(origin), goodsId, activity);

            OpenPlatformGoodsUtil.navigate(activity, url, "", 30000, 0);
        }
    }

    @Override
    public void showMore() {
        // intentBean may be null when the launch intent had none; it is passed on as is.
        PopMoreWindow.show(activity, intentBean, view.getHeaderLayout());
    }

    @Override
    public void onResume() {
        if (adapter != null) {
            // Label data is pushed again on every resume; visible changes only once the adapter
            // exists.
            adapter.setLabData(labelData);
            visible = true;
        }
    }

    @Override
    public void onPause() {
        if (adapter != null) {
            visible = false;
        }
    }

    /**
     * Applies the same alpha to the footer and the loading view; callers give values from 0 to 1.
     */
    private void setTitleAlpha(@FloatRange(from = 0.0D, to = 1.0D) float alpha) {
        // Without a footer, the loading view is not touched either.
        if (view.getFooterLayout() == null) {
            return;
        }
        view.getFooterLayout().setAlpha(alpha);

        view.getLoadingView().setAlpha(alpha);
    }

    private void hideLoadingState() {
        if (view.getRecyclerView() != null) {
            // Each time loading ends the list scrolls to the top, so a late recommend reply moves
            // the user back up.
            view.getRecyclerView().scrollToPosition(0);
        }
        view.hideLoading();
    }

    /**
     * Shows the poster layout in place of the content and loads the first page of fallback
     * recommendations into it.
     */
    private void showNetError() {
        view.getPosterLayout().setVisibility(View.VISIBLE);
        view.getContentLayout().setVisibility(View.GONE);
        // Each call restarts the fallback list from page 1.
        loadRecommendFirstPage();
    }

    private void showLoadingState() {
        view.getContentLayout().setVisibility(View.VISIBLE);
        view.getPosterLayout().setVisibility(View.GONE);
    }


    /**
     * The grid and its decoration are set up only on the first call; later calls only swap the
     * data, so the decoration is not added twice.
     */
    private void setupRecommendList() {
        if (recommendAdapter != null) {
            // Later calls hand the new page-1 list to the existing adapter.
            recommendAdapter.setData(recommendGoodsList);
        } else {
            view.getPicList().setHasFixedSize(true);
            staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            view.getPicList().setLayoutManager(staggeredLayoutManager);
            view.getPicList().addItemDecoration(new HomePickSpaceItemDecoration(context, 8));
            recommendAdapter = new RecNoDataRecommendAdapter(activity, recommendGoodsList);

            recommendAdapter.setOnItemClickListener(new RecNoDataRecommendAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    final MGoodsData item = recommendAdapter.getItem(position);
                    final long goodsId = item.getId();
                    // An id of -100 marks a jump entry rather than a goods entry; it opens its
                    // jump target instead of a detail page.
                    if (goodsId == -100) {
                        final JumpBean jump = item.getJump();
                        final int jumpType = jump.getJump_type();

                        ActionInfo actionInfo = new ActionInfo();
                        actionInfo.setTitle("click");
                        actionInfo.setUrl("发现好货列表");
                        actionInfo.setImage("首页/首页顶部分类1");
                        Properties properties = new Properties();
                        if (jumpType == 1) {
                            actionInfo.setType("goods");
                            properties.put("gid", jump.getJump_value());
                        } else {
                            actionInfo.setType("normal");
                            properties = StatUtil.mergeBeanIntoProps(properties, jump);
                        }
                        actionInfo.setExtras(properties);
                        StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
                        final String eventRoute = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
                        GlobalIntentUtil.jumpFromActivity(activity, jump, eventRoute);
                    } else {

                        final IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
                        intentBean.setId(goodsId + "");
                        intentBean.setImage(item.getPic());
                        intentBean.setFromType(20011);
                        intentBean.setGoodsName(item.getTitle());
                        intentBean.setCoupon_value(item.getQuanJine() + "");
                        intentBean.setSell_num(item.getXiaoliang() + "");

                        // This statistic is built but never sent, unlike the jump branch.
                        ActionInfo actionInfo = new ActionInfo();
                        actionInfo.setTitle("click");
                        actionInfo.setUrl("发现好货列表");
                        actionInfo.setImage("首页/首页顶部分类1");
                        Properties properties = new Properties();
                        properties.put("gid", goodsId);
                        actionInfo.setExtras(properties);

                        IntentDetailUtils.openGoodsDetailWithTrack(activity, intentBean, null);
                    }
                }
            });
            view.getPicList().setAdapter(recommendAdapter);
        }
    }

    private void loadRecommendFirstPage() {
        // Paging restarts at 1 on every call; pageId is not sent for page 1 and is replaced when
        // the reply arrives.
        pageNo = 1;
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        params.put("pageNo", pageNo + "");
        // 20 items per page, the same size used for the following pages.
        params.put("pageSize", "20");

        RetrofitApiClient.create2("https://mapi.guide-api.example/").getHomePickGoodsList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleFirstPage((ResponseHomePickGoodsList) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        // A failure only ends loading; the poster stays up without a list.
                        hideLoadingState();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Page 1 is done, so the next request asks for page 2 with the pageId from this reply. Each
     * call adds another scroll listener to the list.
     */
    public void handleFirstPage(ResponseHomePickGoodsList response) {
        // Loading ends before the status is checked, so a failing status also clears it.
        hideLoadingState();
        if (response.getStatus() == 0) {
            this.recommendGoodsList = response.getData().getList();
            this.pageNo = 2;
            this.pageId = response.getData().getPageId();

            setupRecommendList();
            addRecommendScrollListener();
        }
    }

    private void loadRecommendNextPage() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");
        params.put("pageId", pageId);

        RetrofitApiClient.create2("https://mapi.guide-api.example/").getHomePickGoodsList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleNextPage((ResponseHomePickGoodsList) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error state does not block the scroll listener, so the next stop at
                        // the bottom tries again.
                        recommendAdapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * An empty page sets load state 2, which the scroll listener treats as the end and stops
     * paging; 3 means more may follow, 4 means an error.
     */
    private void handleNextPage(ResponseHomePickGoodsList homePickGoodsList) {
        if (homePickGoodsList.getStatus() == 0) {
            recommendGoodsList = homePickGoodsList.getData().getList();
            if (recommendGoodsList.size() > 0) {
                recommendAdapter.addData(recommendGoodsList);
                // pageNo advances only for a non-empty page, so an empty reply does not skip a
                // page.
                pageNo++;
                this.pageId = homePickGoodsList.getData().getPageId();
                recommendAdapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
            } else {
                recommendAdapter.setLoadState(FooterViewHolder.STATE_ALL_LOADED);
            }
        } else {
            recommendAdapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
        }
    }

    public void addRecommendScrollListener() {
        view.getPicList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages only when scrolling stops on the last item, and not while state 0
                // (loading) or 2 (end) is set. A list with one item is set straight to the end
                // state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] into = new int[2];
                    int[] lastPositions = staggeredLayoutManager.findLastVisibleItemPositions(into);
                    // Takes the larger of the two column positions, since the grid has exactly two
                    // spans.
                    int lastVisibleItem = Math.max(lastPositions[0], lastPositions[1]);
                    int itemCount = staggeredLayoutManager.getItemCount();
                    if (itemCount == 1) {
                        recommendAdapter.setLoadState(FooterViewHolder.STATE_ALL_LOADED);
                        return;
                    }
                    LogUtils.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--itemCount-->" + staggeredLayoutManager.getItemCount());
                    LogUtils.debug("HomePickFgNewPresenter--scrollRecycleView--onScrollStateChanged--lastVisibleItem-->" + lastVisibleItem);

                    // E.g. 40 items with a last visible position of 39 asks for the next page.
                    if (lastVisibleItem + 1 == staggeredLayoutManager.getItemCount()) {
                        // LOADING blocks a second request while one is in flight; ALL_LOADED stops
                        // paging.
                        if (recommendAdapter.getLoadState() != FooterViewHolder.STATE_LOADING && recommendAdapter.getLoadState() != FooterViewHolder.STATE_ALL_LOADED) {
                            // PULL_MORE is replaced at once by LOADING; only LOADING is in effect
                            // while the request runs.
                            recommendAdapter.setLoadState(FooterViewHolder.STATE_PULL_MORE);
                            recommendAdapter.setLoadState(FooterViewHolder.STATE_LOADING);
                            loadRecommendNextPage();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Falls back to a tint of 0 when there is no custom color, and returns null when parsing
     * fails.
     */
    private ColorStateList buildTintColorList() {
        ColorStateList colorStateList = null;
        try {
            int startColor = 0;
            final SystemDt.DataEntity.CustomColorEntity customColorEntity = GuideApplication.getInstance().getCustomColorEntity();
            if (customColorEntity != null) {
                // A null or empty color list throws and is caught here, giving null rather than
                // the tint of 0.
                startColor = Color.parseColor(customColorEntity.getColor().get(0));
            }
            // A tint of 0 is fully transparent.
            colorStateList = ColorStateList.valueOf(startColor);
        } catch (Exception ee) {
            //ignored
        }
        return colorStateList;
    }

    /**
     * Right-side rounded corners; a custom first color gives a solid fill, otherwise a fixed
     * two-color gradient. An empty custom color list also gives the fixed gradient.
     */
    private GradientDrawable buildPrimaryGradient() {
        int startColor = 0;
        final SystemDt.DataEntity.CustomColorEntity customColorEntity = GuideApplication.getInstance().getCustomColorEntity();
        // A null color list or a color string that does not parse throws out of this method.
        if (customColorEntity != null && customColorEntity.getColor().size() > 0) {
            startColor = Color.parseColor(customColorEntity.getColor().get(0));
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int radius = ScreenUtil.dpToPx(44.0);
        // Radii come in x,y pairs clockwise from top-left: top-right and bottom-right are rounded,
        // and the left side stays square.
        drawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // A parsed color of 0, which is transparent, is treated as no custom color and gets the
        // gradient.
        if (startColor != 0) {
            drawable.setColor(startColor);
        } else {
            drawable.setColors(new int[]{Color.parseColor("#FE3C35"), Color.parseColor("#FF1F4C")});
        }
        return drawable;
    }

    /**
     * Mirror of the primary shape with left-side corners and the second custom color; with fewer
     * than two colors in the list the fixed fill is used.
     */
    private GradientDrawable buildSecondaryGradient() {
        int startColor = 0;
        final SystemDt.DataEntity.CustomColorEntity customColorEntity = GuideApplication.getInstance().getCustomColorEntity();
        if (customColorEntity != null && customColorEntity.getColor().size() > 1) {
            startColor = Color.parseColor(customColorEntity.getColor().get(1));
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int radius = ScreenUtil.dpToPx(44.0);
        // Top-left and bottom-left are rounded, mirroring the primary shape.
        drawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        if (startColor != 0) {
            drawable.setColor(startColor);
        } else {
            // Both ends use the same color, so this is a flat fill.
            drawable.setColors(new int[]{Color.parseColor("#FFEEE0"), Color.parseColor("#FFEEE0")});
        }
        return drawable;
    }

    /**
     * Keyed by config entry id: cleared in loadPage, filled by buildPuzzleModule and read by
     * buildModules. A later entry with the same id overwrites an earlier one.
     */
    private Map<String, HomePickData> jigsawDataMap = new HashMap<>();

    /**
     * Turns a jigsaw config entry into a banner row stored under its id for buildModules. The data
     * list is preferred; if it is empty, up to four single image fields are used instead.
     */
    private void buildPuzzleModule(HomePageSelectedData.Data item, int viewType) {
        final String moduleId = item.getId();
        MTopBannerData bannerData = new MTopBannerData();
        List<PicturePuzzleData.ImgData> imgList = new ArrayList<>();

        // item is dereferenced above to read the id, so this null check on item never catches
        // anything.
        if (item != null && item.getContent() != null && item.getContent().getPicturePuzzle_list() != null) {
            // Module counts are recorded only for view types 13 and 14, that is jigsaw modules 1
            // and 2.
            if (adapter != null && viewType == 14) {
                adapter.putModuleCount(item.getId(), item.getContent().getPicturePuzzle_list().getModule());
            }
            if (adapter != null && viewType == 13) {
                adapter.putModuleCount(item.getId(), item.getContent().getPicturePuzzle_list().getModule());
            }
            final List<PicturePuzzleData.ImgData> data = item.getContent().getPicturePuzzle_list().getData();
            if (data != null && !data.isEmpty()) {
                imgList.addAll(data);
            } else {
                if (item.getContent().getPicturePuzzle_list().getImg_one() != null) {
                    PicturePuzzleData.ImgData puzzleImgData = new PicturePuzzleData.ImgData();
                    puzzleImgData.setRotation_img(item.getContent().getPicturePuzzle_list().getImg_one());
                    puzzleImgData.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_one());

                    if (item.getContent().getPicturePuzzle_list().getUrl_one() != null) {
                        puzzleImgData.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_one());
                    }
                    imgList.add(puzzleImgData);
                }
                if (item.getContent().getPicturePuzzle_list().getImg_two() != null) {
                    PicturePuzzleData.ImgData puzzleImgData = new PicturePuzzleData.ImgData();
                    puzzleImgData.setRotation_img(item.getContent().getPicturePuzzle_list().getImg_two());
                    puzzleImgData.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_two());

                    if (item.getContent().getPicturePuzzle_list().getUrl_two() != null) {
                        puzzleImgData.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_two());
                    }
                    imgList.add(puzzleImgData);
                }
                if (item.getContent().getPicturePuzzle_list().getImg_three() != null) {
                    PicturePuzzleData.ImgData puzzleImgData = new PicturePuzzleData.ImgData();
                    puzzleImgData.setRotation_img(item.getContent().getPicturePuzzle_list().getImg_three());
                    puzzleImgData.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_three());

                    if (item.getContent().getPicturePuzzle_list().getUrl_three() != null) {
                        puzzleImgData.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_three());
                    }
                    imgList.add(puzzleImgData);
                }
                if (item.getContent().getPicturePuzzle_list().getImg_four() != null) {
                    PicturePuzzleData.ImgData puzzleImgData = new PicturePuzzleData.ImgData();
                    puzzleImgData.setRotation_img(item.getContent().getPicturePuzzle_list().getImg_four());
                    puzzleImgData.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_four());

                    if (item.getContent().getPicturePuzzle_list().getUrl_four() != null) {
                        puzzleImgData.setRotation_url(item.getContent().getPicturePuzzle_list().getUrl_four());
                    }
                    imgList.add(puzzleImgData);
                }
            }
        }

        if (!imgList.isEmpty()) {
            List<MTopBannerData.BannerItem> bannerItemList = new ArrayList<>();
            for (PicturePuzzleData.ImgData img :
                    imgList) {
                MTopBannerData.BannerItem bannerItem = new MTopBannerData.BannerItem();
                bannerItem.setBannerImgUrl(img.getRotation_img());
                bannerItem.setWidth(img.getWidth());//自定义属性 图片的宽
                bannerItem.setHeight(img.getHeight()); //自定义属性 图片的高

                // An image without a jump target still becomes a banner item, only without a
                // JumpBean.
                final PicturePuzzleData.Data rotation_url = img.getRotation_url();
                if (rotation_url != null) {
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setJump_value(rotation_url.getJump_value());
                    jumpBean.setJump_sub_column(rotation_url.getJump_sub_column());
                    jumpBean.setJump_type(rotation_url.getJump_type());
                    jumpBean.setJump_title(rotation_url.getJump_title());
                    // The jump type set two lines up is overwritten by getType.
                    jumpBean.setJump_type(rotation_url.getType());

                    bannerItem.setJumpBean(jumpBean);
                }

                bannerItemList.add(bannerItem);
            }
            bannerData.setBannerItemList(bannerItemList);
        }

        // The row is stored even when no image was found, with an empty banner.
        HomePickData recData = new HomePickData();
        recData.setModuleTitle("");
        recData.setModuleId(moduleId);
        recData.setModuleType(viewType);
        recData.setModule(item.getModule());

        recData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        // The banner is stored as a JSON snapshot taken now.
        final String s = new Gson().toJson(bannerData);
        recData.setModuleDataJsonStr(s);
        jigsawDataMap.put(moduleId, recData);
    }

    /**
     * Valid only for the current row list; buildModules recomputes them with every rebuild.
     */
    private int detailPicStartIndex;
    private int detailPicEndIndex;
    private int labModuleIndex;
    private int bottomModuleIndex;
    private boolean hasModule8 = false;
    private boolean hasModule5 = false;
    private boolean hasModule7 = false;

    /**
     * The first custom color is used only when exactly three are given; a result of 0, including
     * fully transparent black, falls back to white.
     */
    private int getThemeTextColor() {
        SystemDt.DataEntity.CustomColorEntity customColorEntity = GuideApplication.getInstance().getCustomColorEntity();
        int color = 0;
        if (customColorEntity != null && customColorEntity.getColor() != null && customColorEntity.getColor().size() == 3) {
            // A color string that does not parse throws out of this method.
            color = Color.parseColor(customColorEntity.getColor().get(0));
        }
        if (color == 0) {
            color = Color.WHITE;
        }
        return color;
    }

    /**
     * Ignores empty or null lists, and calls made before initData has built the top picture data.
     */
    public void setOthersBuyList(List<DetailOthersBuyBean> othersBuyList) {
        if (othersBuyList == null || othersBuyList.isEmpty()) return;
        if (imageData == null) return;
        imageData.setOthersBuyList(othersBuyList);
        // A non-null imageData means initData has run, so the adapter is set as well.
        adapter.replaceTopPicData(imageData);
    }
}
