/*
 * Adapts a callback-based Source into a ScheduledFuture. The constructor subscribes a callback
 * that resolves this future with the value or the exception, while delay queries and ordering go
 * to the ScheduledFuture the source returns.
 */
package o;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class ScheduledFutureWrapper<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {

  @Override
  public int compareTo(Delayed other) {
    return compareDelayed(other);
  }

  ScheduledFutureWrapper(Source<V> source) {
    delegate = source.subscribe(new Callback<V>() {
      @Override
      public void onSuccess(V value) {
        ScheduledFutureWrapper.this.set(value);
      }

      @Override
      public void onFailure(Throwable throwable) {
        ScheduledFutureWrapper.this.setException(throwable);
      }
    });
  }

  private final ScheduledFuture<?> delegate;


  /**
   * AbstractResolvableFuture calls this after any completion, so the delegate is cancelled on
   * success, failure or cancel. It interrupts only if this future was cancelled with interruption.
   */
  protected void afterDone() {
    delegate.cancel(wasInterrupted());
  }


  public long getDelay(TimeUnit unit) {
    return delegate.getDelay(unit);
  }


  public int compareDelayed(Delayed delayed) {
    return delegate.compareTo(delayed);
  }

  interface Source<T> {
    ScheduledFuture<?> subscribe(Callback<T> callback);
  }

  interface Callback<T> {
    void onSuccess(T value);
    void onFailure(Throwable throwable);
  }
}
