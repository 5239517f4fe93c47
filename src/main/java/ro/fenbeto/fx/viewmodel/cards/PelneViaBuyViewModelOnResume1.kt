package ro.fenbeto.fx.viewmodel.cards

import o.CardsBuyState
import common.Loadable

/**
 * Copies the current [CardsBuyState] with a fresh [Loadable] of `false`.
 */
internal object PelneViaBuyViewModelOnResume1 : (CardsBuyState) -> CardsBuyState {
    // Copy of the state; the last two entries are the default-argument masks.
    override fun invoke(state: CardsBuyState): CardsBuyState =
        CardsBuyState.copyWithMask(
            arrayOf<Any?>(
                state, null, null, null, null, Loadable(false, null, false, null, false, 30), false, false, false,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                -17, 15,
            ),
            1090358986, -1090358984, -17,
        ) as CardsBuyState
}
