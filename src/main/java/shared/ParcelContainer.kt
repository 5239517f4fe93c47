package shared

/** A generated parcelable that wraps one model: [ParcelHolder] under this name. */
typealias ParcelContainer<T> = ParcelHolder<T>
