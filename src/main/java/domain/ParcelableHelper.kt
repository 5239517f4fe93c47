package domain

/** The ParcelableHelper of package shared under the name that these callers import. */
typealias ParcelableHelper = shared.ParcelableHelper
