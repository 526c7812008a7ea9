// Stand-in for ImmersionBar's com.gyf.immersionbar.ImmersionBar: colours an activity's status bar
// (a colour resource or a "#rrggbb" string); navigationBarEnable(false) leaves the navigation bar
// alone, else it is made black. init() applies the settings to the window.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean navigationBarEnable = true;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        statusBarColor = ContextCompat.getColor(activity, statusBarColorRes);
        return this;
    }

    public ImmersionBar statusBarColor(String statusBarColor) {
        this.statusBarColor = Color.parseColor(statusBarColor);
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean navigationBarEnable) {
        this.navigationBarEnable = navigationBarEnable;
        return this;
    }

    public void init() {
        // Below Android 5.0 this stub leaves the window as it is; ImmersionBar also tints the bars
        // on Android 4.4.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        if (navigationBarEnable) {
            window.setNavigationBarColor(Color.BLACK);
        }
    }
}
