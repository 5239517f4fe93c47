package shared

/** The params of the request that the view models send with [ResendPolicyDocumentParams]. */
data class ResendPolicyDocumentParams(val resendEmail: String, val resendReference: String)
