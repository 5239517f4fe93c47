package o;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Provides the {@link Scheduler} that runs work on the Android main thread.
 */
public final class MainThreadScheduler {
  private static final Scheduler scheduler = SchedulerHooks.initMainThreadScheduler(() -> MainThreadHolder.scheduler);

  public static Scheduler mainThread() {
    return SchedulerHooks.onMainThreadScheduler(scheduler);
  }

  // Holds the main-looper scheduler so it is only created when first needed.
  static final class MainThreadHolder {
    static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
  }
}
