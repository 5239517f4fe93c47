package domain

/** The TextLength of package shared under the name that these callers import. */
typealias TextLength = shared.TextLength
