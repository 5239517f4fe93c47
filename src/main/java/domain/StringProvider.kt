package domain

/** The StringProvider of package shared under the name that these callers import. */
typealias StringProvider = shared.StringProvider
