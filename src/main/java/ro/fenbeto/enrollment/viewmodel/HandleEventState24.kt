/*
 * Builds a state transform that marks the IBAN invalid, hides the IBAN warning and disables
 * continuing, while keeping the typed text in the IBAN input with the DIFFERENT_IBAN_BT_CURRENCY
 * error attached.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.InputError
import common.ScreenState
import common.UiEvent

/**
 * Different IBAN BT currency alert.
 */
internal class DiffIbnBtCurrencyAlertState(
    private val ibanText: String
) : Function1<ScreenState, ScreenState> {

    /**
     * The result depends only on ibanText and the incoming state, and every field not named in
     * copy keeps its value.
     */
    override fun invoke(state: ScreenState): ScreenState {
        return state.copy(
            isIbanValid = Field(value = false),
            showIbanWarning = Field(value = false),
            isContinueEnabled = Field(value = false),
            ibanInput = Field(
                value = UiEvent(
                    data = ibanText,
                    hasError = true,
                    description = InputError.DIFFERENT_IBAN_BT_CURRENCY
                )
            )
        )
    }
}
