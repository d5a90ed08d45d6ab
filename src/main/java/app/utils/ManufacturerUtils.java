/*
 * Reports whether the device maker, taken from Build.MANUFACTURER and lowercased with English
 * rules, exactly equals one of three decoded vendor names.
 */
package app.utils;

import android.os.Build;

import androidx.annotation.RestrictTo;

import com.jil.cy.common.StringDecoder;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ManufacturerUtils {

    public static final String VENDOR_1 = StringDecoder.decode("",
        "");
    public static final String VENDOR_2= StringDecoder.decode(
        "", "");
    public static final String VENDOR_3= StringDecoder.decode("",
        "");

    public static boolean isVendor2() {
        // Locale.ENGLISH keeps lowercasing independent of the device locale; the comparison is
        // exact, so a constant containing uppercase letters never matches.
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH)
            .equals(VENDOR_2);
    }

    public static boolean isVendor1() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH)
            .equals(VENDOR_1);
    }
    public static boolean isVendor3() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH)
            .equals(VENDOR_3);
    }
}
