/*
 * Builds a view-state updater from an event: invoke reads isChecked from a SwitchToggled event,
 * wraps it in a field and copies it into its slot of cur through read.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryContract
import shared.CardsForeignCountryViewState
import shared.StateField

/** Stores the toggled value carried by the event. */
internal class CardsForeignCountryTabViewModelHandleEvent16(
    private val event: CardsForeignCountryContract.Event
) : (CardsForeignCountryViewState) -> CardsForeignCountryViewState {
    override fun invoke(cur: CardsForeignCountryViewState): CardsForeignCountryViewState {
        // Any event other than SwitchToggled makes the cast throw ClassCastException when invoke
        // runs, not when the updater is created.
        val available = StateField((event as CardsForeignCountryContract.Event.SwitchToggled)
                .isChecked(), null, false, null, false, 30)
        return CardsForeignCountryViewState.read(arrayOf<Any?>(cur, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, available, null, null, null, null, null, null, null,
                false, null, null, null, null, null, -67108865, 255),
                1895738412, -1895738408, -67108865) as CardsForeignCountryViewState
    }
}
