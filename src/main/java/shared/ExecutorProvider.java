/*
 * Gives one entry point for executors: a scheduler on the main looper, a two-thread I/O pool, an
 * executor that runs tasks on the calling thread, and CameraXExecutors wrappers for sequential,
 * handler-backed, audio and high-priority work. The first three come from lazily created
 * singletons.
 */
package shared;

import android.os.Handler;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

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
      return CameraXExecutors.audioExecutor();
   }

   public static Executor directExecutor() {
      return InlineExecutor.getInstance();
   }

   public static Executor sequentialExecutor(Executor executor) {
      return CameraXExecutors.newSequentialExecutor(executor);
   }

   public static ScheduledExecutorService handlerScheduler(Handler handler) {
      return CameraXExecutors.newHandlerExecutor(handler);
   }

   public static Executor backgroundExecutor() {
      return CameraXExecutors.highPriorityExecutor();
   }
}
