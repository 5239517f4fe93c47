package ro.fenbeto.loans.viewmodel

import common.OneOffUiEvent
import common.Resource
import common.ViewState
import ro.fenbeto.pay.R

private class HandleEvent14(amount: String?, isError: Boolean) : (ViewState) -> ViewState {

    override operator fun invoke(state: ViewState) = state.copy(
        rentInfo = Resource(OneOffUiEvent(rent, rentInfoError,
            res = R.string.loan_origination_extra_information_rent_error))
    )

    /**
     * Set during construction, so invoke sees these values even though they are declared below it.
     */
    private val rent = amount
    private val rentInfoError = isError
}
