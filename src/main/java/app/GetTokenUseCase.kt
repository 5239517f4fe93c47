/*
 * Exposes the token repository's observed stream as a parameterless flow use case, mapping each
 * TokenData through toToken and falling back to a Token with two empty strings and zero extras.
 */
package app

import kotlinx.coroutines.flow.Flow

class GetTokenUseCase @Injectable constructor(private val repository: TokenRepository) :
    NoParamsFlowUseCase() {
    override fun mapResult(params: Any?): Any? {
        return mapToken(params as TokenData)
    }

    override fun defaultResult(): Any {
        return createDefault()
    }

    protected fun mapToken(params: TokenData): Token {
        return toToken(params)
    }

    protected fun createDefault(): Token {
        return Token("", "", TokenExtras(0))
    }

    override fun execute(): Flow<Resource<TokenData>> {
        return repository.observeToken()
    }

    companion object {
        const val TOKEN_TYPE = 8
    }
}
