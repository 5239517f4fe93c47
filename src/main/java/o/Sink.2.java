package o;

/**
 * Functional interface for consuming values without returning a result.
 *
 * @param <T> the type of the input value
 */
public interface Sink<T> {

    /**
     * Performs an operation on the given value.
     *
     * @param value the value to process
     */
    void accept(T value);
}
