package o;

/**
 * Defines a lazy value.
 *
 * <p>Starts as uninitialized. After the result has been created the supplier will be cleared.
 */
public final class LazyValue<T> implements ValueSupplier<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Object value = UNINITIALIZED;
  private volatile ValueSupplier<T> supplier;

  public LazyValue(ValueSupplier<T> creator) {
    this.supplier = creator;
  }

  @Override
  public T get() {
    // First check without locking.
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Second check with locking to protect value setting code.
        result = value;
        if (result == UNINITIALIZED) {
          value = result = supplier.get();
          // The supplier is no longer needed once the value exists.
          supplier = null;
        }
      }
    }
    @SuppressWarnings("unchecked")
    T resultTyped = (T) result;
    return resultTyped;
  }
}
