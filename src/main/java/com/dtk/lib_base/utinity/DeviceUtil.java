package com.dtk.lib_base.utinity;

import android.content.Context;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/** Hardware identifiers sent as common request parameters. */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * The device's id as the system gives it to apps (Settings.Secure.ANDROID_ID; the IMEI is not
     * readable by apps on current Android). "" when unknown.
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The Wi-Fi MAC address as "aa:bb:cc:dd:ee:ff", or "" when the system does not show it. */
    public static String getMacAddress(Context context) {
        try {
            // A null interface list makes Collections.list throw, and the catch then returns "".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the Wi-Fi interface is read. The first wlan0 decides the result, even when
                // its address is empty.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // A Byte argument is formatted as two unsigned digits: -1 → "ff".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
            // no network interfaces visible
        }
        return "";
    }
}
