/*
 * Adapts TokenRepository to SimpleUseCase. Each TokenResponse becomes a PagoToken of token and
 * expiry, and a token with an empty string and expiry 0 is the fallback.
 */
package common

import app.pago.core.sdkApi.PagoToken
import kotlinx.coroutines.flow.Flow

class TokenUseCase @Injected constructor(
    private val repository: TokenRepository
) : SimpleUseCase() {

    override fun mapResult(data: Any?) = mapToken(data as TokenResponse)
    override fun fallbackResult() = emptyToken()

    protected fun mapToken(response: TokenResponse) = PagoToken(response.token(), response.expiresAt())
    protected fun emptyToken() = PagoToken("", 0L)

    override fun resultFlow(): Flow<Outcome<TokenResponse>> =
        repository.tokenFlow()
}
