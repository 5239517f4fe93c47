/*
 * Functional interface for a one-argument function whose apply may throw any Throwable.
 */
package o;

@FunctionalInterface
public interface injectCryptography<T, R> {

    R apply(T t) throws Throwable;
}
