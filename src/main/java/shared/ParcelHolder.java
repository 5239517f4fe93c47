package shared;

import org.parceler.ParcelWrapper;

/** A generated parcelable that wraps one model: Parceler's wrapper under this name. */
public interface ParcelHolder<T> extends ParcelWrapper<T> {
}
