package domain

/** The ParcelQuery of package shared under the name that these callers import. */
typealias ParcelQuery = shared.ParcelQuery
