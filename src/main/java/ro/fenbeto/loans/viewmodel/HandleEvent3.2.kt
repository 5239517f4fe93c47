package ro.fenbeto.loans.viewmodel

import common.Resource
import common.ViewEvent
import common.ViewState

private class HandleEvent3(private val event: ViewEvent.Event) : (ViewState) -> ViewState {
    override operator fun invoke(state: ViewState) = state.copy(
        detailsInfo = (event as ViewEvent.Event.Amount).amount?.let {
            Resource(it)
        }
    )
}
