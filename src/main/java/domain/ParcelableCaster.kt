package domain

/** The ParcelableCaster of package shared under the name that these callers import. */
typealias ParcelableCaster = shared.ParcelableCaster
