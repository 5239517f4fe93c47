package domain

/** The TextOps of package shared under the name that these callers import. */
typealias TextOps = shared.TextOps
