package com.dtk.lib_base.util;

import android.app.Activity;
import android.view.View;

/** Keeps a full-screen page-state overlay (loading / empty / error) clear of the status bar. */
public final class LoadStatusUtil {

    private LoadStatusUtil() {
    }

    /**
     * Pads the overlay by the status-bar height when the activity draws under the status bar.
     *
     * @param lightIcons colour of the status-bar icons while the overlay shows (see
     *                   {@link TitleBarUtil#adaptTitleBar})
     */
    public static void adjustStatusBar(Activity activity, View loadStatusView, boolean lightIcons) {
        // Shares the title-bar path: the overlay is padded only once however often this runs, and
        // the icon colour is set each time.
        TitleBarUtil.adaptTitleBar(activity, loadStatusView, lightIcons);
    }
}
