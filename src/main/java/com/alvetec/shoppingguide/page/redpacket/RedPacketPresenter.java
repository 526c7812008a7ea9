/*
 * Drives the red-packet screen. Each request method first shows a loading state on the view. It
 * then subscribes to the matching model Flowable, bound to the view's lifecycle, and on result
 * code 1 passes the data to the view's show callback. A single RedPacketModelImpl created in the
 * constructor serves every request. buildShareUrl runs synchronously, apart from any request, and
 * appends app identification to a share link.
 */
package com.alvetec.shoppingguide.page.redpacket;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.umeng.pro.Base64Util;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.RequestBuilder;

import java.util.HashMap;

public class RedPacketPresenter extends BasePresenter<RedPacketContract.View2> implements RedPacketContract.Presenter {

    /**
     * Created once per presenter and reused for every request.
     */
    private RedPacketModelImpl model;

    public RedPacketPresenter() {
        model = new RedPacketModelImpl();
    }

    @Override
    public void loadRedPacket(Context context) {
        // getView() is used here before any attach check, so these methods expect the view to be
        // attached when they are called.
        getView().showLoading("");
        model.getSuperRedPacket(context)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    getView().hideLoading();
                    // Only code 1 counts as success; any other code hides the dialog and is
                    // reported through onError.
                    if (result.getCode() == 1) {
                        // The view can detach while the request is in flight, so the check comes
                        // before handing it data.
                        if (!isViewAttached()) return;
                        getView().showRedPacket(result.getData());
                    } else if (isViewAttached()) {
                        getView().onError(new IllegalStateException("code " + result.getCode()));
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getView().onError(throwable);
                    getView().hideLoading();
                });
    }

    @Override
    public void fetchTbPrivilege(Context context, HashMap<String, String> params, boolean copy) {
        getView().showLoading("");
        model.getTbPrivilege(context, params)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    getView().hideLoading();
                    // For the TB, JD and PDD requests, a code other than 1 only hides the loading
                    // state; no callback or error reaches the view.
                    if (result.getCode() == 1) {
                        if (!isViewAttached()) return;
                        getView().showTbPrivilege(result.getData(), copy);
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getView().onError(throwable);
                    getView().hideLoading();
                });
    }

    @Override
    public void fetchJdShare(Context context, String url, boolean copy) {
        getView().showLoading("");
        model.getJdShare(context, url)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    getView().hideLoading();
                    if (result.getCode() == 1) {
                        if (!isViewAttached()) return;
                        getView().showJdShare(result.getData(), copy);
                    }
                }, throwable -> {
                    // In this error path only hideLoading runs; onError is not called.
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                });
    }

    @Override
    public void fetchPddRed(Context context, String url, boolean copy) {
        getView().showLoading("");
        model.getPddRed(context, url)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    getView().hideLoading();
                    if (result.getCode() == 1) {
                        if (!isViewAttached()) return;
                        getView().showPddRed(result.getData(), copy);
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getView().onError(throwable);
                    getView().hideLoading();
                });
    }

    /**
     * 构建分享链接
     */
    public String buildShareUrl(Context context, String url) {
        // The Base64Util.encode result is discarded.
        Base64Util.encode(JSON.toJSONString(new JumpBean(4, "CJHB", "")));
        // The url is used as given, so it must already end in a query separator; for example
        // "a?b=1&" becomes "a?b=1&source=app&appName=" followed by the encoded app name.
        return url + "source=app&appName=" + RequestBuilder.urlEncode(AppInfoUtil.getAppName(context));
    }
}
