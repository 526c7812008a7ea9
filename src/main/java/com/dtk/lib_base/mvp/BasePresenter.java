package com.dtk.lib_base.mvp;

/**
 * Holds the view a presenter talks to. The base screens attach their view right after creating
 * the presenter and detach it when they are destroyed; presenters check isViewAttached() before
 * getView().
 */
public class BasePresenter<V> {

    private V view;

    public BasePresenter() {
    }

    public void attachView(V view) {
        // Replaces any earlier view.
        this.view = view;
    }

    public void detachView() {
        // After this, getView() returns null and isViewAttached() returns false.
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
