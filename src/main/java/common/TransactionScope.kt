package common

/** [shared.TransactionScope] under the name that these callers import. */
typealias TransactionScope = shared.TransactionScope
