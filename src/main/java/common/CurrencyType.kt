package common

/** The currencies of the accounts: [domain.CurrencyType] under this name. */
typealias CurrencyType = domain.CurrencyType
