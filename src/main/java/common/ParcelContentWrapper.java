package common;

/**
 * A generated parcelable that wraps one model of any type: Parceler's wrapper under this name.
 */
public interface ParcelContentWrapper extends org.parceler.ParcelWrapper<Object> {
}
