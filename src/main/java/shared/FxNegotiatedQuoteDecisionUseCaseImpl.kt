package shared

import api.BankingApi
import api.awaitResponseBody
import domain.ErrorState
import javax.inject.Inject
import javax.inject.Provider

/**
 * Fx negotiated quote decision: sends the client's decision on a negotiated quote, with its reason, cancel reason
 * and comment (POST v1/fx/fxNegotiatedQuoteDecision).
 */
class FxNegotiatedQuoteDecisionUseCaseImpl @Inject constructor(
    private val bankingApi: Provider<BankingApi>,
) : FxNegotiatedQuoteDecisionUseCase {

    override suspend fun run(params: ErrorState?) {
        bankingApi.get().sendNegotiatedQuoteDecision(requireNotNull(params) { "no decision to send" }).awaitResponseBody()
    }
}
