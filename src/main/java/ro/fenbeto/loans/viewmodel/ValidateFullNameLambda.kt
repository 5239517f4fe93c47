/*
 * Turns a full-name validation result into a new state that keeps the typed name in
 * husbandOrWifeFullName and marks the field as an error only when isValid is false.
 */
package ro.fenbeto.loans.viewmodel

import shared.FieldValue
import shared.LoanOriginationExtraInformationState
import shared.TextFieldState
import shared.ValidationResult

private class ValidateFullNameLambda(private val fullName: String) :
    (LoanOriginationExtraInformationState, FieldValue<ValidationResult>) -> LoanOriginationExtraInformationState {
    override fun invoke(
        state: LoanOriginationExtraInformationState,
        result: FieldValue<ValidationResult>
    ): LoanOriginationExtraInformationState = if (result.value.isValid)
        /**
         * Unlike the CNP check, an invalid name takes its error text from the result's
         * errorMessageRes, so the validator chooses the message.
         */
        state.copy(husbandOrWifeFullName = FieldValue(TextFieldState(fullName, false)))
    else
        state.copy(
            husbandOrWifeFullName = FieldValue(
                TextFieldState(
                    fullName,
                    true,
                    errorRes = result.value.errorMessageRes
                )
            )
        )
}
