package common;

/**
 * A generated parcelable that wraps one model: Parceler's wrapper under this name.
 */
public interface ModelWrapper<T> extends org.parceler.ParcelWrapper<T> {
}
