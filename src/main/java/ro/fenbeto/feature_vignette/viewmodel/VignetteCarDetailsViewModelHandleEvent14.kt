package ro.fenbeto.feature_vignette.viewmodel

import common.Field
import common.InputField
import common.ViewState

internal class VignetteCarDetailsViewModelHandleEvent14(private val filteredInput: String) :
    Function1<ViewState, ViewState> {
    override fun invoke(message: ViewState): ViewState {
        return message.copy(
            chassis = Field(
                InputField(filteredInput, error = false)
            )
        )
    }
}
