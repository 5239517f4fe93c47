/*
 * Copies CardsBuyState, writing the value held by a Boolean Loadable into one slot. Mask -129 is
 * ~128, so only bit 7 clears, and the two false literals just before the value sit under set bits
 * and are not written.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardsBuyState
import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent38 : (CardsBuyState, Loadable<Boolean>) -> CardsBuyState {
    override fun invoke(state: CardsBuyState, loadable: Loadable<Boolean>): CardsBuyState {
        val booleanValue: Boolean = loadable.value()
        // copy of the state where only the fields whose mask bits are cleared are replaced
        return CardsBuyState.dispatch(
            arrayOf<Any?>(
                state, null, null, null, null, null, false, false, booleanValue, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -129, 15
            ), 1090358986, -1090358984, -129
        ) as CardsBuyState
    }
}
