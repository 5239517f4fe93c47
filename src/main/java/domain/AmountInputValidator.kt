package domain

/** The AmountInputValidator of package shared under the name that these callers import. */
typealias AmountInputValidator = shared.AmountInputValidator
