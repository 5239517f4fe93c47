package app;

/** A check that a value passes or fails. */
public interface ValueCheck<T> {
    boolean check(T value);
}
