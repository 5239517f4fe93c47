package shared

/** A generated parcelable that wraps one model: [ParcelHolder] under this name. */
typealias IdentityParcelable<T> = ParcelHolder<T>
