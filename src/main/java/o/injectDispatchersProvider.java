/*
 * Functional interface for a one-value consumer whose accept may throw any Throwable.
 */
package o;

@FunctionalInterface
public interface injectDispatchersProvider<T> {
    void accept(T item) throws Throwable;
}
