/*
 * Runs submitted tasks on one shared thread pool, created on first use and created again if it has
 * been shut down.
 */
package com.nordetix.filtercamera.config;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    private static ThreadPoolManager instance = null;
    private ThreadPoolExecutor executor = null;

    private ThreadPoolManager() {

    }

    private synchronized void ensureExecutor() {
        if(executor == null || executor.isShutdown()) {
            // The queue has no bound, so extra tasks wait in it instead of starting more threads,
            // and tasks run one at a time in submit order.
            executor = new ThreadPoolExecutor(1, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
    }

    public static synchronized ThreadPoolManager getInstance() {
        if(instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        ensureExecutor();
        // submit returns a Future that is dropped here, and whatever the task throws stays in that
        // Future.
        executor.submit(runnable);
    }
}
