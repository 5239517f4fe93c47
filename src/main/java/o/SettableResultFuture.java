/*
 * Guava future that makes set, setException and setFuture public so a producer can complete it;
 * instances come only from create. Each completion call returns true only if that call completed
 * the future.
 */
package o;

public final class SettableResultFuture<V> extends com.google.common.util.concurrent.AbstractFuture<V> {
  private SettableResultFuture() {}

  public static <V> SettableResultFuture<V> create() {
    return new SettableResultFuture<>();
  }

  @Override
  public boolean set(V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public boolean setFuture(com.google.common.util.concurrent.ListenableFuture<? extends V> future) {
    return super.setFuture(future);
  }
}
