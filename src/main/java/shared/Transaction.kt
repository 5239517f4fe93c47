package shared

/** One transaction of an account: the transaction model of package app under this name. */
typealias Transaction = app.Transaction
