/*
 * Base for operators that read from a ValueSource of T and act as a ValueStream of R, holding the
 * source for subclasses.
 */
package o;

abstract class UpstreamOperator<T, R> extends ValueStream<R> {

    protected final ValueSource<T> source;

    UpstreamOperator(ValueSource<T> source) {
        this.source = source;
    }

}
