package domain

/** The CurrencyCode of package shared under the name that these callers import. */
typealias CurrencyCode = shared.CurrencyCode
