package core

/** The name of the client, as given. */
data class ClientName(val value: String)
