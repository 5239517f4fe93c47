package common;

/**
 * A generated parcelable that wraps one model: Parceler's wrapper under this name.
 */
public interface ParcelValueWrapper<T> extends org.parceler.ParcelWrapper<T> {
}
