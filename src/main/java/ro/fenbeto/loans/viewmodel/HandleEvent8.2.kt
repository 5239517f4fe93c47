package ro.fenbeto.loans.viewmodel

import common.OneOffUiEvent
import common.Resource
import common.ViewState

private class HandleEvent8(private val name: String) : (ViewState) -> ViewState {
    /**
     * Stores the name with the error flag off; all other fields are unchanged.
     */
    override operator fun invoke(state: ViewState) = state.copy(
        husbandOrWifeName = Resource(OneOffUiEvent(name, false))
    )
}
