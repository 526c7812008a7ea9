/*
 * Drives a paged half-price goods list for one round. selectPrevious copies the round, title and
 * route from the view; selectPage fetches page one and builds or refreshes a
 * RecHalfFareNewGoodsListAdapter with an optional banner; selectNext appends later pages. A scroll
 * listener added by resetPages calls selectNext when the list settles on its last item and the
 * footer status allows it, and it feeds the floating counter through scrollToPage and resetToPage.
 * Item clicks either open an in-app detail page or, after a login check, request a coupon link and
 * open it. selectPrevious must run before either page request, since both read roundBean.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.RushBuyRoundBean;
import com.alvetec.shoppingguide.model.response.ResponseEveryRushIntentData;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.mrbj.HalfFareGoodsListView;
import com.alvetec.shoppingguide.page.mrbj.adapter.RecHalfFareNewGoodsListAdapter;
import com.alvetec.shoppingguide.page.mrbj.bean.HalfFareNewBannerBean;
import com.alvetec.shoppingguide.page.mrbj.bean.HalfFareNewBean;
import com.alvetec.shoppingguide.page.mrbj.bean.ResponseHalfFareNew;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.alvetec.shoppingguide.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class HalfFareListPresenterImpl implements PagerControl {


    /**
     * The host activity is taken once here and used for every request and navigation.
     */
    public HalfFareListPresenterImpl(HalfFareGoodsListView view) {
        this.listView = view;

        activity = this.listView.getHostActivity();
    }

    @Override
    public void selectPrevious() {
        // roundBean must be set before selectPage or selectNext, which read its round and
        // round_type.
        roundBean = listView.getRound();
        title = listView.getRoundShow();
        eventRoute = listView.getStatPath();
    }

    @Override
    public void selectPage(int loadType) {
        // Only loadType 70001 shows the loading view; other values show an empty message.
        if (loadType != 70001) {
            listView.showMessage("");
        } else {
            listView.showLoading();
        }

        // A first-page load always restarts at page 1, and success moves page to 2 for selectNext.
        page = 1;

        Map<String, String> map = new HashMap<>();
        map.put("r", "ddq/half-price");
        map.put("page", page + "");
        map.put("size", "20");
        map.put("round", roundBean.getRound() + "");
        map.put("round_type", roundBean.getRound_type() + "");
        RetrofitApiClient.create2("http://mapi.goodsapi.example/")
                .getHalfFare(RequestBuilder.buildCommonParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseHalfFareNew>() {
                    @Override
                    public void accept(ResponseHalfFareNew rhfn) {
                        listView.showLoading();

                        if (rhfn != null) {
                            if (rhfn.getStatus() == 0) {
                                ResponseHalfFareNew.HalfFareNew rhfnd = rhfn.getData();

                                // The banner list is rebuilt on every first page: it holds one
                                // bean when the response banner string is non-empty and none
                                // otherwise.
                                bannerList = new ArrayList<>();
                                goodsList = rhfnd.getList();

                                String banner = rhfnd.getBanner();
                                if (!TextUtils.isEmpty(banner)) {
                                    HalfFareNewBannerBean bannerBean = new HalfFareNewBannerBean();
                                    bannerBean.setUrl(banner);
                                    bannerList.add(bannerBean);
                                }

                                // total is kept as a string because resetToPage passes it straight
                                // to FloatButtonUtil; selectNext parses it back to an int for its
                                // end test.
                                total = rhfn.getTotal() + "";

                                // The server time from each response is handed to TimeUtil, here
                                // and in selectNext.
                                TimeUtil.setServerTime(rhfn.getServer_time());
                                // An existing adapter gets both lists replaced in place; otherwise
                                // one is built, wired for clicks and attached.
                                if (goodsAdapter != null) {
                                    page = 2;

                                    goodsAdapter.refreshData(bannerList, goodsList);
                                    listView.getSwipeLayout().setRefreshing(false);
                                    // An empty first page sets BLANK_END, one of the statuses past
                                    // which the scroll listener refuses to load.
                                    if (goodsList.size() > 0) {
                                        goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                                    } else {
                                        goodsAdapter.setLoadStatus(FooterViewHolder.STATE_BLANK_END);
                                    }

                                    // resetPages adds a scroll listener after each successful
                                    // first page.
                                    resetPages();
                                } else {
                                    // If the swipe layout is gone, no adapter is built and page
                                    // stays 1.
                                    if (listView.getSwipeLayout() == null)
                                        return;
                                    page = 2;


                                    goodsAdapter = new RecHalfFareNewGoodsListAdapter(activity, bannerList, goodsList);
                                    goodsAdapter.setOnItemClickListener(new RecHalfFareNewGoodsListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // The item is looked up in the adapter by position at
                                            // click time and handed to handleItemClick.
                                            handleItemClick(goodsAdapter.getItem(position));
                                        }
                                    });

                                    listView.getRecyclerView().setAdapter(goodsAdapter);

                                    listView.getSwipeLayout().setRefreshing(false);

                                    if (goodsList.size() > 0) {
                                        goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                                    } else {
                                        goodsAdapter.setLoadStatus(FooterViewHolder.STATE_BLANK_END);
                                    }

                                    resetPages();
                                }
                            } else {
                                // A non-zero status shows the view's error state with no
                                // throwable.
                                if (listView.getSwipeLayout() == null)
                                    return;
                                listView.showError(null);
                                listView.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();

                        if (listView == null)
                            return;
                        listView.showLoading();

                        if (listView.getSwipeLayout() == null)
                            return;

                        // On a failed first page with items already shown, the footer is only
                        // hidden, whereas selectNext shows a network error in that case.
                        if (goodsAdapter != null) {
                            listView.getSwipeLayout().setRefreshing(false);
                            goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                        } else {
                            listView.showError(throwable);
                            listView.getSwipeLayout().setRefreshing(false);
                        }
                    }
                });
    }

    // 领券跳转
    private void openCoupon(HalfFareNewBean bean) {
        // id goes into the server request and the click statistics; goodsId is used for the
        // coupon-link request.
        final String id = bean.getId();
        final String goodsId = bean.getGoodsid();

        // Both the route and the id are URL-encoded before going into the form body.
        Map<String, String> para = new HashMap<>();
        para.put("r", RequestBuilder.urlEncode("ddq/miu"));
        para.put("id", RequestBuilder.urlEncode(id + ""));
        RetrofitApiClient.create2("http://mapi.goodsapi.example/")
                .getEveryRushIntentData(RequestBuilder.buildFormRequestBody(para, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseEveryRushIntentData>() {
                    @Override
                    public void accept(ResponseEveryRushIntentData result) {
                        if (result != null) {
                            if (result.getStatus() == 0) {
                                // On status 0 the coupon link is requested for goodsId and the
                                // response URL is opened, both before the click is recorded.
                                OpenPlatformGoodsUtil.requestCouponLink(1, goodsId, activity);

                                String intentUrl = result.getData().getUrl();
                                OpenPlatformGoodsUtil.openJumpUrl(activity, intentUrl, 30000);
                                // Statistics are wrapped in try so that a failure there is only
                                // logged; the jump has already been made by then.
                                try {
                                    ActionInfo actionInfo = new ActionInfo();
                                    actionInfo.setTitle("click");
                                    actionInfo.setUrl("领券购买");
                                    actionInfo.setType("coupon");
                                    actionInfo.setImage(StatUtil.joinKeys(false, eventRoute, "商品列表"));

                                    Properties properties = new Properties();
                                    // The goods id travels under the gid key as the extras of the
                                    // tracked click.
                                    properties.put("gid", id);
                                    actionInfo.setExtras(properties);
                                    StatUtil.trackClick(activity, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
                                } catch (Exception e) {
                                    LogUtils.debug("DtkStatUtil-Exception-->" + Log.getStackTraceString(e));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();

                        // A failed request shows a toast unless the view reference is null.
                        if (listView == null)
                            return;

                        ToastUtil.show("跳转失败");
                    }
                });
    }

    private void handleItemClick(HalfFareNewBean goods) {
        // type 1 goes through coupon redemption, type 2 opens the in-app detail page, and any
        // other value does nothing.
        int type = goods.getType();
        LogUtils.debug("HalfFareGoodsListFgPresenter--goodsId->" + goods.getId());
        // 状态 1跳转第三方，2应用内跳转
        if (type == 1) {// 第三方，兑换优惠券
            // checkLoginAndAuth gets a callback that also calls openCoupon; when it returns true,
            // the coupon is opened right here.
            if (OpenPlatformGoodsUtil.checkLoginAndAuth(activity,
                    new OpenPlatformGoodsUtil.AfterAuthAction() {
                        @Override
                        public void onAction() {
                            openCoupon(goods);
                        }
                    })) {
                openCoupon(goods);
            }
        } else if (type == 2) {// 应用内部
            // Only id, image, title and route are filled into this detail payload.
            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
            intentGoodsDetailBean.setId(goods.getId());
            intentGoodsDetailBean.setImage(goods.getPic());
            intentGoodsDetailBean.setGoodsName(goods.getTitle());
            intentGoodsDetailBean.setEventRoute(eventRoute);
            IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
        }
    }

    @Override
    public void selectNext() {
        // Requests the current page without resetting it; page grows only when a non-empty page
        // arrives, so a failed or empty page is requested again next time.
        Map<String, String> map = new HashMap<>();
        map.put("r", "ddq/half-price");
        map.put("page", page + "");
        map.put("size", "20");
        map.put("round", roundBean.getRound() + "");
        map.put("round_type", roundBean.getRound_type() + "");
        RetrofitApiClient.create2("http://mapi.goodsapi.example/")
                .getHalfFare(RequestBuilder.buildCommonParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseHalfFareNew>() {
                    @Override
                    public void accept(ResponseHalfFareNew rhfn) {
                        // A null response or non-zero status marks the footer as a network error,
                        // which the scroll listener does not treat as blocking, so the next idle
                        // at the end retries.
                        if (rhfn == null || rhfn.getStatus() != 0) goodsAdapter.setLoadStatus(FooterViewHolder.STATE_NETWORK_ERROR);
                        if (rhfn != null) {
                            if (rhfn.getStatus() == 0) {
                                ResponseHalfFareNew.HalfFareNew rhfnd = rhfn.getData();
                                goodsList = rhfnd.getList();

                                total = rhfn.getTotal() + "";
                                TimeUtil.setServerTime(rhfn.getServer_time());

                                listView.getSwipeLayout().setRefreshing(false);
                                // Non-empty page: page advances and the items are appended; for
                                // example, when page 2 arrives, page becomes 3.
                                if (goodsList.size() > 0) {
                                    page++;
                                    goodsAdapter.addData(goodsList);
                                    goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                                } else {
                                    // Empty page: total, just set from this response, is parsed
                                    // back and compared with the last visible position. For
                                    // example, lastPosition 30 with total 45 gives
                                    // END_REFRESH_AGAIN, while lastPosition 45 gives
                                    // END_MARK_GOOD_VALUE.
                                    if (lastPosition < Integer.parseInt(total)) {
                                        goodsAdapter.setLoadStatus(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                    } else {
                                        goodsAdapter.setLoadStatus(FooterViewHolder.STATE_END_MARK_GOOD_VALUE);
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The error path stops early if the view or its swipe layout is gone.
                        if (listView == null)
                            return;
                        if (listView.getSwipeLayout() == null)
                            return;
                        listView.showLoading();

                        if (goodsAdapter != null) {
                            listView.getSwipeLayout().setRefreshing(false);
                            goodsAdapter.setLoadStatus(FooterViewHolder.STATE_NETWORK_ERROR);
                        } else {
                            listView.showError(throwable);
                            listView.getSwipeLayout().setRefreshing(false);
                        }
                    }
                });
    }

    // 滚动监听相关算法
    @Override
    public void resetPages() {
        // Positions and item counts come from the view's layout manager rather than a field of
        // this class.
        listView.getRecyclerView()
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        scrollToPage(newState);

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            lastPosition = listView.getLayoutManager().findLastVisibleItemPosition();
                            // A layout holding a single item sets END_MARK_GOOD_VALUE, which then
                            // blocks further loads.
                            if (listView.getLayoutManager().getItemCount() == 1) {
                                // 一页不到
                                goodsAdapter.setLoadStatus(FooterViewHolder.STATE_END_MARK_GOOD_VALUE);
                            } else if (lastPosition + 1 == listView.getLayoutManager().getItemCount()) {
                                // Loading is skipped while the footer is LOADING,
                                // END_MARK_GOOD_VALUE, BLANK_END or equal to hideStatus; setting
                                // LOADING before selectNext keeps repeated idle events from
                                // sending a second request.
                                if (goodsAdapter.getLoadStatus() != FooterViewHolder.STATE_LOADING
                                        && goodsAdapter.getLoadStatus() != FooterViewHolder.STATE_END_MARK_GOOD_VALUE
                                        && goodsAdapter.getLoadStatus() != FooterViewHolder.STATE_BLANK_END
                                        && goodsAdapter.getLoadStatus() != hideStatus
                                        ) {
                                    goodsAdapter.setLoadStatus(FooterViewHolder.STATE_PULL_MORE);
                                    goodsAdapter.setLoadStatus(FooterViewHolder.STATE_LOADING);
                                    selectNext();
                                }

                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Every scroll updates lastPosition, which selectNext also reads for its
                        // end test.
                        lastPosition = listView.getLayoutManager().findLastVisibleItemPosition();

                        resetToPage(lastPosition);
                    }

                });
    }

    // 状态变更
    @Override
    public void scrollToPage(int newState) {
        // Forwards each scroll state to FloatButtonUtil for the number layout and the to-top view.
        FloatButtonUtil.switchLayoutsByIndex(
                newState,
                listView.getFloatNumLayoutView(),
                listView.getFloatToTopView());
    }

    /**
     * Example: a last visible position of 12 passes 10 as the current number, along with the
     * string total and the fixed value 10.
     */
    @Override
    public void resetToPage(int position) {
        // 列表位置与商品序号相差2
        FloatButtonUtil.updateFloatBtnWithNum(position - 2,
                total,
                10,
                listView.getFloatBtnView(),
                listView.getFloatNumCurrentView(),
                listView.getFloatNumTotalView(),
                listView.getFloatToTopView(),
                listView.getRecyclerView());
    }
    private HalfFareGoodsListView listView;
    private Activity activity;

    // 页面
    private int page = 1;
    /**
     * Last visible position from the scroll listener; 0 until the first scroll event.
     */
    private int lastPosition;

    // data
    private List<HalfFareNewBannerBean> bannerList = new ArrayList<>();
    private List<HalfFareNewBean> goodsList = new ArrayList<>();
    /**
     * Set only by selectPrevious.
     */
    private RushBuyRoundBean roundBean;

    /**
     * Null until a first page succeeds while the swipe layout exists.
     */
    private RecHalfFareNewGoodsListAdapter goodsAdapter;

    // 其他
    private String total;
    private String title;
    /**
     * Stat path from the view; used in click tracking and passed to detail pages.
     */
    private String eventRoute;

    /**
     * Compared with the footer status in the scroll listener as one more status that blocks
     * loading.
     */
    private int hideStatus = 8;
}
