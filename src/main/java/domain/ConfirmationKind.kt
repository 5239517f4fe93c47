package domain

/** The ConfirmationKind of package shared under the name that these callers import. */
typealias ConfirmationKind = shared.ConfirmationKind
