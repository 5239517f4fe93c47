/*
 * Replaces only the registration number field with the filtered text, flagged as an error with the
 * registration-number length error type.
 */
package ro.fenbeto.feature_vignette.viewmodel

import common.ErrorType
import common.Field
import shared.TextFieldModel as InputField
import shared.VignetteCarDetailsState as ViewState

internal class VignetteCarDetailsViewModelHandleEvent15(private val filteredInput: String) :
    Function1<ViewState, ViewState> {
    override fun invoke(message: ViewState): ViewState {
        // All other state fields keep the values of the incoming state, because copy changes only
        // the named field.
        return message.copy(
            registrationNumber = Field(
                InputField(
                    filteredInput,
                    isError = true,
                    error = ErrorType.VIGNETTE_REGISTRATION_NR_LENGTH
                )
            )
        )
    }
}
