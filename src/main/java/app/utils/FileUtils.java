/*
 * File, storage and small view helpers. Deletion is recursive: delete removes children depth-first
 * before their parent. clearDirectory, deleteFilesAsync and deleteFileAsync reuse delete, and the
 * async variants run it on ThreadPools.cachedThreadPool. Size queries sum file lengths through
 * getFolderSize, and formatSize turns a byte count into text. Storage discovery combines
 * Environment's primary external directory with paths parsed from a shell command's output.
 */
package app.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import vk.w.b.key.ApiContext;
import com.jil.cy.common.StringDecoder;
import app.task.ThreadPools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    public static void delete(File file) {
        try {
            if (file.exists()) {
                if (file.isFile()) {
                    // A directory is deleted only after its children, because File.delete fails on
                    // a non-empty directory; any exception thrown along the way is swallowed.
                    file.delete();
                } else {
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File f : files) {
                            delete(f);
                        }
                    }
                    file.delete();
                }

            }
        }catch (Exception exception){
        }
    }

    public static long getPathSize(String path) {
        File file;
        // The path is trimmed first, so surrounding whitespace does not stop the lookup; a null
        // path throws before the try-free body returns.
        file = new File(path.trim());
        if (file.exists()) {
            if (file.isDirectory()) {
                return getFolderSize(file);
            } else if (file.isFile()) {
                return file.length();
            }
        }
        return 0L;
    }

    public static void deleteFilesAsync(final List<String> paths) {
        // The list is iterated later on a pool thread, so the caller must not modify it
        // afterwards; empty or null entries are skipped.
        ThreadPools.cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.exists()) {
                            if (file.isFile()) {
                                file.delete();
                            } else {
                                File[] files = file.listFiles();
                                if (files != null) {
                                    for (File f : files) {
                                        delete(f);
                                    }
                                }
                                file.delete();
                            }
                        }
                    }
                }
            }
        });
    }

    public static String formatSize(long size) {
        String pattern = StringDecoder.decode("",
            "");

        DecimalFormat df = new DecimalFormat(pattern);
        // The thresholds use 1000 rather than 1024 for the top step, so a value switches unit
        // slightly early. For example, 1,048,576,000 bytes enters this branch and prints as about
        // 0.98 of the largest unit; 1,024,000 bytes likewise gives about 0.98 of the middle unit.
        // The int product 1,048,576,000 fits below Integer.MAX_VALUE.
        if (size >= 1024 * 1024 * 1000) {
            double gsize = size / (1024.0 * 1024.0 * 1024.0);
            return df.format(gsize) + StringDecoder.decode(
                "",
                "");
        } else if (size >= 1024 * 1000) {
            double msize = size / (1024.0 * 1024.0);
            return df.format(msize) + StringDecoder.decode(
                "",
                "");
        } else {
            // Anything under 1,024,000 bytes, including 0 and negative sizes, is shown in the
            // smallest unit.
            double ksize = (size / 1024.0);
            return df.format(ksize) + StringDecoder.decode(
                "",
                "");

        }
    }

    public static String getTopActivityName(Context context) {
        try {
            ActivityManager am = (ActivityManager) context
                .getSystemService(StringDecoder.decode("",
                    ""));
            // Returns the package name joined directly to the short class name; if the service
            // lookup, the cast or the task list fails, the catch yields an empty string.
            ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
            return cn.getPackageName() + cn.getShortClassName();
        } catch (Exception ignore) {

        }
        return "";
    }

    public static String getSdCardPath() {

        // Returns "" when the storage state does not match, unlike
        // getExternalStorageDirectoryPath, which returns null in that case.
        boolean exist = Environment.getExternalStorageState().equals(StringDecoder.decode(
            "",
            ""));
        if (exist) {
            File file = Environment.getExternalStorageDirectory();
            return file.getAbsolutePath();
        }
        return "";
    }

    public static void clearDirectory(File directory) {
        try {
            if (directory.exists()) {
                if (directory.isFile()) {
                    // Given a plain file, the file itself is deleted; given a directory, only its
                    // contents go and the directory remains.
                    directory.delete();
                } else {
                    File[] files = directory.listFiles();
                    if (files != null && files.length != 0) {
                        for (File f : files) {
                            delete(f);
                        }
                    }
                }

            }
        } catch (Exception exception) {
        }
    }

    /**
     * Counts only the immediate entries, files and subdirectories alike, without recursing; a
     * plain file, a missing path or an empty path give 0.
     */
    public static int getFileCount(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        File file = new File(path);
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files != null) {
            return files.length;
        } else {
            return 0;
        }
    }

    public static List<String> getStoragePaths() {
        List<String> list = new ArrayList<>();
        String storageState = Environment.getExternalStorageState();
        File externalStorageDirectory = Environment
            .getExternalStorageDirectory();
        // The primary external directory is listed first, and only when it exists, is a directory
        // and is writable.
        if (storageState.endsWith(StringDecoder.decode(
            "",
            ""))) {
            if (externalStorageDirectory.exists()
                && externalStorageDirectory.isDirectory()
                && externalStorageDirectory.canWrite()) {
                list.add(externalStorageDirectory.getAbsolutePath());
            }
        }

        Process process = null;
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;
        try {
            //静态方法返回Runtime类的对象。不能用new Runtime()生成对象，
            //生成对象的方式是  Runtime mRt = Runtime.getRuntime()。
            process = Runtime.getRuntime().exec(
                StringDecoder.decode("",
                    ""));
            inputStream = process.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);

            // Each output line is filtered; the second column is taken as a candidate path
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains(StringDecoder.decode("",
                    ""))
                    || line.contains(StringDecoder.decode("",
                    ""))
                    || line.contains(StringDecoder.decode("",
                    ""))) {
                    if (!line.contains(StringDecoder.decode("",
                        ""))
                        && !line.contains(StringDecoder.decode("",
                        ""))
                        && !line.contains(StringDecoder.decode("",
                        ""))
                        && !line.contains(StringDecoder.decode("",
                        ""))
                        && !line.contains(StringDecoder.decode("",
                        ""))
                        && !line.contains(StringDecoder.decode("",
                        ""))
                        && !line.contains(StringDecoder.decode("",
                        ""))) {
                        // Splitting on a single space means runs of spaces produce empty tokens,
                        // so index 1 is only the second column when columns are separated by
                        // exactly one space.
                        String[] lineStr = line.split(" ");
                        if (1 < lineStr.length) {
                            String path = lineStr[1];
                            if (path.contains(StringDecoder.decode("",
                                ""))
                                && !path.contains(StringDecoder.decode("",
                                ""))
                                && !path.contains(StringDecoder.decode("",
                                ""))) {
                                File file = new File(path);
                                // Candidates must be writable directories and not the primary path
                                // already added; other repeats from the command output are kept.
                                if (file.exists() && file.isDirectory()
                                    && file.canWrite()
                                    && !path.equals(externalStorageDirectory
                                    .getAbsolutePath())) {
                                    list.add(path);
                                }
                            }
                        }
                    }

                }
            }
            // Output is read to the end before waiting, so the process cannot block on a full
            // output pipe.
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
            try {
                if (bufferedReader != null) {
                    // The three stream objects are closed only when the reader was created; if
                    // exec or getInputStream fails earlier, none of them are open.
                    inputStream.close();
                    inputStreamReader.close();
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static SpannableString formatSpannableSize(String size) {
        SpannableString spannableString = new SpannableString(size);
        // The text is split into three ranges: the first 4 characters at 15dp, the middle at 22dp
        // and the last 2 at 15dp, with true meaning dip units. For a 10-character string the
        // ranges are [0,4), [4,8) and [8,10). Strings shorter than 6 characters give an invalid
        // middle range and setSpan throws.
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(22, true), 4, size
                .length() - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), size.length() - 2,
            size
                .length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static void deleteFileAsync(final File target) {
        ThreadPools.cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The null and existence checks run on the pool thread, so a file removed before
                // the task starts is silently skipped.
                if (target == null || !target.exists()) {
                    return;
                }
                if (target.isFile()) {
                    target.delete();
                } else {
                    File[] targets = target.listFiles();
                    if (targets != null && targets.length != 0) {
                        for (File t : targets) {
                            FileUtils.delete(t);
                        }
                    }
                    target.delete();
                }
            }
        });
    }

    public static void measureView(View popupView) {
        if (popupView == null) {
            return;
        }

        // Measuring with UNSPECIFIED in both directions lets the view report its preferred size,
        // which getMeasuredWidth and getMeasuredHeight return after this call.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED));
    }

    public static String getExternalStorageDirectoryPath() {
        boolean isSdcardState = StringDecoder.decode("",
            "").equals(Environment
            .getExternalStorageState());
        if (isSdcardState) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    public static String getFirstStoragePath() {

        // The result is the first writable path reported by StorageUtils, or null when that list
        // is null or empty.
        List<String> paths = StorageUtils
            .getWritableStoragePaths(ApiContext.getContext());
        String sdCard = null;
        if (paths!=null && paths.size() > 0) {
            sdCard = paths.get(0);
        }
        final String localPath = getExternalStorageDirectoryPath();
        if (localPath != null && sdCard != null && !localPath.equals(sdCard)) {
            File file = new File(sdCard);
            file.exists();
        }
        return sdCard;
    }

    /**
     * 取得文件夹大小
     */

    public static long getFolderSize(File f) {
        long size = 0;
        if(f == null || !f.exists()){
            return 0;
        }
        if (f.isFile()) {
            // Recursion ends at plain files; a null or missing entry adds 0.
            return f.length();
        }
        if (f.isDirectory()) {
            File flist[] = f.listFiles();
            if (flist != null) {
                for (File aFlist : flist) {
                    size += getFolderSize(aFlist);
                }
            }
        }
        return size;
    }

    public static boolean copyAsset(Context context, String fileName, String targetBaseDir) {
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(targetBaseDir + File.separator + fileName)) {
            byte[] buff = new byte[1024 * 10];
            int count = 0;
            // Copies in 10 KiB chunks until read returns -1; try-with-resources closes both
            // streams on success and on failure.
            while ((count = in.read(buff)) > 0) {
                out.write(buff, 0, count);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }
}
