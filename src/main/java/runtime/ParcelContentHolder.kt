package runtime

/** Parceler's wrapper of a parcelable model (its `getParcel()`), under the name that some generated parcelables implement. */
interface ParcelContentHolder : org.parceler.ParcelWrapper<Any?>
