/*
 * Wraps a token request as a flow use case. createFlow passes the request's key and data to
 * TokenFactoryInternal.requestToken and returns that flow as is, and onResult ignores each result.
 */
package core

import kotlinx.coroutines.flow.Flow

class RequestTokenUseCase @InjectConstructor constructor(
    private val tokenFactoryInternal: TokenFactoryInternal
) : FlowUseCase<TokenRequest, Unit>() {

    override fun defaultValue(): Unit = Unit

    protected override fun createFlow(params: TokenRequest): Flow<Outcome<Unit>> {
        return tokenFactoryInternal.requestToken(params.requestKey(), params.requestData())
    }

    protected override fun onResult(result: Unit) {
    }

    companion object {
        init {
            // Loads TokenFactoryInternal together with this class.
            TokenFactoryInternal.loadMarker
        }
    }
}
