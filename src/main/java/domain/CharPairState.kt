package domain

/** The CharPairState of package shared under the name that these callers import. */
typealias CharPairState = shared.CharPairState
