package common

import app.pago.core.sdkApi.PagoToken

/** The token expiration handler that its callers take in: it fetches a fresh token when the current one is rejected. */
interface TokenExpirationHandler {
    fun fetchToken(): PagoToken
}
