package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests for the launcher's start-up permissions.
 */
public class PermissionUtil {

    /**
     * Request code sent with the permission request; the activity's result callback must compare
     * against it to recognise this request.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 10001;

    /** True when every permission is granted. */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty array counts as all granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks the system for the permissions not yet granted. */
    public static void requestPermissions(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Nothing is requested when everything is already granted, so no result callback arrives
        // in that case.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        }
    }
}
