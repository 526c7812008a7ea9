package com.dtk.lib_base.mvp;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

/**
 * Ends a stream when its screen is destroyed: every stream it is applied to takes items until the
 * screen's destroy signal fires. Works with compose(...) and with as(...) for Observable and
 * Flowable, and with compose(...) for Single and Maybe.
 */
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
        SingleTransformer<T, T>, MaybeTransformer<T, T>, ObservableConverter<T, Observable<T>>,
        FlowableConverter<T, Flowable<T>> {

    private final Observable<?> destroy;

    public LifecycleTransformer(Observable<?> destroy) {
        this.destroy = destroy;
    }

    @Override
    public Observable<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(destroy);
    }

    @Override
    public Flowable<T> apply(Flowable<T> upstream) {
        return upstream.takeUntil(destroy.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public Single<T> apply(Single<T> upstream) {
        return upstream.toMaybe().takeUntil(destroy.firstElement()).switchIfEmpty(Single.<T>never());
    }

    @Override
    public Maybe<T> apply(Maybe<T> upstream) {
        return upstream.takeUntil(destroy.firstElement());
    }
}
