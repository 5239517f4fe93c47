package domain

/** Asks for the push provisioning request of the card with [panId]. */
data class CreatePushTokenizeRequestParams(val panId: String)
