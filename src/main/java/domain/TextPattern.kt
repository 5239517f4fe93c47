package domain

/** The TextPattern of package shared under the name that these callers import. */
typealias TextPattern = shared.TextPattern
