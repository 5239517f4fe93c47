/*
 * One shared source that completes each observer without emitting items, while call returns null.
 */
package o;

public final class NullCallable extends StreamSource<Object> implements ScalarValueSupplier<Object> {

  public static final StreamSource<Object> INSTANCE = new NullCallable();

  private NullCallable() {
  }

  @Override
  public void subscribeActual(StreamObserver<? super Object> observer) {
    EmptySubscription.complete(observer);
  }

  @Override
  public Object call() {
    return null;
  }
}
