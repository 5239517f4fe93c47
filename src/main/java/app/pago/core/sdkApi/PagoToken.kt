package app.pago.core.sdkApi

/** An access token from the Pago API and the time at which it expires. */
data class PagoToken(val token: String, val expiresAt: Long)
