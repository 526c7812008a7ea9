/*
 * Loads the purchase records and, for an order id passed in, polls that order's status three times
 * before reporting once. loadRecords fetches the list and calls startSync for a non-empty id until
 * a sync has completed. startSync fires queryOrderStatus on each of three ticks without waiting
 * for replies, and each reply updates the shared fields orderStatus and statusReplies. When the
 * ticks complete, the outcome is stored in pendingResult, and reportIfDone runs it once the
 * replies have caught up with syncAttempts, whichever of those happens last.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.entity.MyCloudOrderStatus;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.concurrent.TimeUnit;
import com.umeng.pro.ApiCodes;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BuyCloudRecordPresenter extends BasePresenter<BuyCloudRecordContract.View> implements BuyCloudRecordContract.Presenter
{

    private BuyCloudRecordModel model;
    private int syncAttempts = 0;
    private boolean syncCompleted = false;
    /**
     * Starts at 1, so the sync is reported as failed if no status query succeeds. Each successful
     * reply overwrites it, so the last one handled wins.
     */
    private int orderStatus = 1;    //0支付处理完成
    /**
     * Counts replies of either kind, success or error, for comparison with syncAttempts.
     */
    private int statusReplies = 0;
    /**
     * Stored when the sync completes and cleared by reportIfDone before it runs, so it runs at
     * most once.
     */
    private Runnable pendingResult;
    public BuyCloudRecordPresenter(){
        model = new BuyCloudRecordModel();
    }

    @Override
    public void loadRecords(Context context, String orderId) {
        model
                .fetchRecords(context)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    // The data is shown only when the code equals ApiCodes.CODE_SUCCESS and the data is not null.
                    // Any other result goes to showError.
                    if(result.getCode() == ApiCodes.CODE_SUCCESS && result.getData() != null){
                        getView().onRecordsLoaded(result.getData());
                    }  else {
                        getView().showError();
                    }
                }, e -> {
                    e.printStackTrace();
                    if (!isViewAttached())
                    {
                        return;
                    }
                    getView().showError();
                });
        // syncCompleted stops a refresh, a retry or the reload after a successful sync from
        // starting another round of status queries.
        if(!TextUtils.isEmpty(orderId) && !syncCompleted) {
            startSync(context, orderId);
        }
    }


    /**
     * 5 秒后提示购买成功并重新加载记录
     * @param context
     * @param orderId
     */
    private void scheduleRefresh(Context context, String orderId){
        if (!isViewAttached())
        {
            return;
        }
        // Emits once after five seconds on the main thread and is tied to the view's lifecycle, so
        // it is dropped along with the view.
        Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getView().bindToLifecycle())
                .subscribe(new DisposableObserver()
                {
                    @Override
                    public void onNext(Object o) {
                        onTick((Long) o);
                    }

                    public void onTick(Long tick) {
                        getView().showToast("购买成功");
                        getView().dismissLoadingDialog();
                        loadRecords(context, orderId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isViewAttached())
                        {
                            return;
                        }
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 同步订单信息
     * @param context
     * @param orderId
     */
    @Override
    public void startSync(Context context, String orderId) {
        if (!isViewAttached())
        {
            return;
        }
        getView().showLoadingDialog("同步订单中");
        // intervalRange(0, 3, 0, 3, SECONDS) emits 0, 1 and 2 at 0 s, 3 s and 6 s and then
        // completes, which gives three status queries.
        Observable.intervalRange(0, 3, 0, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getView().bindToLifecycle())
                .subscribe(new DisposableObserver()
                {
                    @Override
                    public void onNext(Object o) {
                        onTick((Long) o);
                    }

                    public void onTick(Long tick) {
                        syncAttempts++;
                        // The queries are not awaited. The result is reported once the range has
                        // completed and every query has replied.
                        queryOrderStatus(context, orderId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(!isViewAttached()){
                            return;
                        }
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Only the orderStatus present once every query has replied decides
                        // success or failure.
                        syncCompleted = true;
                        // With orderStatus 0, the success branch reloads the records and marks the
                        // sync finished. That reload does not sync again because syncCompleted is
                        // already true.
                        pendingResult = () -> {
                            /*完成间隔查询记录*/
                            if(orderStatus == 0){
                                getView().showToast("购买成功");
                                getView().dismissLoadingDialog();
                                loadRecords(context, orderId);
                                getView().markSyncFinished();
                            } else {
                                getView().showToast("订单同步失败\n请联系客服处理");
                                getView().dismissLoadingDialog();
                            }
                        };
                        reportIfDone();
                    }
                });
    }

    private void reportIfDone() {
        // Example: at completion syncAttempts is 3. If only 2 replies have arrived, the result
        // waits and the third reply's call runs it. If all 3 arrived earlier, the call from
        // onComplete runs it.
        if (pendingResult != null && statusReplies >= syncAttempts) {
            Runnable result = pendingResult;
            pendingResult = null;
            result.run();
        }
    }

    /**
     * 查询指定订单的状态
     * @param context
     * @param orderId
     */
    private void queryOrderStatus(Context context, String orderId) {
        model.fetchOrderStatus(context, orderId)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    if(result.getCode() == ApiCodes.CODE_SUCCESS && result.getData() != null){
                        MyCloudOrderStatus status = result.getData();
                        // Any code other than ApiCodes.CODE_SUCCESS, and any error, leaves orderStatus unchanged.
                        orderStatus = status.getStatus();
                    }
                    // A reply is counted even when its code is not a success, so a failed query
                    // cannot hold back the result.
                    statusReplies++;
                    reportIfDone();
                }, e -> {
                    e.printStackTrace();
                    // An error is counted before the attachment check, so the tally stays correct
                    // even when no report follows.
                    statusReplies++;
                    if (!isViewAttached())
                    {
                        return;
                    }
                    reportIfDone();
                });
    }
}
