package com.dtk.lib_base.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Immersive title bars: the status bar turns transparent, the title bar is padded (and, when it
 * has a fixed height, grown) by the status-bar height so its content stays below the status bar,
 * and the status-bar icons take the colour that reads on the title bar.
 */
public final class TitleBarUtil {

    /** Title bars already padded, so a second call does not pad them twice. */
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    private TitleBarUtil() {
    }

    /**
     * @param lightIcons true for a dark or coloured title bar (white icons), false for a light one
     *                   (dark icons)
     */
    public static void adaptTitleBar(Activity activity, View titleBar, boolean lightIcons) {
        if (activity == null) {
            return;
        }
        // Transparency first, then icon colour, then padding; the padding only makes sense once
        // content draws under the bar.
        StatusBarUtil.setStatusBarTransparent(activity);
        if (lightIcons) {
            StatusBarUtil.setLightIcons(activity);
        } else {
            StatusBarUtil.setDarkIcons(activity);
        }
        padBelowStatusBar(titleBar, StatusBarUtil.getStatusBarHeight(activity));
    }

    /** Pads the view once by the given height; calling again leaves it as it is. */
    static void padBelowStatusBar(View view, int statusBarHeight) {
        // The weak keys let views go with their screen. A view already in the map is skipped, so
        // repeat calls do not add the height again.
        if (view == null || PADDED.containsKey(view)) {
            return;
        }
        PADDED.put(view, Boolean.TRUE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height is grown, e.g. 144 px + 72 px → 216 px. MATCH_PARENT and
        // WRAP_CONTENT are negative, and a wrapped view already grows with the padding.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
