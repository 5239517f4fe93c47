package domain

/** Asks for the status of the authorization of [applicationId]. */
data class AuthorizationStatusRequest(val applicationId: String)
