/*
 * Wraps another recorder builder and replaces its decision with TIMED_OUT once elapsed time
 * reaches the timeout minus the delegate's delay.
 */
package o;

public final class TimeoutRecorder implements RecorderBuilder {

  private final long timeout;
  private final RecorderBuilder delegate;

  public TimeoutRecorder(long timeout, RecorderBuilder builder) {
    DelegatingWorkerFactoryKt.checkArgument(timeout >= 0, "Timeout must be non-negative.");
    this.timeout = timeout;
    delegate = builder;
  }

  @Override
  public Decision decide(Input input) {
    Decision d = delegate.decide(input);
    // A zero timeout disables the check; for example timeout 1000 with delay 200 times out from
    // 800 ms elapsed.
    return timeoutMillis() > 0L && input.elapsedMillis() >= timeoutMillis() - d.delayMillis()
           ? Decision.TIMED_OUT : d;
  }

  @Override
  public long timeoutMillis() {
    return timeout;
  }
}
