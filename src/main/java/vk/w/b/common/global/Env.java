/*
 * Plain static fields, changed at run time, that the rest of the app reads.
 */
package vk.w.b.common.global;

/**
 * Build environment: the analytics app key and channel, and the debug log switch.
 */
public final class Env {
    public static String umID = "";
    public static String VERSION = "1.0.0";
    /**
     * Starts off, so debug logging needs an explicit switch-on.
     */
    public static boolean logSwitch = false;

    private Env() {
    }
}
