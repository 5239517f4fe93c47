package domain

/** The ParcelProvider of package shared under the name that these callers import. */
typealias ParcelProvider<T> = shared.ParcelProvider<T>
