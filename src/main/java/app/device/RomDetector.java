/*
 * Decides whether the device matches certain hardware or ROM criteria by comparing Build fields
 * against strings obtained from BridgeHelper.getProperty. The Build fields are read and lowercased
 * once, when the class is initialised. Each check fetches its comparison strings afresh on every
 * call, and the || and && operators stop at the first deciding term, so later strings are not
 * fetched. isFingerprintMatch can also fall back to a property read by reflection through
 * getSystemProperty.
 */
package app.device;

import android.os.Build;
import android.text.TextUtils;

import com.jil.bridge.BridgeHelper;
import reflect.SystemAccess;

public class RomDetector {
    private static final int sdkInt = Build.VERSION.SDK_INT;
    /**
     * Lowercased at class initialisation, so the contains and equals checks below compare against
     * lowercase text.
     */
    private static final String product = Build.PRODUCT.toLowerCase();
    private static final String model = Build.MODEL.toLowerCase();
    private static final String brand = Build.BRAND.toLowerCase();
    private static final String manufacturer = Build.MANUFACTURER.toLowerCase();
    private static final String host = Build.HOST.toLowerCase();
    private static final String display = Build.DISPLAY.toLowerCase();
    private static final String fingerprint = Build.FINGERPRINT.toLowerCase();

    /**
     * Runs the same three checks as isModelOrFingerprintMatch: a model substring, a fingerprint
     * substring, or an exact manufacturer match.
     */
    public static boolean isTargetRom() {
        return (!TextUtils.isEmpty(model) && model.contains(BridgeHelper.getProperty("", ""))) ||
                (!TextUtils.isEmpty(fingerprint) && fingerprint.toLowerCase().contains(BridgeHelper.getProperty("", ""))) ||
                (!TextUtils.isEmpty(manufacturer) && manufacturer.equals(BridgeHelper.getProperty("", ""))) ;
    }

    /**
     * The manufacturer must equal one of two strings, ignoring case. The model check only matters
     * below SDK 28 (P): on SDK 28 or higher the second clause is true whatever the model.
     */
    public static boolean isManufacturerAndModelMatch() {
        return (BridgeHelper.getProperty("", "").equalsIgnoreCase(manufacturer) || BridgeHelper.getProperty("", "").equalsIgnoreCase(manufacturer)) &&
                (model.contains(BridgeHelper.getProperty("", "")) || sdkInt >= Build.VERSION_CODES.P);
    }

    public static boolean isManufacturerMatch() {
        return BridgeHelper.getProperty("", "").equals(manufacturer);
    }

    public static boolean isModelOrFingerprintMatch() {
        return  (!TextUtils.isEmpty(model) && model.contains(BridgeHelper.getProperty("", ""))) ||
                (!TextUtils.isEmpty(fingerprint) && fingerprint.toLowerCase().contains(BridgeHelper.getProperty("", ""))) ||
                (!TextUtils.isEmpty(manufacturer) && manufacturer.equals(BridgeHelper.getProperty("", "")));
    }

    public static boolean isFingerprintMatch() {
        // The third term runs only if both fingerprint substring checks fail, and only it calls
        // getSystemProperty.
        return fingerprint.contains(BridgeHelper.getProperty("", "")) || fingerprint.contains(BridgeHelper.getProperty("", "")) || (BridgeHelper.getProperty("", "").equalsIgnoreCase(getSystemProperty()));
    }

    private static String getSystemProperty() {
        try {
            // Calls a static method that takes one String argument by reflection; the class,
            // method and argument all come from BridgeHelper.getProperty.
            Object romVersion = SystemAccess.invokeStaticMethod(BridgeHelper.getProperty("", ""), BridgeHelper.getProperty("", ""), new Class[]{String.class}, BridgeHelper.getProperty("", ""));
            if (romVersion instanceof String) {
                return (String) romVersion;
            }
        } catch (Exception ignored) {
        }
        // Reached when the result is not a String or the call throws, so callers get an empty
        // string rather than null.
        return "";
    }
}
