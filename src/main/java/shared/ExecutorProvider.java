package shared;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider {
   public static ScheduledExecutorService mainScheduler() {
      return MainLooperScheduler.getInstance();
   }

   public static Executor ioExecutor() {
      return IoThreadPoolExecutor.getInstance();
   }

   public static Executor defaultExecutor() {
      return DefaultExecutorHolder.getInstance();
   }

   public static Executor directExecutor() {
      return InlineExecutor.getInstance();
   }

   public static Executor sequentialExecutor(Executor executor) {
      return new SerialExecutor(executor);
   }

   public static ScheduledExecutorService handlerScheduler(Handler handler) {
      return new HandlerScheduler(handler);
   }

   public static Executor backgroundExecutor() {
      return BackgroundExecutorHolder.getInstance();
   }
}
