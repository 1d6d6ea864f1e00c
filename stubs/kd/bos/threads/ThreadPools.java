/* Stand-in for the host platform's API: makes pools of daemon threads named after the pool. */
package kd.bos.threads;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    public static ThreadPool newCachedThreadPool(String name, int coreSize, int maxSize, String tag) {
        AtomicInteger count = new AtomicInteger();
        return new ThreadPool(new ThreadPoolExecutor(coreSize, maxSize, 60, TimeUnit.SECONDS, new SynchronousQueue<>(), task -> {
            Thread thread = new Thread(task, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }));
    }
}
