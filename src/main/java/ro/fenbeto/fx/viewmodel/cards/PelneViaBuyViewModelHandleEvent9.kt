package ro.fenbeto.fx.viewmodel.cards

import common.BuyResult
import o.CardsBuyState
import common.Loadable

/**
 * Copies [CardsBuyState] with a fresh [Loadable] of `false` and the value of the buy result.
 */
internal object PelneViaBuyViewModelHandleEvent9 :
    (CardsBuyState, Loadable<BuyResult>) -> CardsBuyState {
    override fun invoke(
        state: CardsBuyState,
        available: Loadable<BuyResult>,
    ): CardsBuyState {
        val start = available.value()
        // Copy of the state; the last two entries are the default-argument masks.
        return CardsBuyState.copyWithMask(
            arrayOf<Any?>(
                state, null, Loadable(false, null, false, null, false, 30), null, null, null, false, false, false,
                null, null, null, null, start,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null,
                -4099, 15,
            ),
            1090358986, -1090358984, -4099,
        ) as CardsBuyState
    }
}
