package domain

/** The ParcelIdentityMap of package shared under the name that these callers import. */
typealias ParcelIdentityMap = shared.ParcelIdentityMap
