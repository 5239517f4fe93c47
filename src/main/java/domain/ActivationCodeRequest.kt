package domain

/** Carries the opaque data of the wallet to get an activation code for. */
data class ActivationCodeRequest(val opaqueData: String)
