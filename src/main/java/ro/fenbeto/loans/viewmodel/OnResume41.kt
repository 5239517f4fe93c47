/*
 * Reducer that wraps the extra-information model in a new Resource and sets it on the view state.
 */
package ro.fenbeto.loans.viewmodel

import common.Resource
import shared.LoanOriginationExtraInformationState as ViewState
import ro.fenbeto.businessmodel.loans.model.LoanExtraInformationModel

private class OnResume41(
    private val extraInformation: LoanExtraInformationModel
) : (ViewState) -> ViewState {
    /**
     * Only that one field changes.
     */
    override operator fun invoke(state: ViewState) = state.copy(
        loanOriginationExtraInformationModel = Resource(extraInformation)
    )
}
