package domain

/** The ParcelableConverter of package shared under the name that these callers import. */
typealias ParcelableConverter = shared.ParcelableConverter
