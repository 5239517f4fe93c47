package app

/** A code received by e-mail and the transaction it answers. */
data class EmailCodeParams(val code: String, val transactionUuid: String)
