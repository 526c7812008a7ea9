package com.alvetec.shoppingguide.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Makes a saved picture or video show up in the gallery.
 */
public class GalleryUtil {

    public static void refreshGallery(String path, Context context) {
        if (path == null || context == null) {
            return;
        }
        // Uses the application context because the scan completes after this method returns.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
