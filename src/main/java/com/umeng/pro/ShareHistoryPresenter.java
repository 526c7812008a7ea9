/*
 * Drives the share history screen: each request checks that a view is attached, shows loading,
 * subscribes to a ShareHistoryRepository stream bound to the view's lifecycle, and routes the
 * result to the view. A response whose status equals ApiCodes.SUCCESS shows its data, any other
 * status shows the server message as a toast, and a stream error goes to onError. It also passes
 * through the status tab labels and maps tab text to a status code.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.page.detail.util.StatusMapper;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ShareHistoryPresenter extends BasePresenter<ShareContract.ShareView>
        implements ShareContract.SharePresenter {
    /**
     * Created in the constructor and kept for the presenter's whole life; both requests and
     * getStatusTabs go through it.
     */
    private ShareHistoryRepository repository;

    public ShareHistoryPresenter() {
        repository = new ShareHistoryRepository();
    }

    @Override
    public void requestShareHistory(Context context, String status, String date, int pageNo) {
        // Returns early when no view is attached, since every later step calls getView().
        if (!isViewAttached())
            return;

        getView().showLoading("");

        // bindToLifecycle ties the request to the view, so results are not delivered to a view that
        // has gone away.
        repository.loadShareHistory(context, status, date, pageNo)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<ShareHistoryListResponse>>() {
                    @Override
                    public void accept(BaseResult<ShareHistoryListResponse> response) throws Exception {
                        getView().hideLoading();
                        // hideLoading runs before the status check, so the indicator goes away for
                        // both success and a server-reported failure.
                        if (response.getStatus() == ApiCodes.SUCCESS) {
                            getView().showShareHistory(response.getData());
                        } else {
                            getView().showToast(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().onError(throwable);
                    }
                });

    }

    @Override
    public void requestStatistics(Context context) {
        if (!isViewAttached())
            return;

        getView().showLoading("");

        repository.loadStatistics(context)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<ShareGoodsStatitasRespionse>>() {
                    @Override
                    public void accept(BaseResult<ShareGoodsStatitasRespionse> response) throws Exception {
                        getView().hideLoading();
                        if (response.getStatus() == ApiCodes.SUCCESS) {
                            getView().showStatistics(response.getData());
                        } else {
                            getView().showToast(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().onError(throwable);
                    }
                });
    }


    /**
     * Delegates to the repository, which builds a new list on each call.
     */
    public List<String> getStatusTabs() {
        return repository.getStatusTabs();
    }

    /**
     * Converts tab text to a status code through StatusMapper; nothing else is done to the text
     * here.
     */
    public String formatText(String text) {
        return StatusMapper.toStatusCode(text);
    }
}
