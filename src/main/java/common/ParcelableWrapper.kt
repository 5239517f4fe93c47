package common

/** A generated parcelable that wraps one model of any type: Parceler's wrapper under this name. */
typealias ParcelableWrapper = org.parceler.ParcelWrapper<Any?>
