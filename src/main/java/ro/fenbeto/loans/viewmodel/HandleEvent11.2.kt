package ro.fenbeto.loans.viewmodel

import common.OneOffUiEvent
import common.Resource
import common.ViewState

private class HandleEvent11(
    private val husbandOrWifeCnp: String
) : (ViewState) -> ViewState {

    /**
     * Keeps the CNP text with the error flag off, unlike HandleEvent10.
     */
    override operator fun invoke(state: ViewState) = state.copy(
        husbandOrWifeCnpInfo = Resource(OneOffUiEvent(husbandOrWifeCnp, false))
    )
}
