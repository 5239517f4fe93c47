package domain

/** The NullChecks of package shared under the name that these callers import. */
typealias NullChecks = shared.NullChecks
