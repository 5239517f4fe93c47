package common

/** A generated parcelable that wraps one model: [shared.ParcelWrapper] under this name. */
typealias ParcelModelWrapper<T> = shared.ParcelWrapper<T>
