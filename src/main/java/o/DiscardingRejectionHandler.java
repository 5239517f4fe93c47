/*
 * Handles tasks a ThreadPoolExecutor rejects by reporting to ExecutorRejections.onTaskRejected,
 * without running or requeueing the task.
 */
package o;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardingRejectionHandler implements RejectedExecutionHandler {
  @Override
  public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
    ExecutorRejections.onTaskRejected();
  }
}
