package o;

/**
 * A functional interface that allows, given two values, return a third one based
 * on some logic.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 * @param <R> the result type
 */
@FunctionalInterface
public interface Combiner<T1, T2, R> {

    /**
     * The method that computes the result from the provided two values.
     * @param t1 the first value
     * @param t2 the second value
     * @return the result value
     * @throws Throwable on error
     */
    R apply(T1 t1, T2 t2) throws Throwable;
}
