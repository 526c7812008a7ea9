package com.alvetec.shoppingguide.page.tkt.presenter;

import android.text.TextUtils;

import com.alvetec.shoppingguide.page.tkt.TkToolsView;
import com.dtk.lib_base.entity.UserHelpTaoBean;
import com.umeng.pro.AppConfigCache;
import com.umeng.pro.WebViewHelper;

/**
 * Loads the TK tools page: the url the screen was opened with ("intent_url"), or else the
 * "help you tao" tool url from the app config.
 */
public class TkToolsPresenterImpl implements TkToolsPresenter {

    private final TkToolsView view;

    public TkToolsPresenterImpl(TkToolsView view) {
        this.view = view;
    }

    @Override
    public void init() {
        // With no intent, or no "intent_url" extra, url stays null and the configured tool's jump
        // value is tried next.
        String url = view.getIntentData() == null ? null : view.getIntentData().getStringExtra("intent_url");
        UserHelpTaoBean tool = AppConfigCache.getInstance().getHelpTaoTool();
        if (TextUtils.isEmpty(url) && tool != null && tool.getJump() != null) {
            url = tool.getJump().getJump_value();
        }
        // Neither source gave a url: show the error state and load nothing.
        if (TextUtils.isEmpty(url)) {
            view.showError(null);
            return;
        }
        view.showLoading("");
        // Cookies are synced before loadUrl so the very first request can carry them.
        WebViewHelper.syncCookies(view.getActivity(), url);
        view.getWebView().loadUrl(WebViewHelper.fixUrl(url));
    }
}
