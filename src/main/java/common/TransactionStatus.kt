package common

/** [shared.TransactionStatus] under the name that these callers import. */
typealias TransactionStatus = shared.TransactionStatus
