package common

/** The currency of a P2P transfer request: [shared.CurrencyCode] under this name. */
typealias CurrencyCode = shared.CurrencyCode
