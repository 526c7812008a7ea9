/*
 * Builds the main search result list for a view from pages of goods plus optional filter, brand,
 * sub-filter, snap-up and help-tool rows. requestSearchPage stores the query, resets shared state
 * and fetches page 1. With more than 14 goods it first fetches sub-filter words through
 * showSearchData, and renderResults then inserts them after the 14th goods row. When there are no
 * goods, renderResults falls back to a help-tool row, cached snap-up goods, or an asynchronous
 * snap-up fetch in showSearchItems. saveSearchParams re-renders the cached first page with a local
 * coupon filter and sort instead of a new request, and loadSearch appends later pages as plain
 * goods rows.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchResultCardBean;
import com.dtk.lib_base.entity.SearchResultData;
import com.dtk.lib_base.entity.SearchResultGoodsBean;
import com.dtk.lib_base.entity.SearchResultSubFilterWords;
import com.dtk.lib_base.entity.UserHelpTaoBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchResultPresenter extends BasePresenter<SearchResultContract.SearchResultView> implements SearchResultContract.SearchResultPresenter {
    /**
     * Created as a SearchResultDataSource; supplies search pages, sub-filter words and snap-up
     * goods.
     */
    private SearchResultContract.SearchDataModel model;

    private SearchBean searchBean;
    private Map<String, String> searchParams;
    private String keyword;

    /**
     * Next page to fetch: 1 on a new search, 2 after a non-empty first page, then incremented by
     * loadSearch after each non-empty page.
     */
    private int pageNo;

    /**
     * Count sent to the view: the server total after a non-empty first page, replaced by the
     * filtered list size whenever saveSearchParams runs on a non-empty list.
     */
    private int total;

    /**
     * First-page data kept for saveSearchParams; cleared on each new search and set only when the
     * server returns data.
     */
    private SearchResultData resultData;
    /**
     * Sub-filter words from the last fetch that returned any; cleared on a new search and reused
     * by saveSearchParams so the sub-filter row survives a local re-sort.
     */
    private SearchResultSubFilterWords filterWords;
    /**
     * Snap-up goods cached by the first successful fetchSnapUp. Later results with no goods reuse
     * them instead of fetching again; a new search does not clear them.
     */
    private List<NormGoodsBean> snapUpItems;

    public final int TYPE_REFRESH = 0;
    public final int TYPE_LOAD_MORE = 1;

    /**
     * Result type taken from the server data, reset to 1 for each new search and passed to the
     * view with every render.
     */
    private int resultType = 1;

    public SearchResultPresenter() {
        this.model = new SearchResultDataSource();
    }

    @Override
    public void requestSearchPage(Context context, int type,
                                  SearchBean searchBean,
                                  Map<String, String> searchParams,
                                  String keyword) {
        if (!isViewAttached()) return;
        this.searchBean = searchBean;
        this.searchParams = searchParams;
        this.keyword = keyword;

        pageNo = 1;

        // Clears state from the previous query so saveSearchParams and renderResults cannot mix it
        // into the new one.
        resultData = null;
        filterWords = null;
        resultType = 1;
        total = 0;

        getView().showLoading("");
        model.searchData(context, this.searchBean, this.searchParams, this.keyword, pageNo)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SearchResultData>>() {
                    @Override
                    public void accept(BaseResult<SearchResultData> searchResultBaseResult) throws Exception {
                        if (!isViewAttached()) return;
                        // A status of 0 counts as success; any other status shows an error.
                        if (searchResultBaseResult.getStatus() == 0) {
                            if (searchResultBaseResult.getData() != null) {
                                resultData = searchResultBaseResult.getData();
                                // Taken from the data even when its goods list is empty.
                                resultType = searchResultBaseResult.getData().getType();
                                if (searchResultBaseResult.getData().getList() != null && !searchResultBaseResult.getData().getList().isEmpty()) {
                                    total = searchResultBaseResult.getTotal();
                                    // More than 14 goods triggers a sub-filter fetch so the words
                                    // can go after the 14th row; 14 or fewer render at once
                                    // without them. Example: 20 goods go to showSearchData, while
                                    // 14 goods render directly.
                                    if(searchResultBaseResult.getData().getList().size() > 14){
                                        showSearchData(context, searchResultBaseResult.getData());
                                    } else {
                                        renderResults(context, searchResultBaseResult.getData(), null);
                                    }
                                    // Set only when page 1 had goods, so loadSearch continues from
                                    // page 2.
                                    pageNo = 2;
                                } else {
                                    // Data with an empty list is still rendered so the filter,
                                    // brand and fallback rows can appear.
                                    renderResults(context, searchResultBaseResult.getData(), null);
                                }
                            } else {
                                renderResults(context,null,null);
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

    @Override
    public void saveSearchParams(Context context, Map<String, String> params, String sort) {
        // Nothing is re-rendered until a first page with data has arrived.
        if (resultData == null) return;
        // A separate SearchResultData is built, and its list is copied again below, so filtering
        // and sorting leave the cached resultData untouched for later calls.
        SearchResultData saveData = new SearchResultData();
        saveData.setType(resultData.getType());
        saveData.setCard(resultData.getCard());
        saveData.setFilter_coupon(resultData.getFilter_coupon());
        saveData.setFilter_activity(resultData.getFilter_activity());
        saveData.setFilter_activity_name(resultData.getFilter_activity_name());
        saveData.setBrand_entrance(resultData.getBrand_entrance());
        saveData.setList(resultData.getList());

        // The coupon filter is on only when params holds exactly "1" for filter_coupon; a missing
        // or empty value leaves it off.
        if(saveData.getList() != null && saveData.getList().size() > 0){
            //本地筛选和排序
            boolean onlyCoupon = !TextUtils.isEmpty((CharSequence)params.get("filter_coupon"))  && TextUtils.equals("1",(CharSequence)params.get("filter_coupon"));
            List<SearchResultGoodsBean> list = new ArrayList<>(saveData.getList());
            if(onlyCoupon){
                Iterator<SearchResultGoodsBean> iterator = list.iterator();
                while (iterator.hasNext()){
                    SearchResultGoodsBean bean = iterator.next();
                    // Items whose coupon value parses to 0 are removed through the iterator, which
                    // avoids modifying the list while looping over it.
                    double coupon = Double.valueOf(NumberUtils.parseDouble(bean.getCoupon_value()));
                    if(coupon == 0){
                        iterator.remove();
                    }
                }
            }

            // Any other sort value keeps the server's order. sort must not be null, because
            // switching on a null String throws a NullPointerException.
            switch (sort){
                case "sell":
                    list = sortBySales(list);
                    break;
                case "price":
                    list = sortByPriceAsc(list);
                    break;
                case "price-down":
                    list = sortByPriceDesc(list);
                    break;
            }
            // Example: 20 goods with 6 lacking a coupon leave 14, so total becomes 14.
            total = list.size();
            saveData.setList(list);
        }
        // Passes the cached filterWords so the sub-filter row stays, placed after at most 14
        // goods.
        renderResults(context,saveData,filterWords);
    }

    /**
     * Sorts a copy by sell_num's own compareTo, reversed through reverseOrder so the highest comes
     * first; ties fall back to id and also end up in descending id order. Null or empty input
     * gives an empty list.
     */
    private List<SearchResultGoodsBean> sortBySales(List<SearchResultGoodsBean> beans) {
        List<SearchResultGoodsBean> result = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            result = new ArrayList<>(beans);
            Collections.sort(result, Collections.reverseOrder(new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareBySales((SearchResultGoodsBean) o1,(SearchResultGoodsBean) o2);
                }
                public int compareBySales(SearchResultGoodsBean o1, SearchResultGoodsBean o2) {
                    if(o1.getSell_num().compareTo(o2.getSell_num()) == 0){
                        return o1.getId().compareTo(o2.getId());
                    } else{
                        return o1.getSell_num().compareTo(o2.getSell_num());
                    }
                }
            }));
        }
        return result;
    }

    /**
     * Prices are parsed from strings with NumberUtils.parseDouble and compared as Doubles, so
     * "9.9" sorts before "19.9" even though the strings compare the other way; equal prices order
     * by id ascending.
     */
    private List<SearchResultGoodsBean> sortByPriceAsc(List<SearchResultGoodsBean> beans) {
        List<SearchResultGoodsBean> result = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            result = new ArrayList<>(beans);
            Collections.sort(result, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByPrice((SearchResultGoodsBean) o1,(SearchResultGoodsBean) o2);
                }
                public int compareByPrice(SearchResultGoodsBean o1, SearchResultGoodsBean o2) {
                    if(new Double(NumberUtils.parseDouble(o1.getPrice())).compareTo(new Double(NumberUtils.parseDouble(o2.getPrice()))) == 0){
                        return o1.getId().compareTo(o2.getId());
                    } else{
                        return new Double(NumberUtils.parseDouble(o1.getPrice())).compareTo(new Double(NumberUtils.parseDouble(o2.getPrice())));
                    }
                }
            });
        }
        return result;
    }

    /**
     * Uses the same comparison as the ascending sort wrapped in reverseOrder, so the highest price
     * comes first and equal prices come out in descending id order.
     */
    private List<SearchResultGoodsBean> sortByPriceDesc(List<SearchResultGoodsBean> beans) {
        List<SearchResultGoodsBean> result = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            result = new ArrayList<>(beans);
            Collections.sort(result, Collections.reverseOrder(new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByPrice((SearchResultGoodsBean) o1,(SearchResultGoodsBean) o2);
                }

                public int compareByPrice(SearchResultGoodsBean o1, SearchResultGoodsBean o2) {
                    if(new Double(NumberUtils.parseDouble(o1.getPrice())).compareTo(new Double(NumberUtils.parseDouble(o2.getPrice()))) == 0){
                        return o1.getId().compareTo(o2.getId());
                    } else{
                        return new Double(NumberUtils.parseDouble(o1.getPrice())).compareTo(new Double(NumberUtils.parseDouble(o2.getPrice())));
                    }
                }
            }));
        }
        return result;
    }

    @Override
    public void showSearchData(Context context, SearchResultData searchResultData) {
        model.fetchSubFilter(context, this.searchBean)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SearchResultSubFilterWords>>() {
                    @Override
                    public void accept(BaseResult<SearchResultSubFilterWords> searchResultBaseResult) throws Exception {
                        if (searchResultBaseResult.getStatus() == 0) {
                            if (searchResultBaseResult.getData() != null && searchResultBaseResult.getData().getWords() != null && !searchResultBaseResult.getData().getWords().isEmpty()) {
                                //有词显示前14条商品数据，加筛选词，加剩余商品数据
                                filterWords = searchResultBaseResult.getData();
                                // The field is set only here, so an empty or failed fetch keeps
                                // any earlier words.
                                renderResults(context, searchResultData, searchResultBaseResult.getData());
                            } else {
                                //没词只显示商品数据
                                renderResults(context, searchResultData,null);
                            }
                        } else {
                            //获取失败，不显示中间二级词
                            renderResults(context,searchResultData,null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An exception still shows the goods, just without sub-filter words.
                        renderResults(context,searchResultData,null);
                    }
                });
    }

    /**
     * Appends later pages as goods rows of type 1004 only; filter, brand, card and sub-filter rows
     * come only from the first-page render.
     */
    @Override
    public void loadSearch(Context context) {
        if (!isViewAttached()) return;

        model.searchData(context, this.searchBean, this.searchParams, this.keyword, pageNo)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SearchResultData>>() {
                    @Override
                    public void accept(BaseResult<SearchResultData> searchResultBaseResult) throws Exception {
                        if (!isViewAttached()) return;
                        if (searchResultBaseResult.getStatus() == 0) {
                            if (searchResultBaseResult.getData().getList() != null && !searchResultBaseResult.getData().getList().isEmpty()) {
                                List<SearchPageState> items = new ArrayList<>();
                                SearchPageState pageState = new SearchPageState();
                                for (SearchResultGoodsBean bean : searchResultBaseResult.getData().getList()) {
                                    pageState = new SearchPageState();
                                    pageState.setPageType(1004);
                                    pageState.setGoods(bean);
                                    items.add(pageState);
                                }
                                getView().showResults(items);
                                pageNo++;
                            } else {
                                getView().showResults((List<SearchPageState>) null);
                            }
                        } else {
                            // A failed page only stops the refresh indicator; pageNo is unchanged,
                            // so the next load retries the same page.
                            getView().hideRefresh();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) return;
                        getView().hideRefresh();
                    }
                });
    }

    /**
     * Builds rows in a fixed order: activity filter (1001), brand (1002), then goods (1004) with
     * the sub-filter row (1003) after the first 14 goods. With no goods it adds one fallback row,
     * either the help tool (1006) or cached snap-up goods (1005). Failing both, it hands the rows
     * to showSearchItems and returns.
     */
    private void renderResults(Context context, SearchResultData searchResultData, SearchResultSubFilterWords filterWords) {
        List<SearchPageState> items = new ArrayList<>();
        SearchPageState pageState = new SearchPageState();
        SearchResultCardBean cardBean = null;

        boolean hasData = false;
        boolean hasGoods = false;

        if (searchResultData != null) {
            hasData = true;
            cardBean = searchResultData.getCard();

            // The filter row's selected state is read from the stored searchParams, not from the
            // params given to saveSearchParams, and is true only for "1".
            if (searchResultData.getFilter_activity() == 1) {
                FilterState filterState = new FilterState();
                filterState.setKeyword(searchResultData.getFilter_activity_name());
                if (searchParams != null && !TextUtils.isEmpty((CharSequence) searchParams.get("filter_activity"))) {
                    filterState.setSelected(searchParams.get("filter_activity").equals("1"));
                } else {
                    filterState.setSelected(false);
                }
                pageState = new SearchPageState();
                pageState.setPageType(1001);
                pageState.setFilter(filterState);
                items.add(pageState);
            }

            if (searchResultData.getBrand_entrance() != null) {
                pageState = new SearchPageState();
                pageState.setPageType(1002);
                pageState.setBrand(searchResultData.getBrand_entrance());
                items.add(pageState);
            }

            if (searchResultData.getList() != null && !searchResultData.getList().isEmpty()) {
                hasGoods = true;
                List<SearchResultGoodsBean> goods = searchResultData.getList();
                // Uses the filterWords argument rather than the field; callers pass null to leave
                // out the sub-filter row.
                if (filterWords != null && filterWords.getWords() != null && !filterWords.getWords().isEmpty()) {
                    //本地筛选后商品可能不足14条
                    int splitIndex = Math.min(14, goods.size());
                    // Example: 20 goods give 14 rows, the sub-filter row, then 6 more; 9 goods
                    // left after local filtering give all 9 rows followed by the sub-filter row.
                    List<SearchResultGoodsBean> goodsPart1 = goods.subList(0, splitIndex);
                    //剩下的商品
                    List<SearchResultGoodsBean> goodsPart2 = goods.subList(splitIndex, goods.size());

                    for (SearchResultGoodsBean bean : goodsPart1) {
                        pageState = new SearchPageState();
                        pageState.setPageType(1004);
                        pageState.setGoods(bean);
                        items.add(pageState);
                    }

                    //推荐词
                    pageState = new SearchPageState();
                    pageState.setPageType(1003);
                    pageState.setSubFilter(filterWords);
                    items.add(pageState);

                    for (SearchResultGoodsBean bean : goodsPart2) {
                        pageState = new SearchPageState();
                        pageState.setPageType(1004);
                        pageState.setGoods(bean);
                        items.add(pageState);
                    }

                } else {
                    for (SearchResultGoodsBean bean : goods) {
                        pageState = new SearchPageState();
                        pageState.setPageType(1004);
                        pageState.setGoods(bean);
                        items.add(pageState);
                    }
                }
            } else {
                // With no goods, the help tool from AppConfigCache takes priority over snap-up
                // goods.
                UserHelpTaoBean helpTaoTool = AppConfigCache.getInstance().getHelpTaoTool();
                if(helpTaoTool != null){
                    pageState = new SearchPageState();
                    pageState.setPageType(1006);
                    pageState.setHelpTao(helpTaoTool);
                    items.add(pageState);
                } else{
                    if(snapUpItems != null && !snapUpItems.isEmpty()){
                        pageState = new SearchPageState();
                        pageState.setPageType(1005);

                        GoodsListHolder holder = new GoodsListHolder();
                        holder.setGoodsList(snapUpItems);

                        pageState.setGoodsList(holder);
                        items.add(pageState);
                    } else{
                        // showSearchItems finishes the render asynchronously, so the return skips
                        // the showSearchResults call below; the card is not sent on that path.
                        showSearchItems(context,items,true,hasGoods);
                        return;
                    }
                }

            }
        } else {
            UserHelpTaoBean helpTaoTool = AppConfigCache.getInstance().getHelpTaoTool();
            if(helpTaoTool != null){
                pageState = new SearchPageState();
                pageState.setPageType(1006);
                pageState.setHelpTao(helpTaoTool);
                items.add(pageState);
            } else{
                if(snapUpItems != null && !snapUpItems.isEmpty()){
                    pageState = new SearchPageState();
                    pageState.setPageType(1005);

                    GoodsListHolder holder = new GoodsListHolder();
                    holder.setGoodsList(snapUpItems);

                    pageState.setGoodsList(holder);
                    items.add(pageState);
                } else{
                    // Here hasData is false because the server returned no data.
                    showSearchItems(context,items,hasData,hasGoods);
                    return;
                }
            }
        }
        // The card is sent only on this direct path.
        getView().showSearchResults(items, cardBean, hasData, hasGoods,total,resultType);
    }

    @Override
    public void showSearchItems(Context context, final List<SearchPageState> items, final boolean hasData, final boolean hasGoods) {
        if (!isViewAttached()) return;
        model.fetchSnapUp(context).compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if(!isViewAttached()) return;
                    if (result.getStatus() == ApiCodes.STATUS_OK) {
                        // Caching here lets later results with no goods reuse these items without
                        // another fetch.
                        snapUpItems = result.getData().getData();
                        SearchPageState pageState = new SearchPageState();
                        pageState.setPageType(1005);

                        GoodsListHolder holder = new GoodsListHolder();
                        holder.setGoodsList(snapUpItems);

                        pageState.setGoodsList(holder);
                        items.add(pageState);
                        getView().showSearchResults(items, null, hasData, hasGoods,total,resultType);
                    } else {
                        getView().showSearchResults(items, null, hasData, hasGoods,total,resultType);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(!isViewAttached()) return;
                        getView().showSearchResults(items, null, hasData, hasGoods,total,resultType);
                    }
                });
    }

}
