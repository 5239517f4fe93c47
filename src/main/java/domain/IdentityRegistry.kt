package domain

/** The IdentityRegistry of package shared under the name that these callers import. */
typealias IdentityRegistry = shared.IdentityRegistry
