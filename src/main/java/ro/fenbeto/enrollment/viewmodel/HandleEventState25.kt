/*
 * Builds the same state change as DiffIbnBtCurrencyAlertState: the IBAN is marked invalid, its
 * warning is hidden, continuing is disabled, and the typed text is kept with the
 * DIFFERENT_IBAN_BT_CURRENCY error.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.InputError
import common.ScreenState
import common.UiEvent

/**
 * Different IBAN BT currency alert.
 */
internal class SaveBeneficiaryDiffIbnBtCurrencyAlertState(
    private val ibanText: String
) : Function1<ScreenState, ScreenState> {

    /**
     * Fields not named in copy, such as showBeneficiariesList and showSaveBeneficiary, pass
     * through with their incoming values.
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
