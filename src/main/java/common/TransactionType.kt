package common

/** The kinds of transactions: [shared.TransactionType] under this name. */
typealias TransactionType = shared.TransactionType
