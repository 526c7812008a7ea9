/*
 * Captures view contents as bitmaps and writes bitmaps as JPEG files to external storage.
 * captureAndSave chains captureView with saveBitmap under a timestamped name. captureViewWithSize
 * renders at caller-given dimensions. captureItem and captureRecyclerView inflate and bind fresh
 * view holders from the adapter, then draw them into one tall bitmap. The two save methods share
 * the same steps: make the "image" folder, replace any same-named file, compress, then notify the
 * media scanner. They differ only in their success toast and the returned path.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScreenshotUtils {

    /**
     * 截图并保存到相册
     *
     * @param rootView
     */
    public static void captureAndSave(View rootView, Context mContext,int compressValue,
                                      ImageView showImg) {

        // Returns null when the view has no size yet, in which case nothing is saved and no toast
        // appears.
        Bitmap bp = captureView(rootView); // 截图

        if (bp != null) {

            // 生成文件名
            SimpleDateFormat date = new SimpleDateFormat(
                    "yyyy-MM-dd_HH-mm-ss", Locale.US);

            // Locale.US keeps the digits and separators of the timestamp ASCII whatever the device
            // locale is.
            String fileName = "screenshot_" + date.format(new Date()) + ".png";

            // saveBitmap reports success or failure to the user with its own toasts.
            saveBitmap(mContext, bp, compressValue,fileName); // 保存图片到内存卡

        }

    }

    /**
     * 截取指定View的图像，View尚无尺寸时返回null
     */
    public static Bitmap captureView(View view) {
        Bitmap bp = null;
        view.setDrawingCacheEnabled(true);
        int width = view.getWidth();
        int height = view.getHeight();

        // A view that has not been laid out reports 0 for width or height. That yields null here
        // rather than letting Bitmap.createBitmap throw on a zero size.
        if (width != 0 && height != 0) {
            // RGB_565 stores 2 bytes per pixel and no alpha. For example, a 1080×1920 view takes
            // about 4.1 MB.
            bp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        }
        if (bp == null) {
            view.destroyDrawingCache();
            return null;
        }
        Canvas canvas = new Canvas(bp);
        // Lays the view out at the origin with its current size so drawing starts at the bitmap's
        // top-left corner.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        view.destroyDrawingCache();

        return bp;
    }


    /**
     * 按指定尺寸截取View的图像
     */
    public static Bitmap captureViewWithSize(View view, int bgViewWidth, int bgViewHeight) {
        Bitmap bp = null;
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        int width = view.getWidth();
        int height = view.getHeight();

        // The output size comes from the arguments, not from the view. ARGB_8888 keeps the
        // transparent background set just above.
        bp = Bitmap.createBitmap(bgViewWidth,bgViewHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bp);
        canvas.drawColor(Color.TRANSPARENT);
        // Resizes the view's bounds to the requested size before drawing. It keeps those bounds
        // until its parent lays it out again.
        view.layout(0, 0, bgViewWidth, bgViewHeight);
        view.draw(canvas);
        view.destroyDrawingCache();
        return bp;
    }

    /**
     * 保存图片到内存卡
     *
     * @param bp
     */
    public static void saveBitmap(Context mContext, Bitmap bp,int compressValue,
                                  String fileName) {

        if (null != bp) {
            // Files go to an "image" folder at the root of external storage, which is created if
            // missing.
            String sDirectory = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/image";

            File path = new File(sDirectory);
            if (!path.exists())
                path.mkdirs();

            File file = new File(sDirectory, fileName);
            // Deleting first means a repeated name overwrites the earlier picture.
            if (file.exists()) {
                file.delete();
            }

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                bp.compress(Bitmap.CompressFormat.JPEG, compressValue, out); // 按指定质量压缩为JPEG，并写入到文件输出流对应的文件中
                out.flush();
                out.close();

                // 保存图片后发送广播通知更新数据库
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                mContext.sendBroadcast(intent);
                Toast.makeText(mContext.getApplicationContext(), "图片保存成功",
                        Toast.LENGTH_LONG).show();

            } catch (FileNotFoundException e) {
                // FileNotFoundException has to be caught before IOException because it is a
                // subclass. Both paths show the same failure toast.
                Toast.makeText(mContext.getApplicationContext(), "图片保存失败",
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
            } catch (IOException e) {
                Toast.makeText(mContext.getApplicationContext(), "图片保存失败",
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

        } else {
            Toast.makeText(mContext.getApplicationContext(), "图片保存失败",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 保存图片到内存卡
     *
     * @param bp
     */
    public static String saveBitmapAndGetPath(Context mContext, Bitmap bp,int compressValue,
                                  String fileName) {
        // Returns "" when the bitmap is null. Otherwise it returns the path, which is set before
        // writing, so a failed write still returns it. Unlike saveBitmap, success shows no toast.
        String filePath="";
        if (null != bp) {
            String sDirectory = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/image";

            File path = new File(sDirectory);
            if (!path.exists())
                path.mkdirs();

            File file = new File(sDirectory, fileName);
            if (file.exists()) {
                file.delete();
            }
            filePath=file.getPath();
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                bp.compress(Bitmap.CompressFormat.JPEG, compressValue, out); // 按指定质量压缩为JPEG，并写入到文件输出流对应的文件中
                out.flush();
                out.close();

                // 保存图片后发送广播通知更新数据库
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                mContext.sendBroadcast(intent);

            } catch (FileNotFoundException e) {
                Toast.makeText(mContext.getApplicationContext(), "图片保存失败",
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
            } catch (IOException e) {
                Toast.makeText(mContext.getApplicationContext(), "图片保存失败",
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

        } else {
            Toast.makeText(mContext.getApplicationContext(), "图片保存失败",
                    Toast.LENGTH_LONG).show();
        }
        return filePath;
    }

    /**
     * Renders one adapter position by creating and binding a new holder, not by reading the
     * on-screen child. It returns null when the RecyclerView has no adapter.
     */
    public static Bitmap captureItem(RecyclerView recyclerView , int it) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Bitmap h = null;
        if (adapter != null) {
            Bitmap bitmap = null;

            int height;

            Paint paint = new Paint();

            int iHeight = 0;

            /// Use 1/8th of the available memory for this memory cache.
            final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
            LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(cacheSize);


            /**
             * create the bitmap from a view
             */
            final int itemType = adapter.getItemViewType(it);

            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, itemType);
            adapter.onBindViewHolder(holder, it);
            // Width is fixed to the RecyclerView's width, while the unspecified height lets the
            // item take its natural height.
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();
            Bitmap drawingCache = holder.itemView.getDrawingCache();
            if (drawingCache != null) {

                bitmapCache.put(String.valueOf(it), drawingCache);

            }

            iHeight += holder.itemView.getMeasuredHeight();

            bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), iHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = recyclerView.getBackground();

            Bitmap drawingCache1 = bitmapCache.get(String.valueOf(it));
            // Draws the cached item image at the top of a bitmap sized to the item's measured
            // height.
            canvas.drawBitmap(drawingCache1, 0f, 0, paint);

            height = drawingCache1.getHeight();
            // The item's drawing cache is recycled once it has been copied into the result bitmap.
            drawingCache1.recycle();
            return bitmap;

        }

        return h;
    }


    /**
     * Stacks every adapter item vertically into one ARGB_8888 bitmap. It binds all positions, not
     * just visible ones, so memory grows with item count and height.
     */
    public static Bitmap captureRecyclerView(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Bitmap h = null;
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();

            int iHeight = 0;

            /// Use 1/8th of the available memory for this memory cache.
            final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
            LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(cacheSize);


            // First pass: bind and measure each item, keep its drawing cache under its position,
            // and add up the total height.
            for (int i = 0; i < size; i++) {

                /**
                 * create the bitmap from a view
                 */
                final int itemType = adapter.getItemViewType(i);

                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, itemType);
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {

                    bitmapCache.put(String.valueOf(i), drawingCache);

                }

                // For example, items 200, 300 and 250 px tall give a 750 px bitmap. They are drawn
                // at y offsets 0, 200 and 500.
                iHeight += holder.itemView.getMeasuredHeight();
            }

            Bitmap bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), iHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = recyclerView.getBackground();
            // The background is painted only when it is a plain colour. Any other drawable leaves
            // the bitmap transparent behind the items.
            if (bgDrawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) bgDrawable;
                canvas.drawColor(colorDrawable.getColor());
            }

            for (int ii = 0; ii < size; ii++) {
                Bitmap drawingCache1 = bitmapCache.get(String.valueOf(ii));
                // A position with no cache is skipped without advancing the offset. Later items
                // then sit higher, and the bottom of the bitmap stays unpainted.
                if (drawingCache1 == null) {
                    continue;
                }
                canvas.drawBitmap(drawingCache1, 0f, height, paint);

                height += drawingCache1.getHeight();
                // Each item's drawing cache is recycled right after it is copied, releasing its
                // pixels before the next item is drawn.
                drawingCache1.recycle();
            }
            return bitmap;

        }

        return h;
    }



}
