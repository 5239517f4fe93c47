package core

/** The request whose contact details are read. */
data class GetContactSettingsParams(val requestId: String)
