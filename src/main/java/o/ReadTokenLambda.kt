package o

import app.pago.core.sdkApi.PagoToken
import kotlinx.coroutines.CoroutineScope

internal class ReadTokenLambda(
    private val creator: TokenProvider
) : suspend (CoroutineScope) -> PagoToken {

    /** Awaits the current token state; with no data an empty token is returned. */
    suspend fun read(coroutineScope: CoroutineScope): PagoToken {
        return when (val result = FlowAwaiter.await(TokenStateFlow(creator.tokenStates())).content()) {
            null -> PagoToken("", 0L)
            else -> PagoToken(result.token(), result.timestamp())
        }
    }

    override suspend fun invoke(coroutineScope: CoroutineScope): PagoToken = read(coroutineScope)

}
