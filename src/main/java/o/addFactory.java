/*
 * Supplier-style interface whose get() produces a value of type T.
 */
package o;

public interface addFactory<T> {
    T get();
}
