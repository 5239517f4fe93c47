package app

/** The answer to a request for an e-mail code: the transaction that the code will be checked against. */
data class EmailOtpResponse(val transactionUuid: String)
