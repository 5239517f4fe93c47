package domain

/** The StringChecks of package shared under the name that these callers import. */
typealias StringChecks = shared.StringChecks
