package shared

/** The model/parcelable conversions of [ParcelableConverter] under the name that some view models use. */
typealias ParcelableHelper = ParcelableConverter
