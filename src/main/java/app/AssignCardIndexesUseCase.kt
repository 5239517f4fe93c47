/*
 * Loads every HCE card from the repository and applies an index to each one. The index comes from
 * the parameters' index map, keyed by a string that HceCardSupport.dispatch computes for each
 * card.
 */
package app

import com.insidesecure.hce.MatrixHCECard

class AssignCardIndexesUseCase @InjectedConstructor constructor(
    private val cardRepository: HceCardRepository,
) : BaseUseCase<CardIndexParams, Boolean>() {

    public override fun buildResult(): ResultSource<Boolean> {
        return cardRepository.loadCards(null)
            .map { cards: List<MatrixHCECard> ->
                for (card in cards) {
                    val result = params().indexMap()[
                        HceCardSupport.dispatch(
                            arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()
                        ) as String
                    ]
                    // A card whose key is absent from the map gets -1.
                    HceCardSupport.applyIndex(card, result ?: -1)
                }
                true
            }
    }
}
