/*
 * Generic supplier whose default read calls get and returns the result as Object.
 */
package o;

public interface ValueSupplier<T> {
    T get();

    default Object read() {
        return get();
    }
}
