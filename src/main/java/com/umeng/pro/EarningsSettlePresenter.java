/*
 * Drives the paged settlement list, keeping the next page to request in the page field that both
 * methods share. refreshSettles always asks for page 1; on a non-null result it replaces the list
 * and sets page to 2. loadMoreSettles asks for the current page and advances it by one for each
 * non-empty page it appends. A load-more before any refresh asks for page 1, since page starts
 * there.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

public class EarningsSettlePresenter extends BasePresenter<EarningsSettleContract.EarningsSettleView> implements EarningsSettleContract.EarningsSettlePresenterIface {
    private int page = 1;
    private EarningsSettleContract.EarningsSettleModel model = new EarningsSettleModelImpl();

    @Override
    public void refreshSettles(Context context, boolean fromSwipe) {
        if (!fromSwipe) {
            getView().showLoading("");
        }
        // page is reset before the request. If this refresh then fails, a later load-more asks for
        // page 1 again.
        page = 1;
        model.fetchSettles(context, page).compose(getView().bindToLifecycle())
            .subscribe(result -> {
                getView().hideLoading();
                if (result.getCode() == 0 && result.getStatus() == 0) {
                    if (result.getData() != null) {
                        getView().showSettles(result.getData());
                        // the next load-more request starts at the second page
                        page = 2;
                    } else {
                        getView().showEmpty();
                    }
                }
            }, e -> {
                getView().onError(e);
            });
    }

    @Override
    public void loadMoreSettles(Context context) {
        model.fetchSettles(context, page).compose(getView().bindToLifecycle())
            .subscribe(result -> {
                if (result.getCode() == 0 && result.getStatus() == 0) {
                    // A null or empty page marks the end of the list, and page is left unchanged.
                    // Example: after a refresh page is 2, two non-empty pages move it to 4, and an
                    // empty third reply shows no-more with page still 4.
                    if (result.getData() != null && result.getData().size() > 0) {
                        getView().appendSettles(result.getData());
                        page++;
                    } else {
                        getView().showNoMore();
                    }
                } else {
                    // A non-zero code or status is treated as a load-more failure, the same as a
                    // network error.
                    getView().showLoadMoreError();
                }
            }, e -> {
                getView().showLoadMoreError();
            });
    }
}
