package common

/** Three values held together: Kotlin's [Triple] under this name. */
typealias ValueTriple<A, B, C> = Triple<A, B, C>
