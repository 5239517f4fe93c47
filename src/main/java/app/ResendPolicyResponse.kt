package app

/** The answer to a request to send the policy again by e-mail. */
data class ResendPolicyResponse(val status: String?, val message: String?)
