/*
 * Produces token state by fetching the params' payload through the serializer and mapping each
 * emitted result into a step result. A result without data becomes an unflagged initial state.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TokenStore @Injectable constructor(private val serializer: AnalyticsSerializer) :
    FlowUseCase<TokenParams, TokenState>() {
    /**
     * Same empty state that buildFlow substitutes when a result carries no data.
     */
    override fun createRequest(): TokenState {
        return TokenState(false, TokenData.initial())
    }

    override fun buildFlow(params: TokenParams): Flow<StepResult<TokenState>> {
        // Results without data fall back to an empty state.
        return serializer.fetch(params.payload())
            .map { result -> (result.data() ?: TokenState(false, TokenData.initial())).asStepResult() }
    }

    /**
     * Returns the state unchanged.
     */
    override fun transform(state: TokenState): TokenState {
        return state
    }
}
