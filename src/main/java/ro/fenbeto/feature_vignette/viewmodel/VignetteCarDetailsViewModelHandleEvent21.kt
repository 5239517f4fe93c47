/*
 * Handles a chassis change by storing the event's category and whether it needs a chassis number,
 * then resetting the chassis field with no error. When a chassis number is needed, the field
 * starts with the registration number text from the model's current view state. Otherwise it
 * starts empty.
 */
package ro.fenbeto.feature_vignette.viewmodel

import common.Field
import common.InputField
import common.ViewState
import common.VignetteCarDetailsContract.Event

internal class VignetteCarDetailsViewModelHandleEvent21(
    private val event: Event.ChassisChanged,
    private val model: VignetteCarDetailsViewModel
) : Function1<ViewState, ViewState> {
    override fun invoke(message: ViewState): ViewState {
        return message.copy(
            category = Field(event.category()),
            chassisVisible = Field(event.category().isChassisNumberRequired()),
            chassis =
            if (event.category().isChassisNumberRequired()) {
                (model.viewState.value.registrationNumber().value() as InputField)
                    .text()
            } else {
                ""
            }.let { Field(InputField(it, error = false)) }
        )
    }
}
