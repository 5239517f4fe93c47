package common

/** The model/parcelable conversions of [shared.ParcelableConverter] under this name. */
typealias ParcelableUtils = shared.ParcelableConverter
