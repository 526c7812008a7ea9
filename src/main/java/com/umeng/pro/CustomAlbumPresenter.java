/*
 * Drives a custom album screen. The constructor reads the user and album ids from the launch
 * intent's URL and wires the grid/list toggle. loadTemplate fetches the album template, styles the
 * page and calls loadGoods, which picks the item type and grid layout and fills the adapter with
 * page 1, plus a banner row when there is one. loadMoreGoods then appends later pages whenever the
 * adapter asks for them. These paths share adapter, pageNumber, itemType and isGridMode, and the
 * toggle handler reads adapter, which only loadTemplate creates.
 */
package com.umeng.pro;

import android.text.TextUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.Gson;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.custom.CustomAlbumView;
import com.alvetec.shoppingguide.page.custom.adapter.CustomAlbumQuickAdapter;
import com.alvetec.shoppingguide.page.custom.obj.CustomAlbumBase;
import com.alvetec.shoppingguide.page.custom.obj.CustomAlbumGoods;
import com.alvetec.shoppingguide.page.custom.obj.DtkCustomTemplate;
import com.alvetec.shoppingguide.page.custom.obj.MultipleItem;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义专辑
 */
public class CustomAlbumPresenter implements CustomAlbumContract {

    /**
     * Taken from view.getPageData(). Each of the three requests in this class is added to it.
     */
    protected CompositeDisposable disposables;
    private Activity activity;
    private Context context;
    private CustomAlbumView view;
    /**
     * loadTemplate creates a new one on each call. The toggle handler, the span lookup and both
     * goods loaders read whichever adapter is current at that moment.
     */
    private CustomAlbumQuickAdapter adapter;
    /**
     * Page to request next. loadGoods resets it to 1 and sets it to 2 after a non-empty first
     * page, and each non-empty later page adds 1. Example: after page 1 and two more non-empty
     * pages it is 4.
     */
    private int pageNumber = 1;
    private List<HomePageSelectedData.Data> selectedData = new ArrayList<>();
    /**
     * setupGridLayout sets it to a value from 1 to 8. Every goods row built by loadGoods and
     * loadMoreGoods gets this type.
     */
    private int itemType;//显示样式
    /**
     * The toggle flips it, and setupGridLayout resets it to whether the template style is
     * non-zero.
     */
    private boolean isGridMode = false;


    /**
     * Parsed from the launch URL. Each stays null when the URL lacks its key. albumId is sent as
     * id or customId in every request.
     */
    private String userId, albumId;

