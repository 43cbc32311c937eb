/*
 * Holds one process-wide ThreadPoolExecutor, built eagerly when the class loads and reached
 * through getInstance. execute hands non-null tasks to the pool, and remove withdraws tasks that
 * have not started yet.
 */
package com.jaltarex.enver.threadpool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    private final long keepAliveTime = 1;
    private final TimeUnit unit = TimeUnit.HOURS;
    //核心池的大小（即线程池中的线程数目大于这个参数时，提交的任务会被放进任务缓存队列）
    private final int corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    //线程池最大线程数
    private final int maximumPoolSize = corePoolSize;
    private final ThreadPoolExecutor executor;
    //单例
    private static final ThreadPoolManager mInstance = new ThreadPoolManager();

    private ThreadPoolManager() {
        // Core and maximum sizes are equal, so the pool stays at 2 × processors + 1 threads, which
        // is 9 on a 4-core device. The unbounded LinkedBlockingQueue holds every further task
        // instead of growing the pool.
        executor = new ThreadPoolExecutor(
                corePoolSize,//核心线程数
                maximumPoolSize,//最大线程数
                keepAliveTime,//存活时间
                unit,//时间单位
                new LinkedBlockingQueue<Runnable>(),//任务队列
                new MyThreadFactory("ZWC"),//线程工厂
                new ThreadPoolExecutor.AbortPolicy()//抛异常的策略
        );
    }

    public static ThreadPoolManager getInstance() {
        return mInstance;
    }

    /**
     * Returns -1 for a null task without submitting anything; otherwise returns 0 once the
     * executor accepts the task.
     */
    public int execute(Runnable runnable) {
        if (runnable == null)
            return -1;
        executor.execute(runnable);
        return 0;
    }

    public void remove(Runnable runnable) {
        if (runnable == null)
            return;
        // ThreadPoolExecutor.remove only takes a task out of the queue; a task that is already
        // running is unaffected.
        executor.remove(runnable);
    }
}
