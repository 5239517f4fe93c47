package core

import com.insidesecure.hce.MatrixHCECard

/**
 * Loads the cards that match the params and picks the card to select by default.
 */
internal class GetCardsUseCase @InjectConstructor constructor(
    private val mappings: CardRepository,
    private val digest: CardPreferences
) : UseCase<GetCardsParams, CardSelection>() {

    override fun buildStream(): ResultStream<CardSelection> {
        // Keeps the stored default card while one active card in the list still has it,
        // otherwise falls back to the first active card.
        val selectFirst = { it: List<MatrixHCECard> ->
            val command = digest.defaultCardId()
            val chosen = if (it.any { card ->
                    CardExtensions.dispatch(
                        arrayOf(card),
                        1096480039,
                        -1096480036,
                        System.currentTimeMillis().toInt()
                    ) as String? == command && !CardExtensions.isInactive(card)
                }
            ) {
                command
            } else {
                it.firstOrNull { card ->
                    !CardExtensions.isInactive(card)
                }?.let { card ->
                    CardExtensions.dispatch(arrayOf(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?
                }
            }
            CardSelection(it, chosen)
        }

        return mappings.getCards(params().request())
            .map {
                it.filter { card ->
                    CardExtensions.matches(
                        card,
                        params().names().copyOf(),
                        params().config()
                    )
                }
            }
            .map(selectFirst)
    }
}
