package domain

/** The ParcelConverter of package shared under the name that these callers import. */
typealias ParcelConverter = shared.ParcelConverter
