package o;

/** A value that ViewDataObserver is told of when it changes; write gives the current value. */
public interface ObservedValue<T> {
    T write();
}
