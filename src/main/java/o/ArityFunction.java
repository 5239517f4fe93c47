/*
 * Declares a kotlin.Function that can report how many arguments it takes.
 */
package o;

public interface ArityFunction<R> extends kotlin.Function<R> {
    int getArity();
}
