package common

/** The currency of a transfer between cards: the currencies of shared.CurrencyType (the card picker passes CurrencyType.EUR). */
typealias TransferCurrency = shared.CurrencyType
