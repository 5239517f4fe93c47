package common

/** [app.TransactionLimits] under the name that these callers import. */
typealias TransactionLimits = app.TransactionLimits
