package domain

/** The ValidationResult of package shared under the name that these callers import. */
typealias ValidationResult = shared.ValidationResult
