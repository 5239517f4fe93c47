package shared

/** A generated parcelable that wraps one model, named without its model type. */
interface ParcelModelWrapper : org.parceler.ParcelWrapper<Any?>
