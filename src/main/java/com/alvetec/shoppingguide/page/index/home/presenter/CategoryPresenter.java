/*
 * Drives a category tab of the home page: it fetches goods for the view's keyword in pages of 20
 * over a Retrofit call on RxJava, builds or refills a RecHomeCategoryListAdapter, and pages
 * further as the user scrolls to the end. The sort order is stored per category in a local table
 * row keyed 'cid_<keyword>'. loadGoods reads that row back, and the sort bars' shared listener
 * rewrites it and then reloads from page one. pageIndex and cacId carry paging state from each
 * response into the next request, so loadMoreGoods depends on an earlier successful loadGoods
 * having created the adapter. The scroll listener also toggles the sticky sort bar,
 * pull-to-refresh and the floating buttons.
 */
package com.alvetec.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.db.Goods_List_Order_By;
import com.alvetec.shoppingguide.model.db.Today_Classify;
import com.alvetec.shoppingguide.model.response.ResponseGoods;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.alvetec.shoppingguide.page.index.home.IndexHomeNewView;
import com.alvetec.shoppingguide.page.index.home.adapter.RecHomeCategoryListAdapter;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.alvetec.shoppingguide.widget.GoodsListOrderByView;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.umeng.pro.TodayClassifyDaoImpl;
import com.umeng.pro.IGoodsListOrderByDao;
import com.umeng.pro.TodayClassifyDao;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.LogUtils;
import com.umeng.pro.RequestBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.umeng.pro.GoodsListOrderByDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryPresenter implements CategoryPresenterContract
{
    private IndexHomeNewView homeView;
    private Activity activity;
    private Context context;

    private RecHomeCategoryListAdapter adapter;

    /**
     * Category rows read from the local table for the keyword; the first row becomes
     * currentClassify and is handed to the adapter along with the goods.
     */
    private List<Today_Classify> classifyList;
    private Today_Classify currentClassify;
    private TodayClassifyDao classifyDao;
    /**
     * Sort-order table holding one row per 'cid_<keyword>' key, shared by resetSortOrder,
     * onOrderChanged and loadGoods.
     */
    private IGoodsListOrderByDao orderDao;

    // 商品分页数
    private int pageIndex = 1;
    // view需要设置的一些参数
    private int lastVisibleItem;
    /**
     * Paging cursor returned by the server as cac_id; it is cleared when a first page is requested
     * and sent back with every following page.
     */
    private String cacId = "";
    /**
     * Server total kept as a string. loadMoreGoods parses it, so a non-empty response must have
     * set it before an empty next page arrives.
     */
    private String totalCount;
    /**
     * Current sort key, 'average' by default. loadGoods overwrites it from the stored row, or with
     * an empty string when the category has no row yet.
     */
    private String sortOrder = "average";

    /**
     * Holds only the latest page received, not the whole list; the adapter accumulates pages
     * itself through addData.
     */
    private List<NormGoodsBean> goodsList = new ArrayList<>();
    /**
     * View title captured in init and passed to the adapter and to every goods-detail request.
     */
    private String eventRoute;
    /**
     * The sticky sort bar's order change, which the list header's sort bar shares.
     */
    private GoodsListOrderByView.OrderChangeListener orderChangeListener;
    /**
     * Kept so bindScrollListener can remove the previous listener before adding a new one; without
     * that, each reload would stack another listener.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public CategoryPresenter(IndexHomeNewView homeView)
    {
        this.homeView = homeView;
        this.activity = homeView.getActivity4();
        this.context = activity.getApplicationContext();

        classifyDao = new TodayClassifyDaoImpl();
        orderDao = new GoodsListOrderByDao();
    }

    /**
     * Must run before bindOrderView. It creates the shared orderChangeListener, which
     * bindOrderView would otherwise attach as null, and it captures eventRoute before any adapter
     * is built.
     */
    @Override
    public void init()
    {
        eventRoute = homeView.getTitle();
        //默认综合
        homeView.getOrderByView().selectOrder(true, "average");
        // The listener first stores the new order and scrolls the list, then reloads with type
        // 70003, which takes the inline-message branch of loadGoods.
        homeView.getOrderByView().setOnOrderChangeListener(orderChangeListener = new GoodsListOrderByView.OrderChangeListener()
        {
            @Override
            public void onOrderChanged(String orderBy)
            {
                CategoryPresenter.this.onOrderChanged(orderBy);
                loadGoods(70003);
            }
        });
    }

    /**
     * Stores the chosen order in the row keyed 'cid_<keyword>', the same key that resetSortOrder
     * inserts and loadGoods reads, so the reload that follows picks it up.
     */
    private void onOrderChanged(String orderBy)
    {
        LogUtils.debug("TodayCategoryFgPresenter_onOrderSelectedChange--orderBy-->" + orderBy);
        String condition = "goods_list='cid_" + homeView.getKeyword() + "'";

        ContentValues values = new ContentValues();
        values.put("list_order_by", orderBy);
        orderDao.update(values, condition);

        // 列表置顶
        homeView.getRecyclerView().scrollToPosition(1);

    }

    /**
     * The list header's sort bar shows the order the list is in, as the sticky one does, and
     * changes it as the sticky one does.
     */
    public void bindOrderView(GoodsListOrderByView orderView)
    {
        orderView.selectOrder(true, sortOrder);
        orderView.setOnOrderChangeListener(orderChangeListener);
    }
    /**
     * 重置排序规则
     */
    @Override
    public void resetSortOrder()
    {
        // Deletes before inserting, so the category keeps a single row set back to 'average'.
        // Skipping the delete would leave older rows, and loadGoods reads only the first one by
        // id.
        Goods_List_Order_By orderByDao = new Goods_List_Order_By();
        orderByDao.setGoodsList("cid_" + homeView.getKeyword());
        orderByDao.setListOrderBy("average");
        orderDao.deleteWhere("goods_list='cid_" + homeView.getKeyword() + "'");
        orderDao.insert(orderByDao);
    }

    /**
     * Always restarts at page 1 with an empty cac_id, so the same path serves first load, refresh
     * and re-sort.
     */
    @Override
    public void loadGoods(final int loadType)
    {
        // Type 70001, sent by refreshFromTop, calls showLoading. Every other type, such as 70003
        // from a sort change, shows an empty message instead.
        if(loadType != 70001)
        {
            // 设置正在加载更多图标及文字
            homeView.showMessage("");
        }
        else
        {
            homeView.showLoading();
        }

        Map<String, String> parameters = new HashMap<>();
        parameters.put("r", "list/cid");

        Goods_List_Order_By orderByDao = new Goods_List_Order_By();
        // A stored order wins when present. A row with a null order leaves sortOrder unchanged,
        // and a missing row sends an empty sort.
        List<Goods_List_Order_By> orderByList = orderDao.queryWhere("goods_list='cid_" + homeView.getKeyword() + "'", "id");
        if(orderByList.size() > 0)
        {
            orderByDao = orderByList.get(0);

            if(orderByDao.getListOrderBy() != null)
            {
                sortOrder = orderByDao.getListOrderBy();
            }
        }
        else
        {
            sortOrder = "";
        }

        // Keeps the sticky bar's selection in step with the order actually being requested.
        homeView.getOrderByView().selectOrder(true, sortOrder);

        pageIndex = 1;
        cacId = "";

        parameters.put("page",  pageIndex + "");
        parameters.put("cid",  homeView.getKeyword() + "");
        parameters.put("size",  "20");
        parameters.put("sort", sortOrder);  // 排序规则

        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch views directly.
        RetrofitApiClient.create2("http://mapi.shopguide.example/")
                .getTodayCategoryGoodsList(RequestBuilder.buildCommonParams(parameters, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>()
                {
                    @Override
                    public void accept(ResponseGoods responseGoods)
                    {
                        homeView.showLoading();
                        if (responseGoods != null)
                        {
                            // An empty first page changes nothing except the refresh indicator, so
                            // an existing adapter keeps its old items.
                            if (responseGoods.getData().size() > 0)
                            {
                                goodsList = responseGoods.getData();
                                totalCount = responseGoods.getTotal() + "";

                                // With an adapter already set, the data is swapped in place;
                                // otherwise a new adapter is built and attached. Both paths end
                                // the same way: page 2, new cac_id, footer hidden, scroll listener
                                // rebound.
                                if(adapter != null)
                                {
                                    classifyList = classifyDao.queryWhere("cid=" + homeView.getKeyword(), "id");
                                    // If the table has no row, currentClassify keeps its previous
                                    // value here, whereas the first-time branch substitutes an
                                    // empty Today_Classify.
                                    if(classifyList.size() > 0)
                                    {
                                        currentClassify = classifyList.get(0);
                                    }
                                    adapter.updateData(currentClassify, goodsList);
                                    pageIndex = 2;
                                    cacId = responseGoods.getCac_id();
                                    // 设置状态
                                    adapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                                    // 关闭刷新
                                    setRefreshing2(false);


                                    // 绑定滚动监听
                                    bindScrollListener();
                                }
                                else
                                {
                                    classifyList = classifyDao.queryWhere("cid=" + homeView.getKeyword(), "id");
                                    if(classifyList.size() > 0)
                                    {
                                        currentClassify = classifyList.get(0);
                                    }
                                    else
                                    {
                                        currentClassify = new Today_Classify();
                                    }

                                    // Created once and reused on later refreshes; it receives this
                                    // presenter, the keyword, the category row, the first page and
                                    // the route.
                                    adapter =  new RecHomeCategoryListAdapter(activity, CategoryPresenter.this
                                            , homeView.getKeyword(), currentClassify, goodsList, eventRoute);
                                    adapter.setOnItemClickListener(new RecHomeCategoryListAdapter.OnItemClickListener()
                                    {
                                        @Override
                                        public void onItemClick(View view, int position)
                                        {
                                            // Builds the detail request from the clicked item,
                                            // turning numbers into strings (a price of 9.9 becomes
                                            // "9.9") and passing 20011 as the from-type.
                                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();

                                            intentGoodsDetailBean.setId(adapter.getGoodsItem(position)
                                                    .getId());
                                            intentGoodsDetailBean.setImage(adapter.getGoodsItem(position)
                                                    .getImage());
                                            intentGoodsDetailBean.setFromType(20011);
                                            intentGoodsDetailBean.setGoodsName(adapter.getGoodsItem(position)
                                                    .getTitle());
                                            intentGoodsDetailBean.setPrice(adapter.getGoodsItem(position)
                                                    .getPrice() + "");
                                            intentGoodsDetailBean.setCoupon_value(adapter.getGoodsItem(position)
                                                    .getCoupon_value() + "");
                                            intentGoodsDetailBean.setSell_num(adapter.getGoodsItem(position)
                                                    .getSell_num()+ "");
                                            intentGoodsDetailBean.setEventRoute(eventRoute);

                                            IntentDetailUtils.openGoodsDetail(activity,
                                                    intentGoodsDetailBean
                                            );
                                        }
                                    });

                                    adapter.setOnReloadListener(new RecHomeCategoryListAdapter.OnReloadListener()
                                    {
                                        @Override
                                        public void onReload(View view, int position)
                                        {
                                            // A reload from the adapter scrolls to the top and
                                            // runs a full loadGoods with type 70001.
                                            refreshFromTop();
                                        }
                                    });
                                    homeView.getRecyclerView().setAdapter(adapter);
                                    // Page 1 is done, so the next loadMoreGoods asks for page 2.
                                    pageIndex = 2;

                                    cacId = responseGoods.getCac_id();
                                    // 设置状态
                                    adapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);

                                    // 关闭刷新
                                    setRefreshing2(false);

                                    // 绑定滚动监听
                                    bindScrollListener();
                                }
                            }
                            else
                            {
                                setRefreshing2(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable)
                    {
                        // When the list already exists, only the refresh indicator and footer are
                        // reset and the old items stay. The error view appears only when no
                        // adapter exists yet, and nothing here runs if the view has no swipe
                        // layout.
                        if(homeView == null)
                        {
                            return;
                        }

                        if(homeView.getSwipeLayout() != null)
                        {
                            setRefreshing2(false);
                            homeView.showLoading();

                            if(adapter != null)
                            {
                                adapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);
                            }
                            else
                            {
                                homeView.showError(throwable);
                            }
                        }

                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void notifyAdapterChanged()
    {
        if(adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests page pageIndex with the last cac_id and the sortOrder chosen by the latest
     * loadGoods. It touches the adapter without a check, so it must follow a successful loadGoods.
     */
    @Override
    public void loadMoreGoods()
    {
        LogUtils.debug("TodayCategoryFgPresenter_loadMoreData--goodsListOrderBy-->" + sortOrder);

        Map<String, String> parameters = new HashMap<>();
        parameters.put("r", "list/cid");

        parameters.put("page",  pageIndex + "");
        parameters.put("cid",  homeView.getKeyword() + "");
        parameters.put("size",  "20");
        parameters.put("sort", sortOrder);  // 排序规则
        parameters.put("cac_id", cacId);


        RetrofitApiClient.create2("http://mapi.shopguide.example/")
                .getTodayCategoryGoodsList(RequestBuilder.buildCommonParams(parameters, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseGoods>()
                {
                    @Override
                    public void accept(ResponseGoods responseGoods)
                    {
                        if (responseGoods != null)
                        {
                            // A non-empty page is appended and the cursor moves on: after the
                            // first page pageIndex is 2, this response makes it 3 and stores the
                            // new cac_id.
                            if (responseGoods.getData().size() > 0)
                            {
                                totalCount = responseGoods.getTotal() + "";
                                // 设置状态
                                adapter.setLoadStatus(FooterViewHolder.STATE_LOADING_HIDDEN);

                                // 更新商品列表
                                goodsList = responseGoods.getData();
                                // 加载更多结束
                                adapter.addData(goodsList);
                                // 增加分页
                                pageIndex = pageIndex + 1;
                                cacId = responseGoods.getCac_id();
                            }
                            else
                            {
                                // An empty page is judged against the server total. With
                                // lastVisibleItem 35 and a total of 120, items are still missing,
                                // so the footer offers another try; with 40 against 40, it reports
                                // everything loaded.
                                if (lastVisibleItem < Integer.parseInt(totalCount))
                                {
                                    // 加载完毕，但还有未显示的商品，这里存在网络错误的可能性~~~
                                    // 设置状态
                                    adapter.setLoadStatus(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                }
                                else
                                {
                                    // 没有更多
                                    adapter.setLoadStatus(FooterViewHolder.STATE_ALL_LOADED);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable)
                    {
                        throwable.printStackTrace();
                        // On failure, pageIndex and cacId are left unchanged, so the next attempt
                        // requests the same page.
                        if(homeView == null)
                        {
                            return;
                        }
                        // 设置为加载更多失败~
                        adapter.setLoadStatus(FooterViewHolder.STATE_NETWORK_ERROR);
                    }
                });
    }

    @Override
    public void bindScrollListener()
    {
        // Called after every successful first page; removing the earlier listener keeps only one
        // of this presenter's listeners attached.
        if(scrollListener != null)
        {
            homeView.getRecyclerView().removeOnScrollListener(scrollListener);
        }
        homeView.getRecyclerView().addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                // The floating buttons switch on every scroll-state change, not only when
                // scrolling stops.
                trackExposure(newState);

                if (newState ==RecyclerView.SCROLL_STATE_IDLE)
                {
                    lastVisibleItem = homeView.getLayoutManager().findLastVisibleItemPosition();
                    // 加载更多数据
                    if (homeView.getLayoutManager().getItemCount() == 1)
                    {
                        // With a single item in the list, the footer is set to all loaded and the
                        // rest of this callback is skipped, including the pull-to-refresh check
                        // below.
                        adapter.setLoadStatus(FooterViewHolder.STATE_ALL_LOADED);
                        return;
                    }

                    LogUtils.debug("HomeCategoryFgPresenter--onScrollStateChanged-lastVisibleItem--->" + lastVisibleItem);
                    LogUtils.debug("HomeCategoryFgPresenter--onScrollStateChanged-getItemCount--->" + homeView.getLayoutManager()
                            .getItemCount());
                    // Loads more only when the last item is visible and no load is running or
                    // finished; for example, with 41 items, a last visible position of 40 triggers
                    // it.
                    if (lastVisibleItem + 1 == homeView.getLayoutManager().getItemCount())
                    {
                        LogUtils.debug("HomeCategoryFgPresenter--onScrollStateChanged-getLoadStatus--->" +adapter.getLoadStatus());

                        if(adapter.getLoadStatus() != FooterViewHolder.STATE_LOADING && adapter.getLoadStatus() != FooterViewHolder.STATE_ALL_LOADED)
                        {
                            // The loading status set next is what makes the check above refuse a
                            // second request until the response replaces it.
                            adapter.setLoadStatus(FooterViewHolder.STATE_PULL_MORE);
                            // 设置正在加载更多图标及文字~~
                            adapter.setLoadStatus(FooterViewHolder.STATE_LOADING);
                            // 加载之
                            loadMoreGoods();
                        }
                    }
                }

                // 及时刷新
                View errorView = homeView.getEmptyView();
                // Both positions start at -100 and are taken from the screen in dp. With the
                // strategy bar visible and top1 at 100, a bottom of 100 or less disables refresh,
                // 129 or more enables it, and values in between leave it unchanged; each branch
                // also stops the indicator.
                int bottom1 = -100;
                int mHeightPx = IndexHomeNewFragment.getStrategyBase().getVisibility() == View.VISIBLE ? 30:0;
                int top1 = -100;
                if(errorView != null)
                {
                    int[] location = new int[2];
                    errorView.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];

                    top1 = ScreenUtil.pxToDp(y);
                }
                // 当前页面的loading
                View loadingView = homeView.getLoadingView();
                if(loadingView != null)
                {
                    int[] location = new int[2];
                    loadingView.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];

                    bottom1 = ScreenUtil.pxToDp(y);
                }

                if(bottom1 <= top1)
                {
                    // 不允许下拉刷新
                    homeView.getSwipeLayout().setRefreshEnabled(false);
                    setRefreshing2(false);
                }
                if(bottom1 >= top1 + mHeightPx -1)
                {
                    // 允许下拉刷新
                    homeView.getSwipeLayout().setRefreshEnabled(true);
                    setRefreshing2(false);
                }

                LogUtils.debug("HomeCategoryFgPresenter--scrollRecycleView" + "--onScrollStateChanged--top-->" + top1);
                LogUtils.debug("HomeCategoryFgPresenter--scrollRecycleView" + "--onScrollStateChanged--bottom-->" + bottom1);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);


                // 获取最后一个可见item的位置
                if (homeView.getLayoutManager() != null)
                {
                    // The floating-button state is refreshed on every scroll step from the new
                    // last visible position.
                    lastVisibleItem = homeView.getLayoutManager().findLastVisibleItemPosition();
                    reportScrollPosition(lastVisibleItem);
                }


                // Probes the child one pixel below the list's top, halfway across the sort bar's
                // width. Every list item's content description must parse as an integer, or
                // parseInt throws; a value of 1 or more shows the sticky bar.
                float x = homeView.getOrderByView().getMeasuredWidth()/2f;
                float y = 1;

                View child = recyclerView.findChildViewUnder(x, y);
                LogUtils.error("HomePickFgNewPresenter---onScrolled---po-->" + recyclerView.getChildLayoutPosition(child));
                if (child != null){
                    String contentDescription = child.getContentDescription().toString();
                    int stickInfo = Integer.parseInt(contentDescription);
                    LogUtils.error("HomeCategoryFgPresenter---onScrolled---stickInfo-->" + stickInfo);
                    if (stickInfo >= 1)
                    {
                        homeView.getOrderByView().setVisibility(View.VISIBLE);
                    } else
                    {
                        homeView.getOrderByView().setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void trackExposure(int newState)
    {
        // Passes the raw scroll state to FloatButtonUtil, which switches between the strategy and
        // message layouts.
        FloatButtonUtil.switchLayoutsByIndex(newState,
                homeView.getStrategyBaseLayout(), homeView.getMsgBaseLayout());
    }

    private void refreshFromTop()
    {
        homeView.getRecyclerView().scrollToPosition(0);
        loadGoods(70001);
    }

    @Override
    public void reportScrollPosition(int lastVisibleItem)
    {
        // Hides the search layout, then updates the floating buttons from the last visible
        // position minus one against totalCount, passing the fixed value 10 along.
        homeView.getSearchBaseLayout()
                .setVisibility(View.GONE);

        FloatButtonUtil.updateFloatBtnWithNum(lastVisibleItem - 1,totalCount,
                10,
                homeView
                .getSignBaseLayout(), homeView
                .getRecommendText(), homeView
                .getRemindText(), homeView
                .getMsgBaseLayout(), homeView
                .getRecyclerView());
    }

    /**
     * Stops the swipe layout's refresh indicator, and does nothing when the view has no swipe
     * layout.
     */
    private void setRefreshing2(boolean b)
    {
        if(homeView.getSwipeLayout() != null)
        {
            homeView.getSwipeLayout().setRefreshing(false);
        }
    }
}
