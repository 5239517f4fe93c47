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
        if (!(event as ViewEvent.Event.Flagged).isFlagged()) {
            // Builds a state with a cleared rent field; the result is not used
            state.copy(
                rentInfo = Resource(OneOffUiEvent("", false))
            )
        }
        // Only flagged changes; rentInfo in the returned state is left as it was.
        return state.copy(
            flagged = Resource(event.isFlagged())
        )
    }
}
