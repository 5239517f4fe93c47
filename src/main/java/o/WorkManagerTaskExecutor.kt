/*
 * Handles auth challenges by retrying the request with a fresh token, and closes the SDK flow once
 * the response chain reaches three. Under a mutex it checks whether the failed request carried the
 * stored token. Only then does it fetch and store a new one; otherwise it reuses the token another
 * caller already refreshed.
 */
package o

import common.TokenExpirationHandler
import domain.Logger2

import app.pago.core.config.PagoSDKManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class WorkManagerTaskExecutor(private val tokenProvider: TokenExpirationHandler) : Authenticator {

    private val mutex = Mutex()

    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? {
        // If we have already tried 3 times, give up
        if (chainLength(response) == 3) {
            PagoSDKManager.logInvalidToken(response.request.url.toString())
            PagoSDKManager.closeCurrentFlow()
            Logger2.log("Couldn't get token, closing the Acme SDK flow.")
            return null
        } else {
            return runBlocking {
                // The lock makes concurrent challenges refresh one at a time, so a later caller
                // sees the updated token instead of fetching again.
                mutex.lock()
                try {
                    val oldToken = PagoSDKManager.pagoToken
                    val tokenKey = PagoSDKManager.pagoTokenKey


                    val newToken: String?
                    if (response.request.header(tokenKey) == prefixToken(oldToken)) {
                        val pagoToken = tokenProvider.fetchToken()
                        PagoSDKManager.loadPagoToken(pagoToken.token)
                        newToken = pagoToken.token
                    } else {
                        newToken = PagoSDKManager.pagoToken
                    }

                    return@runBlocking response.request.newBuilder()
                        .removeHeader(tokenKey)
                        .addHeader(tokenKey, prefixToken(newToken))
                        .build()
                } finally {
                    // Unlocking in finally releases the mutex even when fetchToken throws.
                    mutex.unlock()
                }
            }
        }
    }

    private fun prefixToken(token: String?): String =
        "${PagoSDKManager.pagoTokenPrefix}$token"

    /**
     * Counts this response plus each priorResponse, so the first failure gives 1 and the second
     * retry's failure gives 3.
     */
    private fun chainLength(initialResponse: Response): Int {
        var result = 0
        var response: Response? = initialResponse
        while (response != null) {
            response = response.priorResponse
            result++
        }
        return result
    }
}
