/*
 * Single-method consumer whose accept may throw any checked Exception.
 */
package app;

public interface ThrowingConsumer<T> {

    void accept(T value) throws Exception;
}
