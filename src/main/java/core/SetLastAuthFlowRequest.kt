package core

/** The authentication setup flow to store as the last one. */
data class SetLastAuthFlowRequest(val lastAuthFlow: String)
