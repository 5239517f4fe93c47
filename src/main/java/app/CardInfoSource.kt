/*
 * Emits a card's reference and state name, looked up again by params().cardId each time the crl
 * load emits.
 */
package app

internal class CardInfoSource @ConstructorInject constructor(private val crl: CrlSource) : BaseSource<CardParams, Pair<String, String>>() {
    override fun createStream(): DataStream<Pair<String, String>> {

        return crl.load(params().cardId, params().options)
            .switchMap {
                DataStream.create {
                    val card = CardManager.getInstance().findCard(params().cardId)
                    // Throws if no card is found or its reference is null.
                    card?.cardReference()!! to card.cardState().name
                }
            }
    }


}
