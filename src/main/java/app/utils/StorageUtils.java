/*
 * Static helpers that report storage sizes and volume states through StatFs, Environment and
 * StorageManager, count installed non-system apps, and encode bitmaps (JPEG or PNG to Base64) or a
 * byte array (single-entry zip). Byte counts come from block size times block count or available
 * blocks, and the path-based and external size methods return -1 when a path is empty or no usable
 * storage is found. getWritableStoragePaths checks each volume through isVolumeMounted, which
 * calls getVolumeState, and getExternalCapacity compares its result against getExternalTotalBytes.
 * Reflection and parsing failures in getVolumeState, getWritableStoragePaths, getExternalFreeBytes
 * and zipBytes are printed and replaced by a fallback value rather than thrown.
 */
package app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Base64;

import com.jil.cy.common.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StorageUtils {


    private static final String EMPTY="";
    private static int sCount;
    private static PowerManager.WakeLock partialWakeLock;
    private static PowerManager.WakeLock wakeLock;

    public static Bitmap toBitmap(Drawable drawable)
    {
        Bitmap bitmap = null;
        // The cast throws ClassCastException for any Drawable that is not a BitmapDrawable; a null
        // drawable casts to null and yields a null bitmap.
        BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
        if (bitmapDrawable!=null)
            bitmap = bitmapDrawable.getBitmap();
        return bitmap;
    }



    // Counts installed non-system packages, skipping one excluded package name.
    public static int countUserApps(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        int i = 0;
        // Flags 0 requests basic PackageInfo only; each entry's applicationInfo supplies the
        // system flag and package name tested below.
        Iterator iterator = packageManager.getInstalledPackages(0).iterator();
        while (true)
        {
            if (!iterator.hasNext())
                return i;
            PackageInfo packageInfo = (PackageInfo)iterator.next();
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // System packages and the one excluded name are skipped, so with 40 packages, 30 of
            // them system and the excluded one non-system, i ends at 9.
            if (((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) ||
                    (applicationInfo.packageName.equals(StringDecoder.decode("","")))
                    )
                continue;
            ++i;
        }
    }
    public static int getCount()
    {
        return sCount;
    }
    public static long getDataAvailableBytes()
    {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        // Available blocks exclude reserved ones, and the int count widens to long when multiplied
        // by blockSize, e.g. 1000 blocks of 4096 bytes give 4096000.
        return statFs.getAvailableBlocks() * blockSize;
    }
    public static String encodeDrawableJpeg(Drawable drawable,FileOutputStream out){
        if (drawable==null)
            return null;
        // A null drawable returns null before the cast; any other non-BitmapDrawable throws
        // ClassCastException here.
        return encodeJpegWithTiming(((BitmapDrawable) drawable).getBitmap(),out);
    }
    // Encodes the bitmap as Base64 JPEG and writes the timings and sizes to the given stream.
    private static String encodeJpegWithTiming(Bitmap bitmap,FileOutputStream out){

        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
        long start= System.currentTimeMillis();
        // The bitmap is copied to an immutable RGB_565 bitmap and compressed at quality 100; the
        // time of copy plus compress becomes the first column written to out.
        bitmap.copy(Bitmap.Config.RGB_565,false).compress(Bitmap.CompressFormat.JPEG, 100, jpegStream);
        long end=System.currentTimeMillis();

        StringDecoder.decode("","");
        new StringBuilder().append("").append(Thread.currentThread().getName()).append(StringDecoder.decode("","")).append(end-start);
        try {
            // Each record written to out is compress time, Base64 time, JPEG byte count and Base64
            // byte count, separated by two four-space blocks and ended by CRLF; a failed write is
            // printed and encoding still goes on.
            out.write(String.valueOf((int)(end-start)).getBytes());
            out.write("    ".getBytes());
            out.write("    ".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] bytes =jpegStream.toByteArray() ;
        start=System.currentTimeMillis();
        // Base64.DEFAULT wraps lines, so 3000 JPEG bytes become 4000 characters plus a newline per
        // 76-character line, making the reported size exceed plain 4/3 growth.
        String str=Base64.encodeToString(bytes, Base64.DEFAULT);
        end=System.currentTimeMillis();

        try {
            out.write(String.valueOf((int)(end-start)).getBytes());
            out.write("    ".getBytes());
            out.write("    ".getBytes());
            out.write(String.valueOf(bytes.length).getBytes());
            out.write("    ".getBytes());
            out.write("    ".getBytes());
            // The Base64 output is ASCII, so its byte length under the default charset equals its
            // character count.
            out.write(String.valueOf(str.getBytes().length).getBytes());
            out.write("\r\n".getBytes());
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringDecoder.decode("","");
        new StringBuilder().append("").append(Thread.currentThread().getName()).append(StringDecoder.decode("","")).append(end-start);

        try {
            jpegStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                jpegStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str;

    }


    public static boolean isExternalStorageMounted()
    {
        // The external size methods branch on this check, which passes only when the state string
        // equals the decoded constant.
        return Environment.getExternalStorageState().equals(StringDecoder.decode("",""));
    }


    public static double getExternalCapacity() {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            // StatFs is created only when the suffixed path exists as a directory, since StatFs
            // throws IllegalArgumentException for a path it cannot stat.
            File file2 = new File(file.getPath() + StringDecoder.decode("",""));
            if (file2.exists() && file2.isDirectory()) {
                StatFs stat = new StatFs(file.getPath() + StringDecoder.decode("",""));
                long blockSize = stat.getBlockSize();
                long blockCount = stat.getBlockCount();
                // The suffixed directory's size is returned only when it differs from the external
                // total; equal sizes or an external total of -1 fall through to -1.0, while e.g. 8
                // GB against 32 GB returns the 8 GB value as a double.
                if (getExternalTotalBytes() != -1 && getExternalTotalBytes() != blockSize * blockCount) {
                    return blockSize * blockCount;
                }
            }
        }
        return -1.0D;
    }


    public static boolean isVolumeMounted(Context context, String path)
    {
        // A null path returns false before any StorageManager call.
        if (path == null)
            return false;
        // Calling equals on the constant tolerates a null state from the reflective call.
        return StringDecoder.decode("","").equals(getVolumeState(context, path));
    }

    public static long getPathTotalBytes(String path)
    {
        // A null or empty path gives -1, which no real StatFs total can produce since block sizes
        // and counts are non-negative.
        if (!TextUtils.isEmpty(path))
        {
            StatFs statFs = new StatFs(path);
            long blockSize = statFs.getBlockSize();
            return statFs.getBlockCount() * blockSize;
        }
        return -1L;
    }

    public static long getPathAvailableBytes(String path)
    {
        if (!TextUtils.isEmpty(path))
        {
            StatFs statFs = new StatFs(path);
            long blockSize = statFs.getBlockSize();
            // Same empty-path rule as getPathTotalBytes, but only blocks available to apps are
            // counted.
            return statFs.getAvailableBlocks() * blockSize;
        }
        return -1L;
    }


    // Queries the volume state through a reflectively looked-up StorageManager method.
    public static String getVolumeState(Context context, String path)
    {
        // Starting from EMPTY means a missing service, missing method or thrown exception returns
        // an empty string; the invoked method's own result, possibly null, is returned as is.
        String state = EMPTY;
        try
        {
            StorageManager storageManager = (StorageManager) context.getSystemService(StringDecoder.decode("",""));
            if (storageManager != null) {
                Method method = null;
                try {
                    // The method is found by name at runtime with one String parameter;
                    // NoSuchMethodException is caught here so the null check below skips the
                    // invoke.
                    method = storageManager.getClass().getMethod(StringDecoder.decode("",""), String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (method != null) {
                    // Any failure inside invoke, or a ClassCastException from a non-String result,
                    // is caught by the handlers below.
                    state = (String) method.invoke(storageManager, path);
                }
            }
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        new StringBuilder().append(StringDecoder.decode("","")).append(state);
        return state;
    }

    // Lists writable, mounted volume paths other than the primary external storage.
    public static ArrayList<String> getWritableStoragePaths(Context context)
    {
        ArrayList<String> paths = new ArrayList<String>();
        String primaryPath  = null;
        // The primary path is recorded only when the external state matches the decoded constant;
        // otherwise it is set to EMPTY below so the equals test never meets a null.
        if (StringDecoder.decode("","").equals(Environment.getExternalStorageState()))
            primaryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        StorageManager storageManager = (StorageManager)context.getSystemService(StringDecoder.decode("",""));

        try
        {
            // A no-argument method found by reflection supplies the volume paths; any failure,
            // including a null storageManager, is caught below and returns the list built so far.
            Method method = storageManager.getClass().getMethod(StringDecoder.decode("",""));
            String[] volumePaths = (String[])method.invoke(storageManager);
            if (volumePaths == null)
                return paths;
            if (primaryPath == null)
                primaryPath = EMPTY;
            for (String volumePath : volumePaths)
            {
                // The && chain short-circuits, so isVolumeMounted runs only for non-null,
                // non-primary, writable paths; volumes [primary, writable mounted A, read-only B]
                // yield [A].
                if ((volumePath != null) && (!primaryPath.equals(volumePath)) && (new File(volumePath).canWrite()) && (isVolumeMounted(context, volumePath))) {
                    paths.add(volumePath);
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return paths;
    }


    public static long getExternalTotalBytes() {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(file.getPath());
            long blockSize = stat.getBlockSize();
            long blockCount = stat.getBlockCount();
            // This is the whole filesystem size including reserved blocks, and unlike
            // getExternalFreeBytes there is no fallback when storage is not mounted.
            return blockSize * blockCount;
        }
        return -1;
    }


    public static long getExternalFreeBytes()
    {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(file.getPath());
            long blockSize = stat.getBlockSize();
            return blockSize * stat.getAvailableBlocks();
        }

        try {
            // When external storage is not mounted, a file named by a decoded constant is read
            // line by line; a line with the decoded prefix, more than three space-separated fields
            // and field 1 equal to another constant has field 2 taken as a directory.
            File file=new File(StringDecoder.decode("",""));
            if(file.exists()){
                Scanner scanner=new Scanner(file);
                try {

                    while (scanner.hasNext()) {
                        String line=scanner.nextLine();
                        if(line.startsWith(StringDecoder.decode("",""))){
                            String[] split = line.split(" ");
                            if(split.length>3&&split[1].equals(StringDecoder.decode("",""))){
                                File mountDir=new File(split[2]);
                                // listFiles returns null for a missing or unreadable directory, so
                                // only a listable one is measured, and the first such line ends
                                // the search.
                                if(mountDir.listFiles()!=null){
                                    StatFs stat = new StatFs(mountDir.getPath());
                                    long blockSize = stat.getBlockSize();
                                    int availableBlocks=stat.getAvailableBlocks();
                                    // The int block count widens to long when multiplied by
                                    // blockSize, so 2000000 blocks of 4096 bytes yield 8192000000
                                    // without int overflow.
                                    return availableBlocks*blockSize;
                                }

                            }

                        }
                    }
                }finally {
                    // Closing in finally releases the file even on the early return above.
                    scanner.close();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached when the file is absent, no line qualifies or scanning throws.
        return -1;

    }

    public static long getDataTotalBytes()
    {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getBlockCount();
        return (blockSize * blockCount);
    }


    public static byte[] zipBytes(byte[] bytes){
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
            // One entry, named by a decoded constant, holds the whole input, and setSize records
            // its uncompressed length, e.g. 1024 for a 1 KB array.
            ZipEntry zipEntry = new ZipEntry(StringDecoder.decode("",""));
            zipEntry.setSize(bytes.length);

            zipOutputStream.putNextEntry(zipEntry);
            zipOutputStream.write(bytes);
            zipOutputStream.closeEntry();
            // Closing the ZipOutputStream writes the archive's central directory, so toByteArray
            // has to come after it to capture a complete zip.
            zipOutputStream.close();

            byte[] bytes2=byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return bytes2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned when anything throws, including a null input failing at bytes.length.
        return null;
    }

    /**
     * Same compress-then-Base64 steps as encodeJpegWithTiming, but PNG in the bitmap's own config
     * with no copy and no output stream; PNG is lossless, so the quality 100 argument has no
     * effect.
     */
    private static String encodePngBase64(Bitmap bitmap){
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long start= System.currentTimeMillis();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        long end=System.currentTimeMillis();

        StringDecoder.decode("","");
        new StringBuilder().append("").append(Thread.currentThread().getName()).append(StringDecoder.decode("","")).append(end-start);
        byte[] bytes =out.toByteArray() ;
        start=System.currentTimeMillis();
        String str=Base64.encodeToString(bytes, Base64.DEFAULT);
        end=System.currentTimeMillis();


        StringDecoder.decode("","");
        new StringBuilder().append("").append(Thread.currentThread().getName()).append(StringDecoder.decode("","")).append(end-start);
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str;

    }
}
