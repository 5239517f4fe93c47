/*
 * Copies a boolean state field into the view state: invoke takes the incoming value with write(),
 * wraps it in a new field, and read places that field in its slot of a copy of cur.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryViewState
import shared.StateField

/** Copies the given flag into the view state. */
internal object CardsForeignCountryTabViewModelHandleEvent14 : (CardsForeignCountryViewState, StateField<Boolean>) -> CardsForeignCountryViewState {
    override fun invoke(cur: CardsForeignCountryViewState, field: StateField<Boolean>): CardsForeignCountryViewState {
        // The new field is built with fixed arguments, so only the value carries over from the
        // incoming field.
        val available = StateField(field.write(), null, false, null, false, 30)
        return CardsForeignCountryViewState.read(arrayOf<Any?>(cur, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, available, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, -65537, 255),
                1895738412, -1895738408, -65537) as CardsForeignCountryViewState
    }
}
