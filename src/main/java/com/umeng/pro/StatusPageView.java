package com.umeng.pro;

/**
 * Base of the page views that show loading, error and message states and offer a retry tap
 * (home, brand, footprint, favourites, web, points, half-price and custom pages).
 */
public interface StatusPageView {

    void showMessage(String msg);

    void showLoading();

    void showError(Throwable e);

    void hideLoading();

    /**
     * Takes no listener; the view wires its own retry tap.
     */
    void setRetryListener();
}
