package com.umeng.pro;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.alvetec.shoppingguide.GuideApplication;

/**
 * Toasts on the application context.
 */
public class ToastUtil {

    /** A short toast. */
    public static void show(String message) {
        // Empty messages and an unset application context are dropped silently, never thrown.
        if (TextUtils.isEmpty(message) || GuideApplication.getContext() == null) {
            return;
        }
        Toast.makeText(GuideApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A short toast in the middle of the screen. */
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message) || GuideApplication.getContext() == null) {
            return;
        }
        Toast toast = Toast.makeText(GuideApplication.getContext(), message, Toast.LENGTH_SHORT);
        // Centred with zero offsets, unlike show, which keeps the default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
