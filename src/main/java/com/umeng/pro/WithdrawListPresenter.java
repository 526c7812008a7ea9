/*
 * Combines a withdrawal total query with a paged record list. Refresh fetches the first page and
 * replaces the list, and load-more fetches the page held in the shared page field and appends it.
 * The total loads separately, with its own loading view.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * page is the next page for load-more. A refresh asks for page 1, and page moves to 2 only after
 * a refresh succeeds.
 */
public class WithdrawListPresenter extends BasePresenter<WithdrawListContract.WithdrawListView> implements WithdrawListContract.WithdrawListPresenterIface {
    private int page = 1;
    private WithdrawListContract.WithdrawListModel model = new WithdrawListModelImpl();

    @Override
    public void loadWithdrawTotal(Context context, String type) {
        getView().showLoading("");
        model.fetchWithdrawTotal(context, type).compose(getView().bindToLifecycle())
            .subscribe(result -> {
                getView().hideLoading();
                // The total string is passed on as received, with no null check. A non-zero code
                // or status only hides loading.
                if (result.getCode() == 0 && result.getStatus() == 0) {
                    getView().showWithdrawTotal(result.getData());
                }
            }, e -> {
                getView().hideLoading();
            });
    }

    @Override
    public void refreshWithdrawList(Context context, String type) {
        getView().showRefreshing();
        // A refresh always asks for page 1; page itself moves only when the refresh succeeds.
        model.fetchWithdrawList(context, 1, type).compose(getView().bindToLifecycle())
            .subscribe(result -> {
                getView().hideRefreshing();
                if (result.getCode() == 0 && result.getStatus() == 0 &&
                    result.getData() != null) {
                    getView().showWithdrawList(result.getData());
                    // the next load-more request starts at the second page
                    page = 2;
                }
            }, e -> {
                // A failed refresh hides the refresh indicator and shows nothing else.
                getView().hideRefreshing();
            });
    }

    @Override
    public void loadMoreWithdrawList(Context context, String type) {
        // Uses the page left by the last successful refresh or load-more, which is 1 before any
        // successful refresh.
        model.fetchWithdrawList(context, page, type).compose(getView().bindToLifecycle())
            .subscribe(result -> {
                if (result.getCode() == 0 && result.getStatus() == 0 &&
                    result.getData() != null) {
                    // Each non-empty page is appended and advances page by one, so two successful
                    // load-mores after a refresh (page 2) leave page at 4. An empty page shows the
                    // end and leaves page unchanged. A non-zero code or status, null data or an
                    // error changes neither the view nor page.
                    if (result.getData().size() > 0) {
                        getView().appendWithdrawList(result.getData());
                        page++;
                    } else {
                        getView().showNoMoreData();
                    }
                }
            }, e -> {
            });
    }
}
