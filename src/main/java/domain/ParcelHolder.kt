package domain

/** The ParcelHolder of package shared under the name that these callers import. */
typealias ParcelHolder<T> = shared.ParcelHolder<T>
