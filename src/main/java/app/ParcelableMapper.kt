package app

/** The model/parcelable conversions of [shared.ParcelableConverter] under the name that the screens of this package use. */
typealias ParcelableMapper = shared.ParcelableConverter
