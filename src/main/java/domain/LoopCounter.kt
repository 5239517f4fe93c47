package domain

/** The LoopCounter of package shared under the name that these callers import. */
typealias LoopCounter = shared.LoopCounter
