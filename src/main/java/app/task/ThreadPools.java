/*
 * Provides three shared executors: a bounded background pool, an unbounded cached pool, and one
 * that runs tasks on the Android main thread. The bounded pool clamps its core size to 2..4 from
 * the CPU count and caps threads at twice the CPUs plus one, so 8 CPUs give 4 and 17. Its
 * SynchronousQueue holds nothing, so a task arriving while the maximum number of threads is busy
 * is rejected at once.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jil.cy.common.StringDecoder;

import vk.w.b.key.ApiContext;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 工作 线程 管理  ，执行耗时 后台  任务,
 **/
public class ThreadPools {

    // cpu 个数
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    // 核心线程数量
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    // 最大线程池数量
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    //后台线程池
    public static Executor sBackgroundExecutor = new ThreadPoolExecutor(
            CORE_POOL_SIZE, MAX_POOL_SIZE, 10, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
            new RejectedExecutionHandler() {
                @Override
                public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                    // The rejected task is not run. The Toast goes through mainThreadExecutor
                    // because it must be shown on the main looper, and that field is already set
                    // by the time any rejection can happen.
                    mainThreadExecutor.execute(() -> Toast.makeText(ApiContext.getContext(), StringDecoder.decode("",
                            ""), Toast.LENGTH_SHORT).show());

                }
            });

    public static final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    //UI线程
    public static final Executor mainThreadExecutor = new MainThreadExecutor();

    private static class MainThreadExecutor implements Executor {

        private Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable r) {
            // post queues the task and returns at once, even when called on the main thread.
            mainHandler.post(r);
        }
    }
}
