package domain

/** The TextFieldState of package shared under the name that these callers import. */
typealias TextFieldState = shared.TextFieldState
