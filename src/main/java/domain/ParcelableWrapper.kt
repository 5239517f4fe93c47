package domain

/** The ParcelableWrapper of package shared under the name that these callers import. */
typealias ParcelableWrapper = shared.ParcelableWrapper
