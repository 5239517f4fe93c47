package o;

/** What TransformableSource.transform hands out: a source of transformed values. */
public interface TransformedSource<V extends TransformTarget> {
}
