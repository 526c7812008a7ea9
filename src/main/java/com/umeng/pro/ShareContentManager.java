/*
 * Requests share content from the server for a given type, scheme and jump target, and hands the
 * result to a callback on the main thread. Each request's subscription goes into one
 * CompositeDisposable, so clearDisposables can cancel every in-flight request at once.
 */
package com.umeng.pro;

import android.content.Context;
import android.util.Log;

import com.alvetec.shoppingguide.util.CommonApi;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ShareContentBean;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ShareContentManager {

    /**
     * 分享类型
     */
    public static String SHARE_TYPE_1 = "1";

    public static String SHARE_TYPE_2 = "2";

    public static String SHARE_TYPE_3 = "3";

    public static String SHARE_TYPE_4 = "4";

    public static String SHARE_TYPE_5 = "5";

    public static String SHARE_TYPE_6 = "6";

    public static String SHARE_TYPE_7 = "7";

    public static String SHARE_KEY = "SHARE_KEY_PLACEHOLDER";

    public static ShareContentManager getInstance() {
        return ShareContentManagerHolder.INSTANCE;
    }

    private static class ShareContentManagerHolder {
        private static final ShareContentManager INSTANCE = new ShareContentManager();
    }

    private ShareContentManager() {
    }


    /**
     * shareContentCallback must be non-null, since it is called without a check. It receives
     * getData() without any look at the result code, so it may get null. Errors are only logged
     * and never reach the callback.
     */
    public void fetchShareContent(Context context,
                                  String type,
                                  String scheme,
                                  String jumpType,
                                  String jumpValue,
                                  final ShareContentManager.ShareContentCallback shareContentCallback) {
        // Every argument is put into the map as given, null included, before
        // RequestBuilder.buildCommonParams adds to it with the context.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("scheme", scheme);
        params.put("jumpType", jumpType);
        params.put("jumpValue", jumpValue);
        addDisposable(CommonApi.INSTANCE.getShareContent(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ShareContentBean>>() {
                               @Override
                               public void accept(BaseResult<ShareContentBean> shareContentBeanBaseResult) throws Exception {
                                   shareContentCallback.onSuccess(shareContentBeanBaseResult.getData());
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("--", throwable.toString());
                            }
                        }));
    }


    private CompositeDisposable disposables;

    /**
     * The container is created lazily on first use, so calling clearDisposables before any request
     * does nothing.
     */
    public void addDisposable(Disposable disposableTask) {
        if (disposables == null)
            disposables = new CompositeDisposable();

        disposables.add(disposableTask);
    }

    /**
     * The container is cleared and kept, so later additions still run.
     */
    public void clearDisposables() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }


    public interface ShareContentCallback {
        void onSuccess(ShareContentBean shareContentBean);
    }
}
