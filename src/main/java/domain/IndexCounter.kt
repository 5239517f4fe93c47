package domain

/** The IndexCounter of package shared under the name that these callers import. */
typealias IndexCounter = shared.IndexCounter
