/*
 * Checks BasePresenter's attach and detach and LifecycleTransformer's binding of RxJava streams to
 * a destroy signal, all in plain JUnit. A single PublishSubject stands for the destroy event, and
 * each bound stream is watched through a test observer or subscriber. The tests cover Observable
 * through compose, Flowable through as, and Single, including a Single error that passes through.
 */
package com.dtk.lib_base.mvp;

import org.junit.Test;

import io.reactivex.Flowable;
import io.reactivex.subjects.SingleSubject;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/** Presenters see their view only while attached; bound streams end when the screen is destroyed. */
public class PresenterLifecycleTest {

    @Test
    public void presenterHoldsViewWhileAttached() {
        BasePresenter<Object> presenter = new BasePresenter<>();
        Object view = new Object();
        assertFalse(presenter.isViewAttached());
        presenter.attachView(view);
        assertSame(view, presenter.getView());
        presenter.detachView();
        assertFalse(presenter.isViewAttached());
    }

    @Test
    public void boundStreamsEndOnDestroy() {
        PublishSubject<Object> destroy = PublishSubject.create();
        PublishSubject<Integer> source = PublishSubject.create();
        TestObserver<Integer> composed = source.compose(new LifecycleTransformer<Integer>(destroy)).test();
        TestSubscriber<Long> converted = Flowable.<Long>never()
                .as(new LifecycleTransformer<Long>(destroy)).test();
        source.onNext(1);
        // Any value on the destroy subject counts; the bound streams end with completion, not with
        // an error.
        destroy.onNext(Boolean.TRUE);
        // Sent after destroy, this value must not reach the observer, so only 1 is seen.
        source.onNext(2);
        composed.assertValues(1).assertComplete();
        converted.assertComplete();
        // Completion on destroy also unsubscribes from the source, so the source has no observer
        // left.
        assertFalse(source.hasObservers());
    }

    @Test
    public void boundSingleEndsQuietlyOnDestroy() {
        PublishSubject<Object> destroy = PublishSubject.create();
        SingleSubject<Integer> source = SingleSubject.create();
        TestObserver<Integer> bound = source.compose(new LifecycleTransformer<Integer>(destroy)).test();
        // A Single that ends on destroy has no value to give, so it ends with no value and no
        // error.
        destroy.onNext(Boolean.TRUE);
        bound.assertNoErrors().assertNoValues();
        assertFalse(source.hasObservers());
        SingleSubject<Integer> failing = SingleSubject.create();
        // Bound after destroy was sent; PublishSubject does not replay it, so this Single keeps
        // running and its own error reaches the observer.
        TestObserver<Integer> failed = failing.compose(new LifecycleTransformer<Integer>(destroy)).test();
        failing.onError(new IllegalStateException());
        failed.assertError(IllegalStateException.class);
    }
}
