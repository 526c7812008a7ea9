package com.alvetec.shoppingguide.page.tkt.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shrinks a picked picture before it is handed to a web page's file chooser. */
public class ImageCropUtil {

    /**
     * Decodes the picture at path scaled to fit width x height and writes it as a JPEG into the
     * app's cache. quality above 100 is taken as 100. Returns null when the picture can't be read
     * or written.
     */
    public static File cropImage(Activity activity, String path, int width, int height, int quality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // First pass reads only the picture's size; no pixel memory is allocated.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // A file that can't be decoded leaves no positive size, so the caller gets null.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Largest power of two that keeps both sides at least width x height. Example: 4000x3000
        // into 1000x1000 gives 2 (2000x1500), since 4 would make the height 750.
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Exact fit inside the box, keeping the aspect ratio and never enlarging. Example:
        // 2000x1500 into 1000x1000 gives scale 0.5, so 1000x750.
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // The sampled bitmap is freed as soon as its scaled copy exists.
            bitmap.recycle();
            bitmap = scaled;
        }
        // The timestamp makes a new file name for each call.
        File file = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, Math.min(quality, 100), out);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on success and on failure alike; the caller gets the file, never the bitmap.
            bitmap.recycle();
        }
    }
}
