package common

/** A generated parcelable that wraps one model: [shared.ParcelHolder] under this name. */
typealias ParcelProvider<T> = shared.ParcelHolder<T>
