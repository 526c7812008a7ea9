package com.dtk.lib_base.mvp;

/**
 * View contract of the MVP screens: loading state, messages, errors, and the lifecycle binding
 * presenters put on their Rx chains (compose(getView().bindToLifecycle()) or as(...)).
 */
public interface BaseView {

    void showLoading(String msg);

    void hideLoading();

    void showToast(String msg);

    /**
     * The base screens hide the loading dialog before showing the error text.
     */
    void onError(Throwable e);

    <T> LifecycleTransformer<T> bindToLifecycle();
}
