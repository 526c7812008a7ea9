/*
 * Draws a view into an ARGB bitmap and writes it to an image folder in external storage, then asks
 * the media scanner to index the file and shows a toast for success or failure. saveViewAsPng
 * passes the bitmap from convertViewToBitmap, drawn at the view's current size, to saveBitmap with
 * a timestamped .png name. convertViewToSizedBitmap instead forces the view to the given bounds
 * before drawing. saveBitmap returns the file path even when writing fails, and returns an empty
 * string only for a null bitmap.
 */
package com.alvetec.shoppingguide.page.detail.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.umeng.pro.ToastUtil;
import com.umeng.pro.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 将view转换成png图片
 */

public class ViewToPngUtil {

    /**
     * 保存预览图并通知刷新
     */
    public static void saveViewAsPng(View view, Context context, int quality, ImageView imageView) {
        // A null bitmap means the view had zero width or height. Nothing is saved then, and only a
        // debug line is logged.
        Bitmap bitmap = convertViewToBitmap(view);
        if (bitmap != null) {
            // Names have one-second resolution, so two saves in the same second get the same name,
            // and saveBitmap deletes the earlier file first. The .png ending makes quality have no
            // effect here.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
            String nowDateTime = simpleDateFormat.format(new Date());
            String filePath = "screenshot_" + nowDateTime + ".png";
            saveBitmap(context, bitmap, quality, filePath);
        } else {
            LogUtils.debug("ViewToPngUtil---createAndSave-->保存失败");
        }
    }

    public static Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO); // 视图创建缓存时,默认的颜色等级
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT); // 缓存背景颜色
        int w = view.getWidth();
        int h = view.getHeight();
        LogUtils.debug("ViewToPngUtil-convertViewToBitmap-w->" + w);
        LogUtils.debug("ViewToPngUtil-convertViewToBitmap-h->" + h);
        Bitmap bitmap = null;
        // Bitmap.createBitmap throws for a zero size, so the zero case returns null instead.
        if (w != 0 && h != 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        if (bitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        // Re-lays the view out at its own current bounds; draw() paints in the view's own
        // coordinates, so it still lands on the canvas from the top-left corner.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * layout(0, 0, width, height) resizes the view itself, so it keeps those bounds until the next
     * layout pass. Width and height must be positive or createBitmap throws.
     */
    public static Bitmap convertViewToSizedBitmap(View view, int width, int height) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH); // 视图创建缓存时的颜色等级
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT); // 缓存背景颜色
        LogUtils.debug("ViewToPngUtil-convertViewToBitmap-w->" + width);
        LogUtils.debug("ViewToPngUtil-convertViewToBitmap-h->" + height);
        int w = view.getWidth();
        int h = view.getHeight();
        LogUtils.debug("ViewToPngUtil-convertViewToBitmap-w1->" + w);
        LogUtils.debug("ViewToPngUtil-convertViewToBitmap-h1->" + h);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 保存bitmap图片
     */
    public static String saveBitmap(Context context, Bitmap bitmap, int quality, String fileName) {
        LogUtils.debug("ViewToPngUtil---saveBitmap-->开始保存");
        String filePath = "";
        if (bitmap != null) {
            // If the folder can't be made, opening the stream below fails and the
            // FileNotFoundException branch shows the failure toast.
            String imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image";
            File fileFolder = new File(imgPath);
            if (!fileFolder.exists()) {
                fileFolder.mkdirs();
            }
            // 创建一个位于SD卡上的文件
            File file = new File(imgPath, fileName);

            // An existing file with the same name is replaced, not appended to or renamed.
            if (file.exists()) {
                file.delete();
            }
            filePath = file.getPath();
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // A name ending in .png gets PNG data (transparency kept, quality ignored); any
                // other name gets JPEG with the given quality (0 to 100).
                bitmap.compress(fileName.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);

                out.flush();
                out.close();
                // 刷新相册
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                mediaScanIntent.setData(uri);
                context.sendBroadcast(mediaScanIntent);
                ToastUtil.show("图片保存成功");
                LogUtils.debug("ViewToPngUtil---saveBitmap-->保存成功");
            } catch (FileNotFoundException e) {
                LogUtils.debug("ViewToPngUtil---createAndSave-->保存失败");
                ToastUtil.show("图片保存失败");
                e.printStackTrace();
            } catch (IOException e) {
                LogUtils.debug("ViewToPngUtil---createAndSave-->保存失败");
                ToastUtil.show("图片保存失败");
                e.printStackTrace();
            }
        } else {
            ToastUtil.show("图片保存失败");
            LogUtils.debug("ViewToPngUtil---createAndSave-->null");
        }
        // This is the full path under the image folder, or an empty string when the bitmap was
        // null.
        return filePath;
    }
}
