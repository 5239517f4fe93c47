package ro.fenbeto.loans.viewmodel

import common.Resource
import common.ViewEvent
import common.ViewState

private class HandleEvent4(private val event: ViewEvent.Event) : (ViewState) -> ViewState {
    override operator fun invoke(state: ViewState) = state.copy(
        rent = (event as ViewEvent.Event.Rent).value()?.let {
            Resource(
                it
            )
        }
    )
}
