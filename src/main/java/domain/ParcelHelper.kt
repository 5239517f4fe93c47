package domain

/** The ParcelHelper of package shared under the name that these callers import. */
typealias ParcelHelper = shared.ParcelHelper
