package ro.fenbeto.loans.viewmodel

import common.Resource
import common.ViewEvent
import common.ViewState

private class HandleEvent5(private val event: ViewEvent.Event) : (ViewState) -> ViewState {
    override operator fun invoke(state: ViewState) = state.copy(
        actionNotice = (event as ViewEvent.Event.Notice).message()?.let {
            Resource(
                it
            )
        }
    )
}
