package support

/** Parceler's wrapper of a parcelable model (its `getParcel()`), under the name that some generated parcelables implement. */
interface ParcelSource : org.parceler.ParcelWrapper<Any?>
