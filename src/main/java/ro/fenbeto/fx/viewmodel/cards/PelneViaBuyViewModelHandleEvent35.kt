/*
 * Copies CardsBuyState, replacing one slot with a Loadable that wraps the checked flag of the
 * captured SwitchChanged event. Mask -8388609 is ~8388608, so only bit 23 clears and only that
 * slot is written.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardsBuyState
import o.CardsEvents
import shared.Loadable

internal class PelneViaBuyViewModelHandleEvent35(
    private val event: CardsEvents.Event,
) : (CardsBuyState) -> CardsBuyState {
    override fun invoke(state: CardsBuyState): CardsBuyState {
        // The captured event must be a SwitchChanged, or the cast throws.
        val loadable0 = Loadable((event as CardsEvents.Event.SwitchChanged).isChecked())
        // copy of the state where only the fields whose mask bits are cleared are replaced
        return CardsBuyState.dispatch(
            arrayOf<Any?>(
                state, null, null, null, null, null, false, false, false, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, loadable0, null, null, null, null, null,
                null, null, null, null, null, null, null, -8388609, 15
            ), 1090358986, -1090358984, -8388609
        ) as CardsBuyState
    }
}
