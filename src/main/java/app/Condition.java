/*
 * Predicate over one value whose test may throw any Throwable, checked exceptions included.
 */
package app;

@FunctionalInterface
public interface Condition<T> {
    boolean test(T t) throws Throwable;
}
