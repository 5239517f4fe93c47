package o

/** Marker held by a lazy value whose initializer has not run yet. */
internal object UninitializedValue
