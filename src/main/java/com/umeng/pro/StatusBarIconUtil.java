package com.umeng.pro;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Colour of the status-bar icons: light icons over a dark or image header, dark icons over a white
 * bar (Android 6 and later).
 */
public class StatusBarIconUtil {

    public static void setLightIcons(Activity activity) {
        // Below Android 6 the light-status-bar flag does not exist, so both methods do nothing
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Only the light-status-bar bit is cleared; all other visibility flags are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setDarkIcons(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
