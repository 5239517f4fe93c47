/*
 * Handles the default-validity event by putting the event's view data into latestRoViewData,
 * leaving every other field of the incoming state unchanged.
 */
package ro.fenbeto.feature_vignette.viewmodel

import common.Field
import common.ViewState
import common.VignetteCarDetailsContract.Event

internal class VignetteCarDetailsViewModelHandleEvent20(private val event: Event.DefaultValidity) :
    Function1<ViewState, ViewState> {
    override fun invoke(message: ViewState): ViewState {
        return message.copy(
            latestRoViewData = Field(event.viewData())
        )
    }
}
