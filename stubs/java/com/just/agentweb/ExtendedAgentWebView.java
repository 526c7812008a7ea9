// Stand-in for the app's com.just.agentweb.ExtendedAgentWebView (imported from AgentWeb's package,
// not part of AgentWeb 4.x itself): a WebView that reports every scroll change, and reaching the
// top or the bottom of the page, to an OnScrollChangeListener.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ExtendedAgentWebView extends WebView {
    private OnScrollChangeListener scrollListener;

    public ExtendedAgentWebView(Context context) {
        super(context);
    }

    public ExtendedAgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedAgentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener == null) {
            return;
        }
        float contentHeight = getContentHeight() * getScale();
        if (Math.abs(contentHeight - (getHeight() + getScrollY())) < 1) {
            scrollListener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            scrollListener.onPageTop(l, t, oldl, oldt);
        }
        scrollListener.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        scrollListener = listener;
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
