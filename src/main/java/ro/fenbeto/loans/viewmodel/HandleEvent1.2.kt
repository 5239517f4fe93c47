package ro.fenbeto.loans.viewmodel

import common.Resource
import common.ViewEvent
import common.ViewState

/**
 * Expects a Details event; any other subtype throws ClassCastException here.
 */
private class HandleEvent1(
    private val event: ViewEvent.Event
) : (ViewState) -> ViewState {

    override operator fun invoke(state: ViewState) = state.copy(
        dialogHolder = Resource((event as ViewEvent.Event.Details).model)
    )
}
