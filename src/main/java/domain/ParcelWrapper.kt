package domain

/** The ParcelWrapper of package shared under the name that these callers import. */
typealias ParcelWrapper<T> = shared.ParcelWrapper<T>
