package domain

/** The ParcelUnwrapper of package shared under the name that these callers import. */
typealias ParcelUnwrapper = shared.ParcelUnwrapper
