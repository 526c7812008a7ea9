/*
 * Builds QR code bitmaps with ZXing and decorates them: createQrBitmap encodes text into a
 * BitMatrix, trims and re-pads its border through addQuietZone, and renders it with
 * BarcodeEncoder. overlayCenter draws a logo over the middle of a finished bitmap, and
 * addRoundedBorder places a bitmap on a white rounded square. The encoding settings are static
 * fields shared by every call.
 */
package com.umeng.pro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Hashtable;

public class QrCodeUtil {
    /**
     * Requested encode size in pixels; addQuietZone then resizes the matrix to the code's own
     * extent plus padding, so the final bitmap size differs from these.
     */
    private static int width = 400; // 默认宽高
    private static int height = 300;
    private static int foregroundColor = Color.BLACK;
    private static int backgroundColor = Color.WHITE;
    private static ErrorCorrectionLevel errorLevel = ErrorCorrectionLevel.M;

    /**
     * 用ZXing生成二维码图片
     *
     * @param data 需要转为二维码的内容
     * @return Bitmap
     */

    public static Bitmap createQrBitmap(String data) {
        QRCodeWriter writer = new QRCodeWriter();
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level M lets a reader restore about 15% of damaged codewords.
        hints.put(EncodeHintType.ERROR_CORRECTION, errorLevel);
        Bitmap qrBitmap = null;
        try {
            BitMatrix bitMatrix = writer.encode(
                    data, // 内容
                    BarcodeFormat.QR_CODE,
                    width,
                    height,
                    hints);
            // Re-pads to 18 pixels of blank border in total, 9 on each side.
            bitMatrix = addQuietZone(bitMatrix, 18);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            qrBitmap = barcodeEncoder.createBitmap(bitMatrix);
            return qrBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 裁掉原矩阵四周的空白，再按 quietZone 重新留边
     */
    public static BitMatrix addQuietZone(BitMatrix original, int quietZone) {
        // getEnclosingRectangle gives {left, top, width, height} of the set bits, so the new
        // matrix is the code's own size plus quietZone.
        int[] enclosingRectangle = original.getEnclosingRectangle();
        int newWidth = enclosingRectangle[2] + quietZone;
        int newHeight = enclosingRectangle[3] + quietZone;
        BitMatrix newBitMatrix = new BitMatrix(newWidth, newHeight);
        newBitMatrix.clear();
        for (int x = 0; x < newWidth; x++) {
            for (int y = 0; y < newHeight; y++) {
                // Reads start at the rectangle's corner and writes shift by quietZone / 2, so with
                // 18 a set bit at the corner lands at (9, 9) and a 290-pixel code sits in a
                // 308-pixel matrix.
                if (original.get(enclosingRectangle[0] + x, enclosingRectangle[1] + y)) {
                    newBitMatrix.set(x + quietZone / 2, y + quietZone / 2);
                }
            }
        }
        return newBitMatrix;
    }

    /**
     * 在二维码上中间加图标
     *
     * @param BitmapA 二维码位图
     * @param BitmapB 添加到中心的标志位图
     * @return 合并的位图 - >二维码与标记
     */
    public static Bitmap overlayCenter(Bitmap BitmapA, Bitmap BitmapB) {
        if (null == BitmapA) {
            return null;
        }
        if (null == BitmapB) {
            return BitmapA;
        }
        int widthA = BitmapA.getWidth();
        int heightA = BitmapA.getHeight();
        int widthB = BitmapB.getWidth();
        int heightB = BitmapB.getHeight();
        // Sizes the logo to a quarter of the QR width: a 308-wide code and a 100-wide logo give
        // 0.77, so the logo is drawn 77 pixels wide.
        float scale = widthA * 1.0f / 4 / widthB;
        Bitmap newOverlayCenterBitmap = Bitmap.createBitmap(widthA, heightA, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newOverlayCenterBitmap);
            canvas.drawBitmap(BitmapA, 0, 0, null);
            // Scaling pivots on the canvas centre and the logo is positioned centred in unscaled
            // coordinates, so its centre stays in the middle after scaling.
            canvas.scale(scale, scale, widthA / 2, heightA / 2);
            canvas.drawBitmap(BitmapB, (widthA - widthB) / 2, (heightA - heightB) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // On failure the method returns null, not the code without a logo.
            newOverlayCenterBitmap = null;
            e.getStackTrace();

        }
        return newOverlayCenterBitmap;
    }

    public static Bitmap addRoundedBorder(Bitmap src) {
        int smallerSize;
        if (src.getWidth() < src.getHeight()) {
            smallerSize = src.getWidth();
        } else {
            smallerSize = src.getHeight();
        }
        // The square side is the shorter edge plus 20%: a 300-pixel source gets a 360-pixel canvas
        // and is drawn at (30, 30).
        int borderWidth = (int) (smallerSize * 0.2);
        smallerSize += borderWidth;
        Bitmap bitmap = Bitmap.createBitmap(smallerSize,
                smallerSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(src, borderWidth / 2, borderWidth / 2, paint);
        // DST_ATOP keeps the drawn source inside the white rounded rectangle, fills the
        // transparent margin inside it with white, and leaves the area outside the 10-pixel
        // corners transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        RectF rect = new RectF(0, 0, smallerSize, smallerSize);
        float roundPx = 10;
        canvas.drawRoundRect(rect, roundPx, roundPx, paint);
        return bitmap;
    }
}
