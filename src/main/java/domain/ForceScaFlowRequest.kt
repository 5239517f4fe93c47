package domain

/** Records whether the strong authentication flow must be gone through. */
data class ForceScaFlowRequest(val force: Boolean)
