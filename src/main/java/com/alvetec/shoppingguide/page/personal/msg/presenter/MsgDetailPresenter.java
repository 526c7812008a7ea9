package com.alvetec.shoppingguide.page.personal.msg.presenter;

/**
 * Message detail page: sets up its web view, loads the message into it and reloads it.
 */
public interface MsgDetailPresenter {
    /**
     * Call this before loadMessageDetail, so the clients set here handle the HTML it loads.
     */
    void initWebView();

    void loadMessageDetail();

    void reload();
}
