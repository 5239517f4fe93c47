package o

/** The currency of a transfer (RON, EUR), under the name the o files give it: [shared.CurrencyType]. */
typealias PermitType = shared.CurrencyType
