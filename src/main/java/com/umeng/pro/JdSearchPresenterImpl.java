/*
 * Runs a paged Jd product search for a view and turns each result item into a SearchPageState row.
 * requestJdSearch stores the search bean, filter map and keyword, fetches page 1, and reports that
 * page with its total count. loadJd then reuses those stored values to fetch currentPage when more
 * rows are needed. Both methods share searchBean, searchParams, keyword, currentPage and
 * totalCount, so requestJdSearch must run before loadJd. Both go through the JdSearchDataSource
 * model and convertToGoods, and every callback rechecks that the view is still attached.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchResultGoodsBean;
import com.dtk.lib_base.entity.SearchResultJdData;
import com.dtk.lib_base.entity.SearchResultJdDataListItem;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.GoodsPriceUtils;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JdSearchPresenterImpl extends BasePresenter<SearchResultContract.JdSearchView>
        implements SearchResultContract.JdSearchPresenter {
    /**
     * Model created in the constructor; every request in this class goes through its searchJd.
     */
    private SearchResultContract.JdSearchModel relativeModel;

    public JdSearchPresenterImpl() {
        this.relativeModel = new JdSearchDataSource();
    }

    public final int PAGE_FIRST = 0;
    public final int PAGE_SECOND = 1;

    private SearchBean searchBean;
    private Map<String, String> searchParams;
    private String keyword;
    /**
     * Next page to fetch: requestJdSearch sets it to 1 and then 2, and loadJd increments it after
     * each non-empty page. For example, pages 1, 2 and 3 arriving leave it at 2, 3 and then 4.
     */
    private int currentPage;
    /**
     * Total taken from the first page's response; it stays 0 until a first page with items
     * arrives.
     */
    private int totalCount;

    /**
     * Fetches the next page with the parameters saved by requestJdSearch. An empty or null list is
     * passed on as null results and leaves currentPage unchanged. A code other than 1, or a stream
     * error, shows the empty state.
     */
    @Override
    public void loadJd(Context context) {
        if (!isViewAttached()) return;
        // The stream is composed with the view's bindToLifecycle transformer so that it follows
        // the view's lifecycle.
        relativeModel.searchJd(context, searchBean, searchParams, keyword, currentPage)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SearchResultJdData>>() {
                    @Override
                    public void accept(BaseResult<SearchResultJdData> pddDataBaseResult) throws Exception {
                        // The view may have detached while the request was running, so it is
                        // checked again before use.
                        if (!isViewAttached()) return;
                        if (pddDataBaseResult.getCode() == 1) {
                            if (pddDataBaseResult.getData().getList() != null && !pddDataBaseResult.getData().getList().isEmpty()) {
                                getView().showJdResults(convertToGoods(context, pddDataBaseResult.getData(), pddDataBaseResult.getData().getList()));
                                // The page number advances only after a page with items, so a
                                // later call after an empty page asks for the same page again.
                                currentPage++;
                            } else {
                                getView().showJdResults((List<SearchPageState>) null);
                            }
                        } else {
                            getView().showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) return;
                        getView().showEmpty();
                    }
                });
    }

    /**
     * Starts a new search by resetting paging to page 1 and the total to 0 before fetching, then
     * shows loading. It reports the first page together with its total. A code other than 1, or a
     * stream error, goes to onError with null.
     */
    @Override
    public void requestJdSearch(Context context, int pageType, SearchBean searchBean, Map<String, String> filter, String keyword) {
        if (!isViewAttached()) return;
        this.searchBean = searchBean;
        this.searchParams = filter;
        this.keyword = keyword;
        this.currentPage = 1;
        this.totalCount = 0;
        getView().showLoading("");
        relativeModel.searchJd(context, this.searchBean, this.searchParams, this.keyword, currentPage)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SearchResultJdData>>() {
                    @Override
                    public void accept(BaseResult<SearchResultJdData> pddDataBaseResult) throws Exception {
                        if (!isViewAttached()) return;
                        if (pddDataBaseResult.getCode() == 1) {
                            if (pddDataBaseResult.getData().getList() != null && !pddDataBaseResult.getData().getList().isEmpty()) {
                                // The total is read from the response data and converted with
                                // NumberUtils.toInt.
                                totalCount = NumberUtils.toInt(pddDataBaseResult.getData().getTotalCount());
                                getView().showJdResultsPage(convertToGoods(context, pddDataBaseResult.getData(), pddDataBaseResult.getData().getList()), totalCount);
                                // Page 1 is done, so the next loadJd asks for page 2.
                                currentPage = 2;
                            } else {
                                // With no items, the view gets null results and the reset total of
                                // 0.
                                getView().showJdResultsPage(null, totalCount);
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
                    }
                });
    }

    /**
     * 将京东搜索结果转换为列表数据
     */
    private List<SearchPageState> convertToGoods(Context context, SearchResultJdData data, List<SearchResultJdDataListItem> list) {
        // Builds one row per input item, in input order, each with page type 1004 and its own
        // SearchResultGoodsBean; an empty input list gives an empty result list.
        List<SearchPageState> listState = new ArrayList<>();
        SearchPageState searchPageState = new SearchPageState();
        SearchResultGoodsBean searchResultGoodsBean = new SearchResultGoodsBean();
        for (SearchResultJdDataListItem pddDataListItem : list) {
            SearchPageState tempState = new SearchPageState();
            // 1004: 京东商品
            tempState.setPageType(1004);
            SearchResultGoodsBean tempGoods = new SearchResultGoodsBean();
            tempGoods.setId(pddDataListItem.getSkuId());
            // The image stays unset when the image info is missing, its list is missing, or the
            // list is empty.
            if (pddDataListItem.getImageInfo() != null) {
                if (pddDataListItem.getImageInfo().getImageList() != null) {
                    if (!pddDataListItem.getImageInfo().getImageList().isEmpty()) {
                        // Only the first image is used, and the element is of the detail
                        // bean's image type.
                        tempGoods.setImage(pddDataListItem.getImageInfo().getImageList().get(0).getUrl());
                    }
                }
            }
            tempGoods.setTitle(pddDataListItem.getSkuName());
            // This stays 0, and the price stays unset, when the item has no price info.
            double currentPrice = 0;
            if (pddDataListItem.getPriceInfo() != null) {
                currentPrice = GoodsPriceUtils.getFinalPrice(pddDataListItem);
                tempGoods.setPrice("" + currentPrice);
            }
            // The coupon amount is turned into a string for the bean, then parsed back to a number
            // for the sum below.
            String coupon = "" + GoodsPriceUtils.getCouponPrice(pddDataListItem);
            double couponValue = NumberUtils.parseDouble(coupon);
            tempGoods.setCoupon_value(coupon);
            // The original price is the final price plus the coupon; for example, 20.0 and 5.0
            // give "25.0". With no price info it equals the coupon value alone.
            tempGoods.setOriginal_price("" + (currentPrice + couponValue));
            if (pddDataListItem.getCommissionInfo() != null) {
                tempGoods.setYongjin(pddDataListItem.getCommissionInfo().getCommissionShare());
            }
            // The sales count comes from the 30-day in-order count, and the comment field takes
            // the shop name when shop info exists.
            tempGoods.setSell_num(pddDataListItem.getInOrderCount30Days());
            if (pddDataListItem.getShopInfo() != null) {
                tempGoods.setComment(pddDataListItem.getShopInfo().getShopName());
            }
            // Every item gets exactly one 25 by 13 image label drawn from the jd_icon drawable.
            List<ImgLabelBean> imgLabelBeans = new ArrayList<>();
            ImgLabelBean imgLabelBean = new ImgLabelBean();
            imgLabelBean.setWidth(25);
            imgLabelBean.setHeight(13);
            imgLabelBean.setImgResource(R.drawable.jd_icon);
            imgLabelBeans.add(imgLabelBean);
            tempGoods.setTitle_label(imgLabelBeans);
            // Only items whose getIsJdSale() equals 1 get a string label of type jdSale; other
            // items get no labels set here.
            if (pddDataListItem.getIsJdSale() == 1) {
                List<StrLabelBean> strLabelBeans = new ArrayList<>();
                StrLabelBean strLabelBean = new StrLabelBean();
                strLabelBean.setType("jdSale");
                strLabelBean.setVal("自营");
                strLabelBeans.add(strLabelBean);
                tempGoods.setLabels(strLabelBeans);
            }
            // Tags the goods bean with the origin value "jd".
            tempGoods.setOrigin("jd");
            tempState.setGoods(tempGoods);
            listState.add(tempState);
        }
        return listState;
    }
}
