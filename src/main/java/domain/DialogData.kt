package domain

/** The DialogData of package shared under the name that these callers import. */
typealias DialogData<A, B, C> = shared.DialogData<A, B, C>
