package o

/** Three values taken together under the name that some view models use: Kotlin's [Triple]. */
typealias Trio<A, B, C> = Triple<A, B, C>
