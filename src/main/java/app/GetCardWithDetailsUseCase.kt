/*
 * Pairs a card with its details: fetches the card by the params' card ID, keeps it in a field,
 * then switches to the details stream and combines both.
 */
package app

class GetCardWithDetailsUseCase @Injectable constructor(
    private val util: CustomerRepository,
    private val mappings: CardRepository
) :
    ParameterizedUseCase<CardParams, CardWithDetails>() {

    private var card: com.insidesecure.hce.MatrixHCECard? = null

    override fun buildObservable(): DataStream<CardWithDetails> {
        return mappings.getCard(params().cardId())
            .switchMap {
                // The map step below cannot see this value directly, so it is cached here;
                // switchMap drops any unfinished details stream when another card arrives.
                card = it
                util.getCardDetails(params().cardId())
            }.map {
                CardWithDetails(card, it)
            }
    }
}
