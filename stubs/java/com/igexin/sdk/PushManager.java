// Stand-in for Getui's PushManager (push SDK). There is no Getui server here, so the device is never
// registered and it has no client id.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** The id the push service gave this device: none, since no push service can be reached. */
    public String getClientid(Context context) {
        return null;
    }
}
