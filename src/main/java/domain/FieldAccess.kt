package domain

/** The FieldAccess of package shared under the name that these callers import. */
typealias FieldAccess = shared.FieldAccess
