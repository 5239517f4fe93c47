package o;

public final class BlockingCallGuard {
  public static void checkNotBlocking() {
    if (BlockingPolicy.isFailOnNonBlockingScheduler() && (Thread.currentThread() instanceof NonBlockingThread)) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Attempt to block on a Scheduler ");
      stringBuilder.append(Thread.currentThread().getName());
      stringBuilder.append(" that doesn't support blocking operators as they may lead to deadlock");
      throw new IllegalStateException(stringBuilder.toString());
    } 
  }
}
