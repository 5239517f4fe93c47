package core

/** The authentication setup flow to store. */
data class SaveAuthenticationSetupFlowParams(val authenticationSetupFlow: String)
