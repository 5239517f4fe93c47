/*
 * Turns a CNP validation result into a new state: the entered husbandOrWifeCnp text is stored in
 * both branches, and only isValid decides whether the field is marked as an error.
 */
package ro.fenbeto.loans.viewmodel

import ro.fenbeto.pay.R
import shared.FieldValue
import shared.LoanOriginationExtraInformationState
import shared.TextFieldState
import shared.ValidationResult

private class ValidateCnpLambda(private val husbandOrWifeCnp: String) :
    (LoanOriginationExtraInformationState, FieldValue<ValidationResult>) -> LoanOriginationExtraInformationState {
    override fun invoke(
        state: LoanOriginationExtraInformationState,
        result: FieldValue<ValidationResult>
    ): LoanOriginationExtraInformationState = if (result.value.isValid) {
        state.copy(
            husbandOrWifeCnp = FieldValue(
                TextFieldState(
                    husbandOrWifeCnp, isError = false
                )
            )
        )
    } else {
        // An invalid result always shows the fixed CNP error string and ignores any message
        // carried in the result.
        state.copy(
            husbandOrWifeCnp = FieldValue(
                TextFieldState(
                    husbandOrWifeCnp, isError = true,
                    errorRes = R.string.loan_origination_extra_information_cnp_error
                )
            )
        )
    }
}
