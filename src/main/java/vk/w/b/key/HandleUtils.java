/*
 * Schedules, cancels and runs Runnables on the main thread through one Handler bound to the main
 * looper. postDelay and remove quietly ignore a null Runnable, while runUI has no such check.
 */
package vk.w.b.key;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main looper.
 */
public final class HandleUtils {
    /**
     * Because the handler is bound to the main looper, every posted Runnable runs on the main
     * thread, whichever thread posted it.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private HandleUtils() {
    }

    public static void postDelay(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    public static void remove(Runnable runnable) {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /** Runs at once on the main thread, or posts there from any other thread. */
    public static void runUI(Runnable runnable) {
        // Comparing loopers shows whether the caller is already on the main thread. Only in that
        // case does the Runnable run synchronously, before runUI returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
