package shared

/** The credentials that the server hands out for a card purchase flow. */
data class ServerCredentials(val username: String, val password: String)
