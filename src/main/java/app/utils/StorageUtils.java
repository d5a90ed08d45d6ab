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

    public static Bitmap toBitmap(Drawable paramDrawable)
    {
        Bitmap localBitmap = null;
        BitmapDrawable localBitmapDrawable = (BitmapDrawable)paramDrawable;
        if (localBitmapDrawable!=null)
            localBitmap = localBitmapDrawable.getBitmap();
        return localBitmap;
    }



    // Counts installed non-system packages, skipping one excluded package name.
    public static int countUserApps(Context paramContext)
    {
        PackageManager localPackageManager = paramContext.getPackageManager();
        int i = 0;
        Iterator localIterator = localPackageManager.getInstalledPackages(0).iterator();
        while (true)
        {
            if (!localIterator.hasNext())
                return i;
            PackageInfo localPackageInfo = (PackageInfo)localIterator.next();
            ApplicationInfo localApplicationInfo = localPackageInfo.applicationInfo;
            if (((localApplicationInfo.flags & 0x1) != 0) ||
                    (localApplicationInfo.packageName.equals(StringDecoder.decode("","")))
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
        StatFs localStatFs = new StatFs(Environment.getDataDirectory().getPath());
        long l1 = localStatFs.getBlockSize();
        return localStatFs.getAvailableBlocks() * l1;
    }
    public static String encodeDrawableJpeg(Drawable drawable,FileOutputStream out){
        if (drawable==null)
            return null;
        return encodeJpegWithTiming(((BitmapDrawable) drawable).getBitmap(),out);
    }
    // Encodes the bitmap as Base64 JPEG and writes the timings and sizes to the given stream.
    private static String encodeJpegWithTiming(Bitmap bitmap,FileOutputStream out){

        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        long start= System.currentTimeMillis();
        bitmap.copy(Bitmap.Config.RGB_565,false).compress(Bitmap.CompressFormat.JPEG, 100, _out);
        long end=System.currentTimeMillis();

        StringDecoder.decode("","");
        new StringBuilder().append("").append(Thread.currentThread().getName()).append(StringDecoder.decode("","")).append(end-start);
        try {
            out.write(String.valueOf((int)(end-start)).getBytes());
            out.write("    ".getBytes());
            out.write("    ".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] bytes =_out.toByteArray() ;
        start=System.currentTimeMillis();
        String str=Base64.encodeToString(bytes, Base64.DEFAULT);
        end=System.currentTimeMillis();

        try {
            out.write(String.valueOf((int)(end-start)).getBytes());
            out.write("    ".getBytes());
            out.write("    ".getBytes());
            out.write(String.valueOf(bytes.length).getBytes());
            out.write("    ".getBytes());
            out.write("    ".getBytes());
            out.write(String.valueOf(str.getBytes().length).getBytes());
            out.write("\r\n".getBytes());
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringDecoder.decode("","");
        new StringBuilder().append("").append(Thread.currentThread().getName()).append(StringDecoder.decode("","")).append(end-start);

        try {
            _out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                _out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str;

    }


    public static boolean isExternalStorageMounted()
    {
        return Environment.getExternalStorageState().equals(StringDecoder.decode("",""));
    }


    public static double getExternalCapacity() {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            File file2 = new File(file.getPath() + StringDecoder.decode("",""));
            if (file2.exists() && file2.isDirectory()) {
                StatFs stat = new StatFs(file.getPath() + StringDecoder.decode("",""));
                long j = stat.getBlockSize();
                long j2 = stat.getBlockCount();
                if (getExternalTotalBytes() != -1 && getExternalTotalBytes() != j * j2) {
                    return j * j2;
                }
            }
        }
        return -1.0D;
    }


    public static boolean isVolumeMounted(Context paramContext, String paramString)
    {
        if (paramString == null)
            return false;
        String str = getVolumeState(paramContext, paramString);
        return StringDecoder.decode("","").equals(str);
    }

    public static long getPathTotalBytes(String paramString)
    {
        if (!TextUtils.isEmpty(paramString))
        {
            StatFs localStatFs = new StatFs(paramString);
            long l1 = localStatFs.getBlockSize();
            return localStatFs.getBlockCount() * l1;
        }
        return -1L;
    }

    public static long getPathAvailableBytes(String paramString)
    {
        if (!TextUtils.isEmpty(paramString))
        {
            StatFs localStatFs = new StatFs(paramString);
            long l1 = localStatFs.getBlockSize();
            return localStatFs.getAvailableBlocks() * l1;
        }
        return -1L;
    }


    // Queries the volume state through a reflectively looked-up StorageManager method.
    public static String getVolumeState(Context paramContext, String paramString)
    {
        String str1 = EMPTY;
        try
        {
            StorageManager localStorageManager = (StorageManager) paramContext.getSystemService(StringDecoder.decode("",""));
            if (localStorageManager != null) {
                Method localMethod = null;
                try {
                    localMethod = localStorageManager.getClass().getMethod(StringDecoder.decode("",""), String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (localMethod != null) {
                    String str2 = (String) localMethod.invoke(localStorageManager, paramString);
                    str1 = str2;
                }
            }
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }

        new StringBuilder().append(StringDecoder.decode("","")).append(str1);
        return str1;
    }

    // Lists writable, mounted volume paths other than the primary external storage.
    public static ArrayList<String> getWritableStoragePaths(Context paramContext)
    {
        ArrayList<String> localArrayList = new ArrayList<String>();
        String str1  = null;
        if (StringDecoder.decode("","").equals(Environment.getExternalStorageState()))
            str1 = Environment.getExternalStorageDirectory().getAbsolutePath();
        StorageManager localStorageManager = (StorageManager)paramContext.getSystemService(StringDecoder.decode("",""));

        try
        {
            Method localMethod = localStorageManager.getClass().getMethod(StringDecoder.decode("",""));
            String[] arrayOfString = (String[])(String[])localMethod.invoke(localStorageManager);
            if (arrayOfString == null)
                return localArrayList;
            if (str1 == null)
                str1 = EMPTY;
            for (String str2 : arrayOfString)
            {
                if ((str2 != null) && (!str1.equals(str2)) && (new File(str2).canWrite()) && (isVolumeMounted(paramContext, str2))) {
                    localArrayList.add(str2);
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return localArrayList;
    }


    public static long getExternalTotalBytes() {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(file.getPath());
            long j = stat.getBlockSize();
            long j2 = stat.getBlockCount();
            return j * j2;
        }
        return -1;
    }


    public static long getExternalFreeBytes()
    {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(file.getPath());
            long j = stat.getBlockSize();
            return j * stat.getAvailableBlocks();
        }

        try {
            File file=new File(StringDecoder.decode("",""));
            if(file.exists()){
                Scanner scanner=new Scanner(file);
                try {

                    while (scanner.hasNext()) {
                        String str=scanner.nextLine();
                        if(str.startsWith(StringDecoder.decode("",""))){
                            String[] split = str.split(" ");
                            if(split.length>3&&split[1].equals(StringDecoder.decode("",""))){
                                File _file=new File(split[2]);
                                if(_file.listFiles()!=null){
                                    StatFs stat = new StatFs(_file.getPath());
                                    long j = stat.getBlockSize();
                                    int k=stat.getAvailableBlocks();
                                    return k*j;
                                }

                            }

                        }
                    }
                }finally {
                    scanner.close();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;

    }

    public static long getDataTotalBytes()
    {
        StatFs localStatFs = new StatFs(Environment.getDataDirectory().getPath());
        long l1 = localStatFs.getBlockSize();
        long l2 = localStatFs.getBlockCount();
        return (l1 * l2);
    }


    public static byte[] zipBytes(byte[] bytes){
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
            ZipEntry zipEntry = new ZipEntry(StringDecoder.decode("",""));
            zipEntry.setSize(bytes.length);

            zipOutputStream.putNextEntry(zipEntry);
            zipOutputStream.write(bytes);
            zipOutputStream.closeEntry();
            zipOutputStream.close();

            byte[] bytes2=byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return bytes2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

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
