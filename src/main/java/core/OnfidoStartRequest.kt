package core

/** The request that starts the Onfido identity validation, with the [mode] byte that it carries. */
data class OnfidoStartRequest(val mode: Byte)
