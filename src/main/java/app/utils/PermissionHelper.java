/*
 * Works out which runtime permissions are still missing and requests them in groups. Boolean flags
 * kept in the default MMKV instance stop a permission from being considered once its governing
 * flag is true. Each request method adds a permission only when its flag is unset and the
 * permission is not granted. It then returns true if nothing is pending, or opens the system
 * dialog and returns false, in which case the outcome arrives later with the request code it
 * passed. The mark methods store true under their keys, and all permission names and keys come
 * from StringDecoder at runtime.
 */
package app.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jil.cy.common.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    private static final String PERMISSION_FLAG_KEY = StringDecoder.decode("", "");

    /**
     * The result callback uses these codes to tell which request answered; requestFirstGroup and
     * requestAllPermissions both send REQUEST_CODE_FIRST.
     */
    public static final int REQUEST_CODE_FIRST = 9;
    public static final int REQUEST_CODE_SECOND = 10;
    public static final int REQUEST_CODE_THIRD = 11;

    /**
     * The flag persists across app launches because it is written to MMKV storage.
     */
    public static void markFirstRequestDone() {
        MMKV.defaultMMKV().encode(StringDecoder.decode("", ""), true);
    }

    /**
     * True for any state other than PERMISSION_GRANTED, including permissions that were never
     * asked for.
     */
    public static boolean isPermissionDenied(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Considers four permissions, three gated by isFirstFlagSet and one by isSecondFlagSet. A
     * false return means a dialog is showing and the caller must wait for the result.
     */
    public static boolean requestFirstGroup(Activity activity) {
        List<String> permissions = new ArrayList<>();
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isSecondFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        String msg = StringDecoder.decode("", "") + permissions.size();
        // An empty list means every candidate is already granted or blocked by its flag, so no
        // dialog is shown.
        if (permissions.size() == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), REQUEST_CODE_FIRST);
        return false;
    }

    /**
     * Uses false as the default, so on a fresh install with no stored key the flag counts as
     * unset.
     */
    public static boolean isFirstFlagSet() {
        return MMKV.defaultMMKV().decodeBool(StringDecoder.decode("", ""), false);
    }

    public static void markSecondRequestDone() {
        MMKV.defaultMMKV().encode(StringDecoder.decode("", ""), true);
    }

    /**
     * Considers seven permissions: four gated by the first flag, two by the third flag and one by
     * the second flag.
     */
    public static boolean requestAllPermissions(Activity activity) {
        List<String> permissions = new ArrayList<>();
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isThirdFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isThirdFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        // The second-flag permission is only checked below Android 10 (API 29), so on newer
        // devices this method never requests it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!isSecondFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
                permissions.add(StringDecoder.decode("", ""));
            }
        }
        String msg = StringDecoder.decode("", "") + permissions.size();
        if (permissions.size() == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), REQUEST_CODE_FIRST);
        return false;
    }

    /**
     * Checks four permissions gated by the first flag and reports with REQUEST_CODE_THIRD, so its
     * result can be told apart from the other groups.
     */
    public static boolean requestGroupThree(Activity activity) {
        List<String> permissions = new ArrayList<>();
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isFirstFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        String msg = StringDecoder.decode("", "") + permissions.size();
        if (permissions.size() == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), REQUEST_CODE_THIRD);
        return false;
    }

    /**
     * Reads with a false default, so a key that was never stored counts as unset.
     */
    public static boolean isSecondFlagSet() {
        return MMKV.defaultMMKV().decodeBool(StringDecoder.decode("", ""), false);
    }

    /**
     * Returns true at the first permission that is not granted. An empty array gives false.
     */
    public static boolean hasDeniedPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks one decoded permission directly, without consulting any stored flag.
     */
    public static boolean isStoragePermissionDenied(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED;
    }

    public static void markThirdRequestDone() {
        MMKV.defaultMMKV().encode(StringDecoder.decode("", ""), true);
    }

    /**
     * Checks two permissions gated by the third flag and reports with REQUEST_CODE_SECOND.
     */
    public static boolean requestGroupTwo(Activity activity) {
        List<String> permissions = new ArrayList<>();
        if (!isThirdFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (!isThirdFlagSet() && isPermissionDenied(activity, StringDecoder.decode("", ""))) {
            permissions.add(StringDecoder.decode("", ""));
        }
        String msg = StringDecoder.decode("", "") + permissions.size();
        if (permissions.size() == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), REQUEST_CODE_SECOND);
        return false;
    }

    /**
     * Reads with a false default, so a key that was never stored counts as unset.
     */
    public static boolean isThirdFlagSet() {
        return MMKV.defaultMMKV().decodeBool(StringDecoder.decode("", ""), false);
    }

    /**
     * Like isStoragePermissionDenied, this ignores the stored flags and reflects only the current
     * grant state.
     */
    public static boolean isCameraPermissionDenied(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED;
    }
}
