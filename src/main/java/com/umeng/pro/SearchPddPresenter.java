/*
 * Drives search results from the PDD source through a view that shows pages, errors and toasts.
 * requestPddSearch stores the query (searchBean, params, keyword), restarts paging and fetches
 * page 1. loadPdd reuses that stored query and pageNo to append later pages, so it must follow a
 * requestPddSearch. Both turn each response into type-1004 goods rows through buildItems. Two
 * further calls fetch a count and an auth URL and pass them to the view or show a toast.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.util.Log;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchResultGoodsBean;
import com.dtk.lib_base.entity.SearchResultPddData;
import com.dtk.lib_base.entity.SearchResultPddDataListItem;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPddPresenter extends BasePresenter<SearchResultContract.PddSearchView> implements SearchResultContract.PddSearchPresenter {
    /**
     * Created as a PddSearchDataSource; supplies the search, count and auth-URL streams used
     * below.
     */
    private SearchResultContract.PddSearchModel model;
    private SearchBean searchBean;
    private Map<String, String> searchParams;
    private String keyword;
    /**
     * Next page to fetch: set to 1 by requestPddSearch, to 2 after a non-empty first page, then
     * incremented by loadPdd after each non-empty page. Empty or failed pages leave it unchanged,
     * so the same page is requested again.
     */
    private int pageNo;
    /**
     * Total count reported by the server for the current query; stays 0 until a non-empty first
     * page arrives and is passed to the view only with that first page.
     */
    private int total;

    public final int TYPE_REFRESH = 0;
    public final int TYPE_LOAD_MORE = 1;

    public SearchPddPresenter() {
        this.model = new PddSearchDataSource();
    }

    @Override
    public void requestPddSearch(Context context, int type,
                                 SearchBean searchBean,
                                 Map<String, String> searchParams,
                                 String keyword) {
        // With no view attached nothing is stored, so the previous query stays in place.
        if (!isViewAttached()) return;
        this.searchBean = searchBean;
        this.searchParams = searchParams;
        this.keyword = keyword;

        // A new query restarts paging at page 1 and clears the previous total before the request
        // goes out.
        pageNo = 1;
        total = 0;

        getView().showLoading("");

        model.searchPdd(context, this.searchBean, this.searchParams, this.keyword, pageNo)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SearchResultPddData>>() {
                    @Override
                    public void accept(BaseResult<SearchResultPddData> searchResultBaseResult) throws Exception {
                        // Checked again inside the consumer because the view can detach while the
                        // request is running.
                        if (!isViewAttached()) return;
                        // A code of 1 counts as success; any other code is shown to the view as an
                        // error.
                        if (searchResultBaseResult.getCode() == 1) {
                            // A null or empty goods list counts as no results: the view gets a
                            // null list with total still 0, and pageNo stays 1.
                            if (searchResultBaseResult.getData().getGoods_list() != null && !searchResultBaseResult.getData().getGoods_list().isEmpty()) {
                                total = searchResultBaseResult.getData().getTotal_count();
                                getView().showPddResultsPage(buildItems(context,
                                        searchResultBaseResult.getData(),
                                        searchResultBaseResult.getData().getGoods_list()),total);
                                // Page 1 has been shown, so the next loadPdd call asks for page 2.
                                pageNo = 2;
                            } else {
                                getView().showPddResultsPage(null,total);
                            }
                        } else {
                            getView().onError(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) return;
                        getView().onError(null);
                        LogUtils.error("SearchResultPddFgPresenter-->" + Log.getStackTraceString(throwable));
                    }
                });
    }

    @Override
    public void loadPdd(Context context) {
        // Reuses the query stored by the last requestPddSearch; before any search the stored
        // fields are null and pageNo is 0.
        if (!isViewAttached()) return;
        model.searchPdd(context, this.searchBean, this.searchParams, this.keyword, pageNo)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SearchResultPddData>>() {
                    @Override
                    public void accept(BaseResult<SearchResultPddData> searchResultBaseResult) throws Exception {
                        if (!isViewAttached()) return;
                        if (searchResultBaseResult.getCode() == 1) {
                            if (searchResultBaseResult.getData().getGoods_list() != null && !searchResultBaseResult.getData().getGoods_list().isEmpty()) {
                                getView().showPddResults(buildItems(context,
                                        searchResultBaseResult.getData(),
                                        searchResultBaseResult.getData().getGoods_list()));
                                // Only a non-empty page advances pageNo.
                                pageNo++;
                            } else {
                                getView().showPddResults((List<SearchPageState>) null);
                            }
                        } else {
                            // Unlike the first page, a failed later page shows the empty state
                            // rather than an error.
                            getView().showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) return;
                        getView().showEmpty();
                        LogUtils.error("SearchResultPddFgPresenter-->" + Log.getStackTraceString(throwable));
                    }
                });
    }

    /**
     * Maps each PDD item to a goods row of type 1004; the data argument is not read. Amounts are
     * divided by 100 and the promotion rate by 10, then turned into strings for display.
     */
    private List<SearchPageState> buildItems(Context context, SearchResultPddData data, List<SearchResultPddDataListItem> listItems) {
        List<SearchPageState> items = new ArrayList<>();
        SearchPageState pageState = new SearchPageState();
        SearchResultGoodsBean goodsBean = new SearchResultGoodsBean();

        for (SearchResultPddDataListItem item : listItems) {
            pageState = new SearchPageState();
            pageState.setPageType(1004);
            goodsBean = new SearchResultGoodsBean();

            goodsBean.setId(item.getGoods_sign());
            goodsBean.setImage(item.getGoods_image_url());
            goodsBean.setTitle(item.getGoods_name());
            // The coupon is subtracted only when it is positive. Example: min_group_price 2990 and
            // coupon_discount 500 give price "24.9", original price "29.9" and coupon value "5.0";
            // with a discount of 0 the price is "29.9".
            double price = item.getCoupon_discount() > 0 ? item.getMin_group_price() - item.getCoupon_discount() : item.getMin_group_price();
            goodsBean.setPrice(price / 100.0 + "");
            goodsBean.setOriginal_price(item.getMin_group_price() / 100.0 + "");
            goodsBean.setCoupon_value(item.getCoupon_discount() / 100.0 + "");
            // Example: a promotion_rate of 250 is stored as 25.0.
            goodsBean.setYongjin(item.getPromotion_rate() / 10.0);
            goodsBean.setSaleNumStr(item.getSales_tip());
            goodsBean.setComment(item.getMall_name());
            // Each row gets its own one-entry label list holding the pdd_icon drawable sized 31 by
            // 13.
            List<ImgLabelBean> title_label = new ArrayList<>();
            ImgLabelBean imgLabelBean = new ImgLabelBean();
            imgLabelBean.setWidth(31);
            imgLabelBean.setHeight(13);
            imgLabelBean.setImgResource(R.drawable.pdd_icon);
            title_label.add(imgLabelBean);
            goodsBean.setTitle_label(title_label);

            goodsBean.setSearch_id(item.getSearch_id());
            goodsBean.setOrigin("pdd");

            pageState.setGoods(goodsBean);
            items.add(pageState);
        }
        return items;
    }

    @Override
    public void requestPddAuth(Context context) {
        // Requests through fetchPddCount and passes the data to showPddCount; an exception shows a
        // toast saying the filing status code could not be fetched.
        model.fetchPddCount(context).compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    // Any code other than ApiCodes.CODE_OK shows the server's message as a toast
                    // instead of the data.
                    if (result==null || result.getCode()!= ApiCodes.CODE_OK) {
                        getView().showToast(result.getMsg());
                    } else {
                        getView().showPddCount(result.getData());
                    }
                }, throwable -> getView().showToast("获取备案状态码异常"));
    }

    @Override
    public void requestPddCount(Context context) {
        // Requests through fetchPddAuthUrl and passes the data to showPddAuth; an exception shows
        // a toast saying the filing address could not be fetched.
        model.fetchPddAuthUrl(context).compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    // The view receives the data only when it is non-null and the code is
                    // ApiCodes.CODE_OK; otherwise the server message is toasted.
                    if (result==null || result.getData()==null || result.getCode()!= ApiCodes.CODE_OK) {
                        getView().showToast(result.getMsg());
                    } else {
                        getView().showPddAuth(result.getData());
                    }
                }, throwable -> getView().showToast("获取备案地址异常"));
    }

}
