package common

/** Three values held together: Kotlin's [Triple] under this name. */
typealias Triplet<A, B, C> = Triple<A, B, C>
