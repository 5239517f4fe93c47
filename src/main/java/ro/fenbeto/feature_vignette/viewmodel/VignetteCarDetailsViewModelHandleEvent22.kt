/*
 * Copies the details state for an update event, taking its period item as the start and that
 * item's index as the end, and resetting the period, end picker and start date error.
 */
package ro.fenbeto.feature_vignette.viewmodel

import domain.Field
import domain.OneOffUiEvent
import o.VignetteDetailsState
import o.VignetteEvents
import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel

internal class VignetteCarDetailsViewModelHandleEvent22(private val event: VignetteEvents.Update) : (VignetteDetailsState) -> VignetteDetailsState {
    override fun invoke(message: VignetteDetailsState): VignetteDetailsState = message.copy(
        selectedVignetteStartPeriodItem = Field((event as VignetteEvents.Update.Payload).periodItem()),
        selectedVignetteEndPeriodItem = Field(event.periodItem().index()),
        selectedVignettePeriodItem = Field(PeriodItemModel(name = "")),
        shouldShowEndDatePicker = Field(false),
        startDateErrorEvent = Field(OneOffUiEvent(
            message = "",
            shouldBeConsumed = false
        ))
    )
}
