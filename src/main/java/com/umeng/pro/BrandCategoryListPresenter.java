package com.umeng.pro;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.brand.adapter.BrandCategoryRecListAdapter;
import com.alvetec.shoppingguide.page.brand.bean.BrandListItemData;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandCategoryDataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Brand list of one brand category (BrandCategoryListFragment), page by page: one brand card per
 * brand, the next page is asked for when the list is scrolled to its end.
 */
public class BrandCategoryListPresenter implements BrandPickListView {

    /**
     * Sent with every request. The server's total count, not this size, decides when paging ends.
     */
    private static final int PAGE_SIZE = 20;

    private final com.alvetec.shoppingguide.page.brand.BrandPickListView view;
    private final Activity activity;
    private LinearLayoutManager layoutManager;
    private BrandCategoryRecListAdapter adapter;
    private final List<BrandListCell> items = new ArrayList<>();
    /**
     * Advances only after a successful response, so a failed page is requested again on the next
     * scroll to the end.
     */
    private int currentPage = 1;
    private int totalCount = 0;
    /**
     * Stops a second request for the same page while one is pending.
     */
    private boolean loading = false;

    public BrandCategoryListPresenter(com.alvetec.shoppingguide.page.brand.BrandPickListView view) {
        this.view = view;
        this.activity = view.getActivity2();
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void initView() {
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerList().setHasFixedSize(true);
        view.getRecyclerList().setLayoutManager(layoutManager);
        adapter = new BrandCategoryRecListAdapter(activity, items, view.getFromStat());
        view.getRecyclerList().setAdapter(adapter);
        view.getBrandImage().setVisibility(View.INVISIBLE);
        view.getRecyclerList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped, no request is pending, the
                // last row is visible and fewer items than totalCount are held. With totalCount 45
                // and 40 items, page 3 is requested; at 45 paging stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading
                        && layoutManager.findLastVisibleItemPosition() + 1 == layoutManager.getItemCount()
                        && items.size() < totalCount) {
                    loadPage(currentPage + 1);
                }
            }
        });
    }

    @Override
    public void reloadData(int load) {
        // Every load code except 70001 puts up the message state first. Both start over at page 1.
        if (load != 70001) {
            view.showMessage("");
        }
        loadPage(1);
    }

    private void loadPage(final int page) {
        loading = true;
        // The footer spinner is only for later pages. Page 1 uses the screen-level loading and
        // error states.
        if (page > 1) {
            adapter.setLoadState(FooterViewHolder.STATE_LOADING);
        }
        Map<String, String> params = new HashMap<>();
        params.put("r", "brand/get-category-data");
        // A null category id is sent as "".
        params.put("categoryId", view.getStrParam1() == null ? "" : view.getStrParam1());
        params.put("currentPage", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        RetrofitApiClient.create2(RetrofitApiClient.MAPI_BASE_URL)
                .getBrandCategoryListData(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBrandCategoryDataList>() {
                    @Override
                    public void onNext(ResponseBrandCategoryDataList response) {
                        // Cleared on every response, a bad status included, so scrolling can
                        // retry.
                        loading = false;
                        stopRefresh();
                        if (response.getStatus() != 0 || response.getData() == null) {
                            if (page == 1) {
                                view.hideLoading();
                            }
                            return;
                        }
                        if (page == 1) {
                            // Cleared only when page 1 arrives, so a refresh keeps the old rows
                            // until the new ones are in.
                            items.clear();
                        }
                        currentPage = page;
                        // Taken from the latest page, so the end-of-list check follows the
                        // server's current count.
                        totalCount = response.getData().getTotalCount();
                        List<BrandListItemData> brands = response.getData().getLists();
                        if (brands != null) {
                            for (BrandListItemData brand : brands) {
                                BrandListCell cell = new BrandListCell();
                                cell.setViewType(3);
                                cell.setBrandItem(brand);
                                cell.setTitle(view.getPageName());
                                items.add(cell);
                            }
                        }
                        // An empty result leaves the adapter untouched and shows the
                        // hidden-loading state.
                        if (items.isEmpty()) {
                            view.hideLoading();
                            return;
                        }
                        view.showLoading();
                        adapter.setItems(items);
                        // Example: 20 of 45 shows "pull for more"; 45 of 45 shows "all loaded".
                        adapter.setLoadState(items.size() < totalCount
                                ? FooterViewHolder.STATE_PULL_MORE : FooterViewHolder.STATE_ALL_LOADED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        stopRefresh();
                        // A first-page failure replaces the screen with the error. A later-page
                        // failure keeps the loaded rows and shows a network error in the footer.
                        if (page == 1) {
                            view.showError(e);
                        } else {
                            adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void stopRefresh() {
        // Some hosts have no swipe layout.
        if (view.getSwipeToLoadLayout() != null) {
            view.getSwipeToLoadLayout().setRefreshing(false);
        }
    }
}
