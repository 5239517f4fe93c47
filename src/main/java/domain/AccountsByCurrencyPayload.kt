package domain

/** The [AccountsByCurrencyParams] under the name that the pension fund details view model uses. */
typealias AccountsByCurrencyPayload = AccountsByCurrencyParams
