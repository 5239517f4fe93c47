/*
 * Sends tasks to a fixed pool of two threads held by one lazily created instance. Tasks beyond two
 * wait in the pool's queue.
 */
package shared;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class IoThreadPoolExecutor implements Executor {
   private static volatile Executor instance;
   /**
    * Threads are named with a counter owned by this factory that starts at 0, so the first two
    * threads end in 0 and 1.
    */
   private final ExecutorService executorService = Executors.newFixedThreadPool(2, new ThreadFactory() {
      private final AtomicInteger threadCount = new AtomicInteger(0);

      @Override
      public Thread newThread(Runnable runnable) {
         Thread thread = new Thread(runnable);
         Locale locale = Locale.US;
         AtomicInteger counter = this.threadCount;
         thread.setName(String.format(locale, "CameraX-camerax_io_%d", counter.getAndIncrement()));
         return thread;
      }
   });

   static Executor getInstance() {
      // The volatile read skips the lock once the instance is set, and the second check inside the
      // lock stops two threads from both creating a pool.
      if (instance != null) {
         return instance;
      } else {
         synchronized(IoThreadPoolExecutor.class) {
            if (instance == null) {
               instance = new IoThreadPoolExecutor();
            }
         }

         return instance;
      }
   }

   @Override
   public void execute(Runnable runnable) {
      this.executorService.execute(runnable);
   }
}
