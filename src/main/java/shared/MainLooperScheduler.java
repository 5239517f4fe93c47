/*
 * Lazily creates one scheduled executor that posts work to a Handler on the main looper.
 * Double-checked locking on a volatile field makes concurrent first callers share the same
 * instance.
 */
package shared;

import android.os.Handler;
import android.os.Looper;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.ScheduledExecutorService;

final class MainLooperScheduler {
   private static volatile ScheduledExecutorService instance;

   private MainLooperScheduler() {
   }

   static ScheduledExecutorService getInstance() {
      if (instance != null) {
         return instance;
      } else {
         synchronized(MainLooperScheduler.class) {
            if (instance == null) {
               instance = CameraXExecutors.newHandlerExecutor(new Handler(Looper.getMainLooper()));
            }
         }

         return instance;
      }
   }
}
