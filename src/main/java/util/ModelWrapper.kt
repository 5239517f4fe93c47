package util

/** Parceler's wrapper of a parcelable model (its `getParcel()`), under the name that some generated parcelables implement. */
interface ModelWrapper : org.parceler.ParcelWrapper<Any?>
