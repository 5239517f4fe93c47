package ro.fenbeto.loans.viewmodel

import common.OneOffUiEvent
import common.Resource
import shared.ViewEvent
import shared.LoanOriginationExtraInformationState as ViewState

private class HandleEvent13(
    private val event: ViewEvent.Event
) : (ViewState) -> ViewState {

    override operator fun invoke(state: ViewState): ViewState {
        // Expects a Flagged event; any other subtype throws ClassCastException.
        val base = if (!(event as ViewEvent.Event.Flagged).isFlagged()) {
            // Builds a state with a cleared rent field
            state.copy(
                rentInfo = Resource(OneOffUiEvent("", false))
            )
        } else state
        // Flagged changes; rentInfo is cleared when the event reports not flagged.
        return base.copy(
            flagged = Resource(event.isFlagged())
        )
    }
}
