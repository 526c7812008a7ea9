/*
 * Callbacks that a screen exposes for its loading, empty, message and error states.
 */
package com.umeng.pro;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showMessage(String message);

    void showError(Throwable error);

}
