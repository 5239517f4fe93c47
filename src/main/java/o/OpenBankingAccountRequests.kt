package o

/** Asks for the data of the open banking account [accountId]. */
data class AccountDataRequest(val accountId: String)

/** Asks whether the user of the open banking login [loginId] is still logged in to the bank. */
data class LoginCheckRequest(val loginId: String)

/** Asks for the user of the open banking login [loginId] to be logged out of the bank. */
data class LogoutRequest(val loginId: String)
