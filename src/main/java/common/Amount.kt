package common

/** An amount of money: [domain.Amount] under this name. */
typealias Amount = domain.Amount
