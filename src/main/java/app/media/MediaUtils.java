/*
 * Draws text and bitmaps onto copies of a source bitmap, and writes images and videos into the
 * device media store. Each placement method converts dp sizes and margins to pixels with dpToPx,
 * works out one coordinate, and hands off to drawBitmapAt, drawTextAt or drawTiledText, which draw
 * on a new bitmap and return it. The gallery methods fill ContentValues, insert a row through the
 * ContentResolver, then send a broadcast or update the row. Every method is static and no state is
 * kept between calls.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.jil.cy.common.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaUtils {

    /**
     * The dp text size goes through dpToPx, and getTextBounds measures the watermark so
     * drawTiledText can use the width and height as its step between tiles; a null watermark
     * throws at length().
     */
    public static Bitmap addTiledWatermark(Context context, Bitmap src, String watermark,
                                           int textSizeDp, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dpToPx(context, textSizeDp));

        Rect bounds = new Rect();
        paint.getTextBounds(watermark, 0, watermark.length(), bounds);
        int x = bounds.width();
        int y = (src.getHeight() + bounds.height()) / 2;

        return drawTiledText(context, src, watermark, paint, bounds, x, y);
    }

    /**
     * Makes an ARGB_8888 canvas the size of src whatever src's own config is, paints src at the
     * origin, then paints overlay with its top-left corner at (x, y), clipping any part that falls
     * off the canvas. Only src is checked for null.
     */
    private static Bitmap drawBitmapAt(Bitmap src, Bitmap overlay, int x, int y) {
        if (src == null) {
            return null;
        }
        int dstW = src.getWidth();
        int dstH = src.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(dstW, dstH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.drawBitmap(overlay, x, y, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }


    /**
     * The overlay's top-left corner is placed so its right and bottom edges sit at the margins,
     * e.g. 1080x1920 main, 200x100 overlay, 16dp margins at density 2 (32px): x = 1080-200-32 =
     * 848, y = 1920-100-32 = 1788. mainBitmap is read here, so a null one throws before
     * drawBitmapAt's null check.
     */
    public static Bitmap overlayBottomRight(Context context, Bitmap mainBitmap,
                                            Bitmap overlayBitmap, int marginRightDp, int marginBottomDp) {
        int x = mainBitmap.getWidth() - overlayBitmap.getWidth()
                - dpToPx(context, marginRightDp);
        int y = mainBitmap.getHeight() - overlayBitmap.getHeight()
                - dpToPx(context, marginBottomDp);
        return drawBitmapAt(mainBitmap, overlayBitmap, x, y);
    }


    public static Bitmap overlayTopRight(Context context, Bitmap mainBitmap,
                                         Bitmap overlayBitmap, int marginRightDp, int marginTopDp) {
        int x = mainBitmap.getWidth() - overlayBitmap.getWidth()
                - dpToPx(context, marginRightDp);
        // At the top, the margin alone is the top-left y, with no overlay height subtracted.
        int y = dpToPx(context, marginTopDp);
        return drawBitmapAt(mainBitmap, overlayBitmap, x, y);
    }





    /**
     * drawText takes y as the text baseline, so adding the measured height pushes the baseline
     * down until the glyph tops sit near the top margin; x right-aligns the measured width against
     * the right margin.
     */
    public static Bitmap addTextTopRight(Context context, Bitmap mainBitmap, String text,
                                         int textSizeDp, int textColor, int marginRightDp, int marginTopDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSizeDp));

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int x = (mainBitmap.getWidth() - bounds.width() - dpToPx(context, marginRightDp));
        int y = dpToPx(context, marginTopDp) + bounds.height();

        return drawTextAt(context, mainBitmap, text, paint, bounds, x, y);
    }

    public static Bitmap addTextBottomLeft(Context context, Bitmap mainBitmap, String text,
                                           int textSizeDp, int textColor, int marginLeftDp, int marginBottomDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSizeDp));

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int x = dpToPx(context, marginLeftDp);
        // The baseline sits at the bottom margin, so descenders such as g or y reach down into the
        // margin.
        int y = mainBitmap.getHeight() - dpToPx(context, marginBottomDp);

        return drawTextAt(context, mainBitmap, text, paint, bounds, x, y);
    }

    public static Bitmap overlayTopLeft(Context context, Bitmap mainBitmap, Bitmap overlayBitmap,
                                        int marginLeftDp, int marginTopDp) {
        int x = dpToPx(context, marginLeftDp);
        int y = dpToPx(context, marginTopDp);
        return drawBitmapAt(mainBitmap, overlayBitmap, x, y);
    }

    /**
     * A source with no reported config falls back to ARGB_8888. copy(config, true) gives a mutable
     * bitmap, which a Canvas needs, and src is left as it was. A skew of -1 draws the text
     * strongly slanted.
     */
    private static Bitmap drawTiledText(Context context, Bitmap src, String watermark, Paint paint, Rect bounds, int x, int y) {
        Bitmap.Config config = src.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        paint.setDither(true);
        paint.setTextSkewX(-1);
        paint.setFilterBitmap(true);

        Bitmap bitmap = src.copy(config, true);

        Canvas canvas = new Canvas(bitmap);

        // These starting offsets are raw pixels and are not scaled by density.
        int offsetX = 10;
        int offsetY = 20;

        // Forty copies step down and to the right by one measured text width and height each,
        // forming a diagonal band; with 100x30 bounds and a 40px size the baselines run (10,60),
        // (110,90) … (3910,1230), and tiles past the edges are clipped.
        for (int i = 0; i < 40; ++i) {
            canvas.drawText(watermark, offsetX, paint.getTextSize() + offsetY, paint);
            offsetX += bounds.width();
            offsetY += bounds.height();
        }
        return bitmap;
    }


    /**
     * All column keys come from StringDecoder. The values stored are the file name twice, one
     * decoded constant, the caller's timestamp three times, the absolute path, and the file length
     * in bytes.
     */
    public static ContentValues buildVideoValues(Context context, File recordedVideoFile, long now) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), recordedVideoFile.getName());
        values.put(StringDecoder.decode("", ""), recordedVideoFile.getName());
        values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        values.put(StringDecoder.decode("", ""), now);
        values.put(StringDecoder.decode("", ""), now);
        values.put(StringDecoder.decode("", ""), now);
        values.put(StringDecoder.decode("", ""), recordedVideoFile.getAbsolutePath());
        values.put(StringDecoder.decode("", ""), recordedVideoFile.length());
        return values;
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast truncates, so positive
     * values round to nearest: 3dp at density 1.5 gives 4.5 + 0.5 = 5px. Negative results truncate
     * toward zero, so -3dp gives -4.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * With a 720x1280 bitmap, 80px text width and 8dp margins at density 2: x = 720-80-16 = 624
     * and the baseline y = 1280-16 = 1264.
     */
    public static Bitmap addTextBottomRight(Context context, Bitmap mainBitmap, String text,
                                            int textSizeDp, int textColor, int marginRightDp, int marginBottomDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSizeDp));

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int x = (mainBitmap.getWidth() - bounds.width() - dpToPx(context, marginRightDp));
        int y = (mainBitmap.getHeight() - dpToPx(context, marginBottomDp));

        return drawTextAt(context, mainBitmap, text, paint, bounds, x, y);
    }

    /**
     * Sets dither, skew and filtering on the caller's Paint, so that Paint stays changed after the
     * call. Text is drawn from (x, y) as the baseline start onto a mutable copy, and mainBitmap
     * itself is not changed.
     */
    private static Bitmap drawTextAt(Context context, Bitmap mainBitmap, String text,
                                     Paint paint, Rect bounds, int x, int y) {
        Bitmap.Config config = mainBitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        paint.setDither(true);
        paint.setTextSkewX(-1);
        paint.setFilterBitmap(true);
        Bitmap bitmap = mainBitmap.copy(config, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, x, y, paint);
        return bitmap;
    }

    /**
     * Adds an image row that points at an existing file path; the Uri that insert returns is not
     * kept.
     */
    public static void insertImageToGallery(Context context, String imagePath) {
        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        values.put(StringDecoder.decode("", ""), imagePath);
        // The name is the text after the last occurrence of the decoded separator. If it is
        // absent, lastIndexOf gives -1, +1 gives 0, and the whole path is stored.
        values.put(StringDecoder.decode("", ""),
                imagePath.substring(imagePath.lastIndexOf(StringDecoder.decode("", "")) + 1));
        values.put(StringDecoder.decode("", ""), System.currentTimeMillis());
        values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    public static String copyImageToDcim(Context context, String imagePath) {

        // The decoded suffix is joined straight onto the DCIM path with no separator added between
        // them.
        String dcimPath = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM+ StringDecoder.decode("", "");
        try {
            File srcFile = new File(imagePath);
            File file = new File(dcimPath);
            if (!file.exists()) {
                // A folder that can't be created gives "" without trying the copy.
                if (!file.mkdirs()) {
                    return "";
                }
            }
            // Prefixing the current millis to the source name, as in <millis>photo.jpg, keeps
            // repeated copies of one file from overwriting each other.
            String saveFilePath = dcimPath + File.separator + System.currentTimeMillis() + srcFile.getName();
            // The input opens first, so a missing source throws before any output file is created;
            // try-with-resources closes both streams even when a read or write fails.
            try (FileInputStream inputStream = new FileInputStream(srcFile);
                 FileOutputStream outputStream = new FileOutputStream(saveFilePath)) {
                byte[] buf = new byte[1024];
                int n;
                while ((n = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, n);
                }
                outputStream.flush();
            }
            return saveFilePath;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Integer division floors the offset, e.g. (1000-301)/2 = 349. An overlay larger than the main
     * bitmap gets negative offsets and is clipped evenly on both sides.
     */
    public static Bitmap overlayCentered(Bitmap mainBitmap, Bitmap overlayBitmap) {
        int x = (mainBitmap.getWidth() - overlayBitmap.getWidth()) / 2;
        int y = (mainBitmap.getHeight() - overlayBitmap.getHeight()) / 2;
        return drawBitmapAt(mainBitmap, overlayBitmap, x, y);
    }


    public static Bitmap overlayBottomLeft(Context context, Bitmap mainBitmap,
                                           Bitmap overlayBitmap, int marginLeftDp, int marginBottomDp) {
        int x = dpToPx(context, marginLeftDp);
        // y puts the overlay's bottom edge at the bottom margin, as in overlayBottomRight.
        int y = mainBitmap.getHeight() - overlayBitmap.getHeight()
                - dpToPx(context, marginBottomDp);
        return drawBitmapAt(mainBitmap, overlayBitmap, x, y);
    }


    public static Bitmap addTextTopLeft(Context context, Bitmap mainBitmap, String text,
                                        int textSizeDp, int textColor, int marginLeftDp, int marginTopDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSizeDp));

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int x = dpToPx(context, marginLeftDp);
        // Same baseline shift as addTextTopRight, so the glyph tops sit near the top margin.
        int y = dpToPx(context, marginTopDp) + bounds.height();
        return drawTextAt(context, mainBitmap, text, paint, bounds, x, y);
    }

    public static Bitmap addTextCentered(Context context, Bitmap mainBitmap, String text,
                                         int textSizeDp, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSizeDp));

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        int x = (mainBitmap.getWidth() - bounds.width()) / 2;
        // Putting the baseline half the text height below the vertical centre roughly centres the
        // glyph box: a 1000px-tall bitmap with 40px-tall bounds gives y = 520.
        int y = (mainBitmap.getHeight() + bounds.height()) / 2;
        return drawTextAt(context, mainBitmap, text, paint, bounds, x, y);
    }

    /**
     * Returns origin unchanged when either target size is 0 or origin is null. Otherwise the scale
     * factors are target over current size, e.g. 400x300 to 200x150 gives 0.5 each, and passing
     * filter true smooths the resampled pixels.
     */
    public static Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
        if (newWidth == 0 || newHeight == 0 || origin == null) {
            return origin;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (float) (newWidth / width);
        float scaleHeight = (float) (newHeight / height);
        // 使用后乘
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
                true);
    }

    public static void insertVideoToGallery(Context context, File recordedVideoFile) {
        ContentResolver contentResolver = context.getContentResolver();
        // One timestamp feeds all three time values in buildVideoValues, so they are equal.
        long now = System.currentTimeMillis();

        ContentValues values = buildVideoValues(context, recordedVideoFile, now);
        // 插入媒体库
        Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        // 发送广播
        context.sendBroadcast(new Intent(StringDecoder.decode("", ""), uri));
    }


    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        // The display name is only the millis digits, with no extension.
        String filename = "" + System.currentTimeMillis();
        String folder = Environment.DIRECTORY_DCIM + File.separator + StringDecoder.decode("", "");

        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode("", ""), filename);
        contentValues.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // RELATIVE_PATH exists only from API 29 (Q), so older devices place the file wherever the
        // media store chooses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        }

        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // A null Uri means the row was not created, so nothing is written.
        if (uri == null) {
            return false;
        }
        try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
            if (outputStream == null) {
                return false;
            }
            // 将 Bitmap 压缩为 JPEG 格式存储到 OutputStream 中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            // On Q and above, the same values plus a false entry under a decoded key are written
            // back with update. Older versions instead broadcast a decoded action carrying the new
            // Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(StringDecoder.decode("", ""), false);
                context.getContentResolver().update(uri, contentValues, null, null);
            } else {
                Intent intent = new Intent(StringDecoder.decode("", ""));
                intent.setData(uri);
                context.sendBroadcast(intent);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
