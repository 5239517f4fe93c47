/*
 * Turns a boolean state field into an effect: invoke takes the field's value from write() and
 * wraps it in Effect.FlagChanged.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryContract
import shared.StateField

/** Maps the field's flag to a FlagChanged effect. */
internal object CardsForeignCountryTabViewModelHandleEvent10 : (StateField<Boolean>) -> CardsForeignCountryContract.Effect {
    override fun invoke(field: StateField<Boolean>): CardsForeignCountryContract.Effect =
        CardsForeignCountryContract.Effect.FlagChanged(field.write())
}
