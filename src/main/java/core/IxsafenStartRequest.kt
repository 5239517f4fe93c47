package core

/** The request that starts the Ixsafen identity validation, with the [mode] byte that it carries. */
data class IxsafenStartRequest(val mode: Byte)
