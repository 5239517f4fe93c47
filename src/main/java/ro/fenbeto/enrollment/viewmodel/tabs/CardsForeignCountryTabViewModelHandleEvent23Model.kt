/*
 * Copies the form data field with its third argument set to true and writes it back into the view
 * state through read.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryViewState
import shared.StateField

/** Copies the current form field with its third argument set to true. */
internal class CardsForeignCountryTabViewModelHandleEvent23Model(
    private val model: CardsForeignCountryTabViewModel
) : (CardsForeignCountryViewState) -> CardsForeignCountryViewState {
    override fun invoke(cur: CardsForeignCountryViewState): CardsForeignCountryViewState {
        // The form data comes from the model's current viewState, not from cur, and the cast
        // throws if that state holds another type.
        val available = StateField.copyWith((model.viewState.read() as CardsForeignCountryViewState)
                .getFormData(), null, null, true, null, false, 27)
        return CardsForeignCountryViewState.read(arrayOf<Any?>(cur, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, available, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, -16385, 255),
                1895738412, -1895738408, -16385) as CardsForeignCountryViewState
    }
}
