package ro.fenbeto.fx.viewmodel.cards

import o.CardsBuyState
import common.Loadable
import common.Card

/**
 * Puts the selected card, wrapped in a [Loadable], and its id into [CardsBuyState].
 */
internal class PelneViaBuyViewModelOnCreate21(
    private val selectedCard: Card,
) : (CardsBuyState) -> CardsBuyState {
    override fun invoke(state: CardsBuyState): CardsBuyState {
        val available = Loadable(selectedCard, null, false, null, false, 30)
        val cardId = selectedCard.id()
        // Copy of the state; the last two entries are the default-argument masks.
        return CardsBuyState.copyWithMask(
            arrayOf<Any?>(
                state, null, null, null, null, null, false, false, false,
                null, null, cardId,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                available,
                null, null, null, null, null, null, null, null, null, null,
                -33555457, 15,
            ),
            1090358986, -1090358984, -33555457,
        ) as CardsBuyState
    }
}
