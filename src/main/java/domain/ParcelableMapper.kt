package domain

/** The ParcelableMapper of package shared under the name that these callers import. */
typealias ParcelableMapper = shared.ParcelableMapper
