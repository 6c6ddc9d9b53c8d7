/*
 * Runs background tasks on a ThreadPoolExecutor whose threads are named by a counting factory.
 * Because the task queue is an unbounded LinkedBlockingQueue, tasks beyond the three core threads
 * wait in the queue instead of starting the fourth and fifth threads.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AndroidExecutor implements BackgroundExecutor{

    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    private final BlockingQueue<Runnable> taskQueue;
    private final ThreadPoolExecutor threadPool;
    private final ThreadFactory threadFactory;

    public AndroidExecutor() {
        taskQueue = new LinkedBlockingQueue<>();
        threadFactory = new AndroidThreadFactory();
        // The pool has 3 core threads and at most 5 threads, and an idle thread above the core
        // count ends after 10 seconds.
        threadPool = new ThreadPoolExecutor(3, 5, 10, KEEP_ALIVE_UNIT, taskQueue, threadFactory);
    }

    @Override
    public void execute(Runnable command) {
        // A null task is rejected here with IllegalArgumentException and never reaches the pool.
        if (command == null){
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        threadPool.execute(command);
    }

    static class AndroidThreadFactory implements ThreadFactory{

        /**
         * Appended to each thread name and incremented per thread, so the threads are named
         * "android_0", then "android_1", and so on.
         */
        private int threadCount;

        private AndroidThreadFactory(){
            threadCount = 0;
        }

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "android_" + threadCount++);
        }
    }
}
