package com.umeng.pro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Pictures sent by the server as Base64 text, with or without a "data:image/...;base64," head.
 */
public class Base64BitmapUtil {

    /** The picture, or null when the text is empty or no picture. */
    public static Bitmap decode(String data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        int comma = data.indexOf(',');
        // Strips a head such as "data:image/png;base64," up to the first comma. Text without
        // "data:" is decoded whole.
        if (data.startsWith("data:") && comma > 0) {
            data = data.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
