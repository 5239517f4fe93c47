package common

/** A generated parcelable that wraps one model: [shared.ParcelHolder] under this name. */
typealias ParcelContainer<T> = shared.ParcelHolder<T>
