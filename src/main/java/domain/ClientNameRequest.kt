package domain

/** Carries the client name to check. */
data class ClientNameRequest(val clientName: String)
