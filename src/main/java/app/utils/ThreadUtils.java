/*
 * Runs work on one shared fixed-size background pool and sends runnables to the main thread
 * through one static main-looper Handler; both are created statically, so no setup call is needed.
 */
package app.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Various thread related utilities.
 */
public class ThreadUtils {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int QUEUE_CAPACITY = 128;
    /**
     * Core and maximum sizes are equal, so 4 processors give 5 threads and 8 give 8. Once 128
     * tasks are queued, the default policy rejects further tasks with RejectedExecutionException.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static ThreadPoolExecutor executor =
            new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable command) {
        executor.execute(command);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once; otherwise it waits behind pending
        // main-thread messages.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void executeAndPostToMain(final Runnable runnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The pool thread only posts, so the runnable itself runs on the main thread.
                mainHandler.post(runnable);
            }
        });
    }
}
