package core

/** Three values: the standard library's Triple. */
typealias Triplet<A, B, C> = Triple<A, B, C>
