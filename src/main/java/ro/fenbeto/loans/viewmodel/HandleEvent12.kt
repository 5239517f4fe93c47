package ro.fenbeto.loans.viewmodel

import common.OneOffUiEvent
import common.Resource
import shared.ViewEvent
import shared.LoanOriginationExtraInformationState as ViewState

private class HandleEvent12(
    private val event: ViewEvent.Event
) : (ViewState) -> ViewState {

    override operator fun invoke(state: ViewState): ViewState {
        // Expects a Validated event; any other subtype throws ClassCastException.
        var base = state
        if (!(event as ViewEvent.Event.Validated).isValid()) {
            // Builds a state with cleared name and CNP fields
            base = state.copy(
                husbandOrWifeCnpInfo = Resource(OneOffUiEvent("", false)),
                husbandOrWifeName = Resource(OneOffUiEvent("", false))
            )
        }
        // cnpValidated always mirrors isValid(); the name and CNP fields in the returned state are
        // cleared when the event reports invalid.
        return base.copy(
            cnpValidated = Resource(event.isValid())
        )
    }
}