    public CustomAlbumPresenter(final CustomAlbumView v) {
        view = v;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        // When the extra is missing or its URL is empty, both ids stay null.
        IntentDataBean intentDataBean = (IntentDataBean) view.getLaunchIntent().getSerializableExtra("intentBean");
        if (intentDataBean != null) {
            String cUrl = intentDataBean.getUrl();
            if (!TextUtils.isEmpty(cUrl)) {
                if (cUrl.contains("userId")) {
                    // Takes the text after "userId=" up to the next "&" after it, or to the end
                    // of the URL when none follows.
                    int userIdStart = cUrl.indexOf("userId=") + 7;
                    int userIdEnd = cUrl.indexOf("&", userIdStart);
                    // Example: for "a?userId=42&id=7", the start is just past "userId=" and the
                    // end is the "&", so userId becomes "42".
                    userId = cUrl.substring(userIdStart, userIdEnd < 0 ? cUrl.length() : userIdEnd);
                }
                if (cUrl.contains("&id")) {
                    // The text after "&id=" up to the next "&", or to the end of the URL, becomes
                    // the album id.
                    int albumIdStart = cUrl.indexOf("&id=") + 4;
                    int albumIdEnd = cUrl.indexOf("&", albumIdStart);
                    // Example: for "a?userId=42&id=7", no "&" follows "&id=", so albumId runs to
                    // the end and is "7".
                    albumId = cUrl.substring(albumIdStart, albumIdEnd < 0 ? cUrl.length() : albumIdEnd);
                }
            }
        }

        disposables = view.getPageData();
        // The listener is set once, here. Each click rewrites the types of the rows already in the
        // adapter and swaps the layout manager, so adapter must exist before the first click.
        view.getSwitchToggle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first and the switch is then set from it, so the switch and
                // isGridMode stay in step.
                isGridMode = !isGridMode;
                view.getSwitchToggle().setChecked(isGridMode);

                //根据不同模式调整布局
                if (isGridMode) {
                    // Item type 0 is the banner row and keeps its type; every goods row moves
                    // one type up (setItemType adds) to its two-column style.
                    for (MultipleItem item : adapter.getData()) {
                        if (item.getItemType() != 0) {
                            item.setItemType(1);
                        }
                    }
                    // Two columns. The lookup gives position 0 both spans whether or not that row
                    // is a banner, and every other position one span.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                    view.getRecyclerView().setLayoutManager(gridLayoutManager);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (position == 0)
                                return 2;
                            else
                                return 1;
                        }
                    });
                } else {
                    // Goods rows move one type down to their single-column style, while the banner
                    // (type 0) stays as it is.
                    for (MultipleItem item : adapter.getData()) {
                        if (item.getItemType() != 0) {
                            item.setItemType(-1);
                        }
                    }
                    // Back to a single column, where no span lookup is needed.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    view.getRecyclerView().setLayoutManager(linearLayoutManager);
                }
            }
        });
    }

    @Override
    public void loadTemplate() {
        view.showMessage("");
        // A new adapter replaces any earlier one, dropping its rows and load-more state. The
        // load-more listener is registered again on the new adapter.
        adapter = new CustomAlbumQuickAdapter();
        view.getRecyclerView().setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each request fetches page pageNumber, whose value the goods loaders keep up to
                // date.
                loadMoreGoods();
            }
        });
        selectedData.clear();

        Map<String, String> params = new HashMap<>();
        // albumId and the user id from AppInfoUtil, not the one parsed from the URL, are
        // URL-encoded. updateTime "0" and the app version name complete the query.
        params.put("id", RequestBuilder.urlEncode(albumId));
        params.put("userId", RequestBuilder.urlEncode(AppInfoUtil.getUserId(context)));
        params.put("updateTime", "0");
        params.put("appVersion", AppInfoUtil.getVersionName(context));

        // Sent to the custom-album host. The subscription goes into disposables, and both replies
        // and errors are handled on the main thread.
        disposables.add(RetrofitApiClient.create2("http://customapi.example/").getCustomAlbumData(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object data) {
                        handleResponse((CustomAlbumBase) data);
                    }

                    public void handleResponse(CustomAlbumBase customAlbumBase) {
                        try {
                            view.showLoading();
                            // When data is null, nothing is shown and loadGoods is not called, so
                            // the list stays empty.
                            if (customAlbumBase.getData() != null) {
                                // A vertical list is set first, but loadGoods replaces it right
                                // away with the two-column grid from setupGridLayout.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                view.getRecyclerView().setLayoutManager(linearLayoutManager);

                                //设置页面背景颜色
                                view.setRecyclerBgColor(customAlbumBase.getData().getDtkCustomTemplate().getBgColor());
                                view.setTitle(customAlbumBase.getData().getDtkCustomTemplate().getName());
                                //设置商品
                                loadGoods(customAlbumBase.getData().getDtkCustomTemplate().getGoodsStyle(), buildBannerItem(customAlbumBase.getData().getDtkCustomTemplate()));
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            view.showError(ex);
                        }
                    }

                }));
    }


    /**
     * Wraps each banner image URL of the template in an MTopBannerData, stores that as JSON in a
     * module-type-0 HomePickData, and puts it in a type-0 MultipleItem with no goods. Returns null
     * for a null template or a null or empty banner list, and loadGoods then adds no banner row.
     */
    private MultipleItem buildBannerItem(DtkCustomTemplate template) {
        MTopBannerData topBannerData = new MTopBannerData();
        MultipleItem multipleItem;
        if (template != null && template.getBanner() != null && template.getBanner().size() != 0) {
            List<MTopBannerData.BannerItem> bannerItemList = new ArrayList<>();
            for (int i = 0; i < template.getBanner().size(); i++) {
                MTopBannerData.BannerItem bannerItem = new MTopBannerData.BannerItem();
                bannerItem.setBannerImgUrl(template.getBanner().get(i));
                bannerItemList.add(bannerItem);
            }
            topBannerData.setBannerItemList(bannerItemList);
            HomePickData homePickData = new HomePickData();
            homePickData.setModuleTitle("");
            homePickData.setModuleType(0);
            homePickData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
            homePickData.setModuleDataJsonStr(new Gson().toJson(topBannerData));
            // Type 0 is the type the toggle leaves unchanged. setupGridLayout's lookup gives it
            // both columns, because it is not one of 2, 4, 6 or 8.
            multipleItem = new MultipleItem(0, null);
            multipleItem.setHomePickData(homePickData);
        } else {
            multipleItem = null;
        }
        return multipleItem;
    }

    /**
     * Starts the goods list over. It resets pageNumber, applies the layout and item type for
     * styleType, and requests page 1 with 10 goods per page. A non-empty reply replaces the
     * adapter data with topItem, if any, followed by one row per goods. An empty or null reply
     * only ends load-more and leaves the existing rows in place.
     */
    public void loadGoods(int styleType, final MultipleItem topItem) {
        pageNumber = 1;
        // Must run before the reply arrives, because the rows are built with the itemType set
        // here.
        setupGridLayout(styleType);

        Map<String, String> mMap = new HashMap<>();
        mMap.put("customId", RequestBuilder.urlEncode(albumId));
        mMap.put("page", pageNumber + "");
        mMap.put("limit", "10");

        // Sent to the CMS host, with common parameters built from the activity. The subscription
        // is added to disposables.
        disposables.add(RetrofitApiClient.create2("https://cmsapi.example/").getGoodsById(RequestBuilder.buildCommonParams(mMap, activity)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object data) {
                        handleResponse((CustomAlbumGoods) data);
                    }

                    public void handleResponse(CustomAlbumGoods customAlbumGoods) {
                        try {
                            if (customAlbumGoods.getData() != null && customAlbumGoods.getData().size() > 0) {
                                view.showLoading();
                                // Page 1 is in, so the next load-more asks for page 2.
                                pageNumber = 2;
                                List<NormGoodsBeanJava> goodsBeanList = customAlbumGoods.getData();
                                List<MultipleItem> items = new ArrayList<>();
                                if (topItem != null) {
                                    items.add(topItem);
                                }
                                for (NormGoodsBeanJava goodsBean : goodsBeanList) {
                                    MultipleItem itemBean = new MultipleItem(itemType, goodsBean);
                                    items.add(itemBean);
                                }
                                // setNewData replaces every row. loadMoreComplete lets the adapter
                                // ask for the next page again.
                                adapter.setNewData(items);
                                adapter.loadMoreComplete();
                            } else {
                                // With no goods, the adapter stops asking for more pages.
                                adapter.loadMoreEnd();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            view.showError(ex);
                        }
                    }
                }));

    }

    /**
     * Sets itemType and isGridMode from the template style and the stored goodsStyle. It then
     * installs a two-column grid in which types 2, 4, 6 and 8 take one column and every other type
     * spans both.
     */
    private void setupGridLayout(int styles) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getActivity(), 2);
        //设置图片样式
        int goodsStyle = StatHelper.getInstance(context).getInt("goodsStyle", 1);

        // A template style other than 0 lays the goods out two to a row (even types) from the start.
        isGridMode = styles != 0;
        itemType = 1;
        // The result is 2 × goodsStyle − 1 for style 0 and 2 × goodsStyle for any other style,
        // with an unknown goodsStyle counted as 4. Example: goodsStyle 3 with style 5 gives 6, a
        // one-column row.
        if (goodsStyle == 1) {
            if (styles == 0) {
                itemType = 1;
            } else {
                itemType = 2;
            }
        } else if (goodsStyle == 2) {
            if (styles == 0) {
                itemType = 3;
            } else {
                itemType = 4;
            }
        } else if (goodsStyle == 3) {
            if (styles == 0) {
                itemType = 5;
            } else {
                itemType = 6;
            }
        } else {
            if (styles == 0) {
                itemType = 7;
            } else {
                itemType = 8;
            }
        }

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter field and each row's view type are read at layout time, not when the
                // lookup is created.
                if (adapter.getItemViewType(position) == 2 || adapter.getItemViewType(position) == 4 ||
                        adapter.getItemViewType(position) == 6 || adapter.getItemViewType(position) == 8) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        view.getRecyclerView().setLayoutManager(gridLayoutManager);
    }

    /**
     * Requests page pageNumber with the same parameters as loadGoods and appends one row of the
     * current itemType per goods. The adapter's load-more listener calls it. pageNumber advances
     * only on a non-empty page, so after an error a later call asks for the same page again.
     */
    @Override
    public void loadMoreGoods() {

        Map<String, String> mMap = new HashMap<>();
        mMap.put("customId", RequestBuilder.urlEncode(albumId));
        mMap.put("page", pageNumber + "");
        mMap.put("limit", "10");

        disposables.add(RetrofitApiClient.create2("https://cmsapi.example/").getGoodsById(RequestBuilder.buildCommonParams(mMap, activity)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object data) {
                        handleResponse((CustomAlbumGoods) data);
                    }

                    public void handleResponse(CustomAlbumGoods customAlbumGoods) {
                        try {
                            if (customAlbumGoods.getData() != null && customAlbumGoods.getData().size() > 0) {
                                // Example: page 2 returns 10 goods, so pageNumber goes from 2 to
                                // 3.
                                pageNumber = pageNumber + 1;

                                List<NormGoodsBeanJava> goodsBeanList = customAlbumGoods.getData();
                                List<MultipleItem> items = new ArrayList<>();

                                for (NormGoodsBeanJava goodsBean : goodsBeanList) {
                                    MultipleItem itemBean = new MultipleItem(itemType, goodsBean);
                                    items.add(itemBean);
                                }
                                // addData appends after the existing rows, unlike setNewData in
                                // loadGoods. No banner row is added here.
                                adapter.addData(items);
                                adapter.loadMoreComplete();
                            } else {
                                // An empty or null page ends load-more, and the rows already shown
                                // stay.
                                adapter.loadMoreEnd();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            view.showError(ex);
                        }
                    }
                }));
    }
}
