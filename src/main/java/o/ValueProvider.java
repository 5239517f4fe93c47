/*
 * Generic single-method source of a value of type T.
 */
package o;

public interface ValueProvider<T> {
    T get();
}
