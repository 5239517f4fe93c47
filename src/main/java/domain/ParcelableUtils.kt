package domain

/** The ParcelableUtils of package shared under the name that these callers import. */
typealias ParcelableUtils = shared.ParcelableUtils
