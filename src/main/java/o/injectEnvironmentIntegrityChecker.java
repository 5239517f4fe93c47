/*
 * Functional interface for a two-argument predicate whose test may throw any Throwable.
 */
package o;

@FunctionalInterface
public interface injectEnvironmentIntegrityChecker<T1, T2> {
    boolean test(T1 t1, T2 t2) throws Throwable;
}
