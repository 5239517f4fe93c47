package ro.fenbeto.loans.viewmodel

import common.OneOffUiEvent
import common.Resource
import common.ViewState
import ro.fenbeto.pay.R

private class HandleEvent10(
    private val husbandOrWifeCnp: String
) : (ViewState) -> ViewState {

    /**
     * Keeps the entered spouse CNP but flags it as an error with the CNP error message.
     */
    override operator fun invoke(state: ViewState) = state.copy(
        husbandOrWifeCnpInfo = Resource(
            OneOffUiEvent(
                husbandOrWifeCnp,
                isError = true,
                res = R.string.loan_origination_extra_information_cnp_error
            )
        )
    )
}
