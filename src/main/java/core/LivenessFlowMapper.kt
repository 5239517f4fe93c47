/*
 * Loads cards for the params' card query and looks up a token under the card's serialized NFC user
 * id and the lookup key. The result is true unless the status is TOKEN_NOT_FOUND. An empty lookup
 * key skips the lookup and yields false.
 */
package core

class LivenessFlowMapper @InjectConstructor constructor(
    private val state : TokenLookup,
    private val mappings: CardSource
) : ParamStreamUseCase<TokenLookupParams,Boolean>(){

    override fun buildStream(): ResultStream<Boolean> {
        return this.mappings.cards(params().cardQuery()).switchMap { card ->
            if (params().lookupKey().isNotEmpty()) {
                val nfcUserId = CardIdentifiers.nfcUserId(card)
                state.find(CardIdSerializer.serialize(nfcUserId), params().lookupKey())
            }
            else Streams.just(TokenResult(TokenStatus.TOKEN_NOT_FOUND), SchedulingMode.COMPUTED)

        }.map(TokenFoundCheck)
    }

    /**
     * A single stateless mapper where any status other than TOKEN_NOT_FOUND counts as found.
     */
    private object TokenFoundCheck : (TokenResult) -> Boolean{
        override fun invoke(result: TokenResult): Boolean {
            return result.status() != TokenStatus.TOKEN_NOT_FOUND
        }
    }
}
