package common;

/**
 * A generated parcelable that wraps one model: [shared.ParcelHolder] under this name.
 */
public interface ParcelHolder<T> extends shared.ParcelHolder<T> {
}
