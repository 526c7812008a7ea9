package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the "lingquan-live" goods page by page for the no-detail screen. Each page answer carries
 * the pageId that the next request must send.
 */
public class GoodsDetailNoDataPresenter extends BasePresenter<GoodsDetailNoDataContract.NoDataView>
        implements GoodsDetailNoDataContract.NoDataPresenter {

    private static final String BASE_URL = "https://mapi.guide-api.example/";

    /**
     * Page to request next. It starts at 1 and only moves on after an answer with data.
     */
    private int pageNo = 1;

    /**
     * Cursor from the server's last page answer. It is empty until the first page arrives and is
     * sent only with later pages.
     */
    private String pageId = "";

    @Override
    public void loadRecommend(Context context) {
        // A reload starts paging over, so an earlier cursor is not kept for the next load-more.
        pageNo = 1;
        pageId = "";
        load(context, true);
    }

    @Override
    public void loadMoreRecommend(Context context) {
        load(context, false);
    }

    private void load(Context context, boolean firstPage) {
        // No request without a view, since getView() is needed below to bind the lifecycle.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("r", "product/lingquan-live");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");
        if (!firstPage) {
            params.put("pageId", pageId);
        }
        RetrofitApiClient.create2(BASE_URL).getHomePickGoodsList(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindToLifecycle())
                .subscribe(response -> {
                    // The view may have detached while the request was running.
                    if (!isViewAttached()) {
                        return;
                    }
                    // pageNo and pageId change only here, so a failed page is asked for again with
                    // the same values.
                    if (response.getStatus() == ApiCodes.SUCCESS && response.getData() != null) {
                        pageNo++;
                        pageId = response.getData().getPageId();
                        if (firstPage) {
                            getView().showRecommend(response.getData().getList());
                        } else {
                            getView().showMoreRecommend(response.getData().getList());
                        }
                    } else if (!firstPage) {
                        getView().showMoreRecommend(null);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().onError(throwable);
                    }
                });
    }
}
