/*
 * Kotlin function type that takes four parameters and returns a result of type R.
 */
package o;

public interface QuadFunction<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    R invoke(P1 first, P2 second, P3 third, P4 fourth);
}
