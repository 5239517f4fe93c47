/*
 * Copies CardsBuyState, replacing one slot with a Loadable that wraps false paired with the empty
 * PelneViaBuyViewModelHandleEvent291 callback. Mask -513 is ~512, so only bit 9 clears and only
 * that slot is written.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.Pair
import o.CardsBuyState
import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent29 : (CardsBuyState) -> CardsBuyState {
    override fun invoke(state: CardsBuyState): CardsBuyState {
        // The callback has an empty body, so invoking the pair's second element has no effect.
        val pair = Loadable(Pair(false, PelneViaBuyViewModelHandleEvent291))
        // copy of the state where only the fields whose mask bits are cleared are replaced
        return CardsBuyState.dispatch(
            arrayOf<Any?>(
                state, null, null, null, null, null, false, false, false, null,
                pair, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -513, 15
            ), 1090358986, -1090358984, -513
        ) as CardsBuyState
    }
}
