package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the system page where the user turns them on.
 */
public class NotificationUtil {

    /**
     * Fires once the settings page has been requested. It says nothing about what the user chose
     * there.
     */
    public interface Callback {
        void onComplete();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings, or its details page where that screen is missing,
     * then tells the callback.
     */
    public static void openNotificationSettings(Activity activity, Callback callback) {
        Intent intent;
        // The per-app notification screen needs Android 8.0 (O). Older releases open the app
        // details page through a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // This fallback sits outside the try, so if it throws too, the callback is not called.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
        // Runs as soon as startActivity returns, not when the user comes back.
        if (callback != null) {
            callback.onComplete();
        }
    }
}
