package com.umeng.pro;

import com.dtk.lib_base.entity.BaseResult;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber for a backend reply wrapped in BaseResult: code 0 goes to onSuccess, any other code to
 * onFailure, a failed request or the end of the stream to onFinish.
 */
public abstract class ResultSubscriber<T> extends ResourceSubscriber<BaseResult<T>> {

    public abstract void onSuccess(BaseResult<T> result);

    public abstract void onFailure(BaseResult<T> result);

    public abstract void onFinish();

    @Override
    public void onNext(BaseResult<T> result) {
        // A null reply also goes to onFailure, so implementations must accept null there.
        if (result != null && result.getCode() == 0) {
            onSuccess(result);
        } else {
            onFailure(result);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The throwable is not passed on; subclasses see only onFinish.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
