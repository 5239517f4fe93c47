package o;

/**
 * Common supertype of the stores that keep values of type T.
 */
public interface BaseStore<T> {
}
