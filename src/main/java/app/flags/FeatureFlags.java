/*
 * Holds eight process-wide boolean switches that any code reads and assigns directly; each starts
 * false, the default for a static boolean.
 */
package app.flags;

import com.qihoo.SdkProtected.eggplantttt.Keep;

@Keep
public class FeatureFlags {
    public static boolean flagOne;
    public static boolean flagTwo;
    public static boolean flagThree;
    public static boolean flagFour;
    public static boolean flagFive;
    public static boolean flagSix;
    public static boolean flagSeven;
    public static boolean flagEight;
}
