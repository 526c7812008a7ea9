package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.page.user0719.net.UserApiService;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the fans lists page by page; a failed or refused request reaches the view as an error.
 */
public class FansPresenter extends BasePresenter<FansContract.FansView> implements FansContract.FansLoader {

    @Override
    public void loadAgentFans(Context context, int page, String agentId) {
        // Returns before building any request when no view is attached, so nothing is sent.
        if (!isViewAttached()) return;
        Map<String, String> params = new HashMap<>();
        // A null agentId is sent as an empty string rather than left out.
        params.put("agentId", agentId == null ? "" : agentId);
        params.put("page", "" + page);
        UserApiService.INSTANCE.getAgentFans(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    // Checked again because the view may detach while the request is in flight.
                    if (!isViewAttached()) return;
                    if (result.getCode() == ApiCodes.CODE_OK) {
                        getView().onAgentFansLoaded(result.getData());
                    } else {
                        // A non-OK code becomes an Exception carrying the server message, so the
                        // view handles it the same way as a network failure.
                        getView().onError(new Exception(result.getMsg()));
                    }
                }, e -> {
                    if (isViewAttached()) getView().onError(e);
                });
    }

    @Override
    public void loadFans(Context context, String fansType, int page) {
        if (!isViewAttached()) return;
        Map<String, String> params = new HashMap<>();
        // Unlike agentId, a null fansType goes into the map as null.
        params.put("type", fansType);
        params.put("page", "" + page);
        // The application context is passed, so the request does not keep the activity referenced.
        UserApiService.INSTANCE.getFans(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (!isViewAttached()) return;
                    if (result.getCode() == ApiCodes.CODE_OK) {
                        getView().onFansLoaded(result.getData());
                    } else {
                        getView().onError(new Exception(result.getMsg()));
                    }
                }, e -> {
                    if (isViewAttached()) getView().onError(e);
                });
    }
}
