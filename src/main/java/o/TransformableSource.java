/*
 * A value source that a transformer can turn into a source of another type.
 */
package o;

public interface TransformableSource<T> extends ValueSource<T> {
    <V extends TransformTarget> TransformedSource<V> transform(Transformer<T, V> transformer);
}
