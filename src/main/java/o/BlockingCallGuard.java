/*
 * Guards blocking operations against running on threads that must not block.
 */
package o;

import io.reactivex.rxjava3.internal.schedulers.NonBlockingThread;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class BlockingCallGuard {
  public static void checkNotBlocking() {
    // Both conditions must hold: RxJava's fail flag is on and the current thread is a
    // NonBlockingThread; otherwise the call returns without effect.
    if (RxJavaPlugins.isFailOnNonBlockingScheduler() && (Thread.currentThread() instanceof NonBlockingThread)) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Attempt to block on a Scheduler ");
      stringBuilder.append(Thread.currentThread().getName());
      stringBuilder.append(" that doesn't support blocking operators as they may lead to deadlock");
      throw new IllegalStateException(stringBuilder.toString());
    } 
  }
}
