package shared

/** A generated parcelable that wraps one model, named without its model type: [ParcelModelWrapper] under this name. */
typealias ParcelContentHolder = ParcelModelWrapper
