package domain

/** The CurrencyParams of package app under the name that these callers import. */
typealias CurrencyParams = app.CurrencyParams
