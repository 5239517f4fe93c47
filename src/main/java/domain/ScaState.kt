package domain

/** The ScaState of package shared under the name that these callers import. */
typealias ScaState = shared.ScaState
