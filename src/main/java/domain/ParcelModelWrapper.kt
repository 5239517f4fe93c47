package domain

/** The ParcelModelWrapper of package shared under the name that these callers import. */
typealias ParcelModelWrapper = shared.ParcelModelWrapper
