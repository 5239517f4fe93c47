package common

/** Converts one type to and from a parcel: Parceler's converter under this name. */
typealias ParcelConverter<T> = org.parceler.ParcelConverter<T>
