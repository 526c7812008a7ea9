package com.alvetec.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.umeng.pro.ScreenUtil;

/**
 * Fades a title bar in as the page scrolls: transparent at the top, opaque after 100dp.
 */
public class ScrollAlphaHelper {

    private static final double FADE_DISTANCE_DP = 100.0;

    public static void updateAlpha(Context context, int scrollY, int oldScrollY, View view) {
        if (view == null) {
            return;
        }
        // At least 1 px so the division never divides by zero. For example, 100dp at density 3 is
        // 300 px, so scrollY 150 gives alpha 0.5.
        int distance = Math.max(1, ScreenUtil.dpToPx(FADE_DISTANCE_DP));
        float alpha = Math.max(0f, Math.min(1f, scrollY / (float) distance));
        view.setAlpha(alpha);
    }
}
