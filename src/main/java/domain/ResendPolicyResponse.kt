package domain

/** The server's answer to a request to send a policy document again: its status and the message to show. */
data class ResendPolicyResponse(
    val status: String?,
    val message: String?,
)
