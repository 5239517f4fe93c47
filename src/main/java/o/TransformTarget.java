package o;

/** The bound of the values that TransformableSource.transform produces. */
public interface TransformTarget {
}
