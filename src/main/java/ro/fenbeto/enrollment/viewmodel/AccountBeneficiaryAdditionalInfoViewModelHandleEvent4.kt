/*
 * Handles a toggle event as a state reducer, writing the new checked value into
 * BeneficiaryInfoState. When the toggle is turned on while the alias text is empty, it also
 * rewrites a text field with its current text and no error, and sets a boolean field to true.
 * Otherwise only the toggle value changes.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda
import shared.AdditionalInfoContract
import shared.BeneficiaryInfoState
import shared.FieldInput
import shared.FieldValue

/**
 * Reducer for ToggleChanged events only; any other event type fails the cast in invoke.
 */
internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent4 internal constructor(
    private val event: AdditionalInfoContract.Event
) : Lambda<BeneficiaryInfoState>(1), (BeneficiaryInfoState) -> BeneficiaryInfoState {

    override fun invoke(state: BeneficiaryInfoState): BeneficiaryInfoState {
        val result: BeneficiaryInfoState
        // Both conditions must hold: turning the toggle off, or having non-empty alias text, takes
        // the else branch.
        if ((event as AdditionalInfoContract.Event.ToggleChanged).checked()
            && (state.alias().value() as FieldInput).text().length == 0
        ) {
            val toggled = FieldValue(
                (event as AdditionalInfoContract.Event.ToggleChanged).checked(), null, false, null, false, 30
            )
            // The text comes from a FieldValue obtained by dispatching on the state, and it is
            // cast to FieldInput, so a different value type would fail here.
            val currentText = ((BeneficiaryInfoState.dispatch(
                arrayOf<Any?>(state), 1030826326, -1030826322, System.identityHashCode(state)
            ) as FieldValue<*>).value() as FieldInput).text()
            // Rebuilding the input with a null error and all-false flags keeps the text but clears
            // any validation error on that field.
            val input = FieldInput(currentText, false, false, false, null, null, null, null, null, 508)
            // Sets the toggle, the rebuilt text field and a true boolean field together.
            result = BeneficiaryInfoState.update(
                state,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null,
                toggled, FieldValue(input, null, false, null, false, 30), null,
                FieldValue(true, null, false, null, false, 30),
                null, null, null, null, null, null, null, null,
                535429119
            )
        } else {
            // Only the toggle value is passed; every other field argument is null.
            result = BeneficiaryInfoState.update(
                state,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null,
                FieldValue(
                    (event as AdditionalInfoContract.Event.ToggleChanged).checked(), null, false, null, false, 30
                ),
                null, null, null, null, null, null, null, null,
                null, null, null,
                536739839
            )
        }
        return result
    }
}
