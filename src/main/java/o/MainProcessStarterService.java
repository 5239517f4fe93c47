/*
 * Runs each submitted task on one shared worker thread, one at a time, in submission order.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainProcessStarterService {
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  public void submitTask(Runnable task) {
    this.executor.submit(task);
  }
}
