/*
 * Creates a new, empty ThreadLocal of any type on each call, with no initial value set.
 */
package app;

public final class ThreadLocals {
    public static final <T> ThreadLocal<T> createThreadLocal() {
        return new ThreadLocal<>();
    }
}
