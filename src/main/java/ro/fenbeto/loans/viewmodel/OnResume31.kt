/*
 * Reducer that wraps a plain simulator model in a Resource and stores it in the state.
 */
package ro.fenbeto.loans.viewmodel

import common.Resource
import shared.LoanOriginationExtraInformationState as ViewState
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel

private class OnResume31(private val simulator: LoanSimulatorModel)
    : (ViewState) -> ViewState {
    /**
     * All other fields are kept.
     */
    override operator fun invoke(state: ViewState) =
        state.copy(
            loanSimulatorModel = Resource(simulator)
        )
}
