/*
 * Plain static fields that any code can change; their starting values are set here.
 */
package vk.w.b.key;

/**
 * App-wide switches: which ad events are logged, the channel, and how many seconds an ad stays
 * before it closes by itself (0: the default).
 */
public final class GlobalConfig {
    /**
     * Every log switch starts on, so each kind of ad event is logged until it is turned off.
     */
    public static boolean logDialog = true;
    public static boolean logDouyin = true;
    public static boolean logClick = true;
    public static boolean logClose = true;
    public static boolean logRequestFailed = true;
    public static boolean logFull = true;
    public static boolean logRequest = true;
    public static String CHANNEL = "";
    public static int adAutoCloseTime = 0;

    private GlobalConfig() {
    }
}
