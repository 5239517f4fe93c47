/*
 * Picks one of two flows from a token status resource and emits it into the collector. A
 * successful result with a non-empty token is saved first, and then the token service fetch for
 * the handler's request and action is emitted. Any other status, including null data, yields a
 * single resource with empty token details and a not-confirmed error.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.commons.error.PanAndCvvTransactionNotConfirmedError

/**
 * Saves the token of a successful [TokenResult] and emits the token request flow;
 * without a token, emits a [PanAndCvvTransactionNotConfirmedError] instead.
 */
public suspend fun retrieveTokenRead(
    collector: FlowCollector<Resource<TokenDetails>>,
    repository: TokenRepository,
    handler: TokenRequestHandler,
    action: String,
    retrieveTokenStatus: Resource<*>) {
        // The nullable cast accepts null data, and the safe calls then make the check false, so
        // null goes to the else branch.
        val readyStateShimmer = retrieveTokenStatus.data as TokenResult?
        val flowResult = if (readyStateShimmer?.isSuccessful == true && (retrieveTokenStatus.data as TokenResult?)?.token?.isNotEmpty() == true) {
            // The token is saved before the fetch flow is created.
            repository.saveToken(
                (retrieveTokenStatus.data as TokenResult?)?.token ?: "",
            )

            // The fetch uses handler.request and action, and its flow is wrapped in
            // RetrieveTokenMappedFlow and paired with a RetrieveTokenHandler built with null.
            FlowUtils.withHandler(
                RetrieveTokenMappedFlow(repository.tokenService
                    .fetchToken(handler.request, action)),
                RetrieveTokenHandler(null),
            )

        } else {
                // For example, isSuccessful true with an empty token, or isSuccessful false with
                // any token, both end up here.
                FlowUtils.just(
                    Resource(
                        TokenDetails("", ""),
                        ErrorInfo(PanAndCvvTransactionNotConfirmedError()),
                    )
                )
            }

        // Both branches share this single hand-off to FlowUtils.emitAll.
        FlowUtils.emitAll(collector, flowResult)
}
