package shared

/** The model/parcelable conversions of [ParcelableConverter] under the name that some callers use. */
typealias TransferModelParceler = ParcelableConverter
