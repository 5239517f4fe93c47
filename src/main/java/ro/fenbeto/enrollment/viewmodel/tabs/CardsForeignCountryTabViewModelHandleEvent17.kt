/*
 * Copies the option chosen in an OptionSelected event into the view state; unlike the flag
 * updaters, it places the option in the array as it is instead of wrapping it in a StateField.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryContract
import shared.CardsForeignCountryViewState
import shared.SelectableOption

/** Stores the option selected by the event. */
internal class CardsForeignCountryTabViewModelHandleEvent17(
    private val event: CardsForeignCountryContract.Event
) : (CardsForeignCountryViewState) -> CardsForeignCountryViewState {
    override fun invoke(cur: CardsForeignCountryViewState): CardsForeignCountryViewState {
        // The cast throws ClassCastException for any other event type, and only when invoke is
        // called.
        val option: SelectableOption = (event as CardsForeignCountryContract.Event.OptionSelected)
                .getOption()
        return CardsForeignCountryViewState.read(arrayOf<Any?>(cur, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, option, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, -32769, 255),
                1895738412, -1895738408, -32769) as CardsForeignCountryViewState
    }
}
