/*
 * Adapts a coroutine Job to the injectCameraFactory interface, so that cancel stops the job
 * without giving an explicit cause.
 */
package app;

import o.injectCameraFactory;

public final class JobCancellable implements injectCameraFactory {

  private final kotlinx.coroutines.Job job;

  public JobCancellable(kotlinx.coroutines.Job job) {
    this.job = job;
  }

  @Override
  public void cancel() {
    this.job.cancel((java.util.concurrent.CancellationException) null);
  }
}
