package domain

/** The TransactionStatus of package shared under the name that these callers import. */
typealias TransactionStatus = shared.TransactionStatus
