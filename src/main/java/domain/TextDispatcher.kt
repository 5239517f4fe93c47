package domain

/** The TextDispatcher of package shared under the name that these callers import. */
typealias TextDispatcher = shared.TextDispatcher
