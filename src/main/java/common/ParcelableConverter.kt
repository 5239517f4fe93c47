package common

/** The model/parcelable conversions of [shared.ParcelableConverter] under this name. */
typealias ParcelableConverter = shared.ParcelableConverter
