package domain

/** The IndexHolder of package shared under the name that these callers import. */
typealias IndexHolder = shared.IndexHolder
