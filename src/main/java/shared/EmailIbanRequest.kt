package shared

/** Request of the e-mail that sends the IBAN of the account [accountUuid] to [email]. */
data class EmailIbanRequest(val accountUuid: String?, val email: String)
