/*
 * Reducer that stores the given options resource in the view state without rewrapping it.
 */
package ro.fenbeto.loans.viewmodel

import common.Resource
import shared.LoanOriginationExtraInformationState as ViewState
import ro.fenbeto.businessmodel.loans.model.LoanOriginationExtraInformationModel

private class OnResume11(private val resource: Resource<LoanOriginationExtraInformationModel>) :
    (ViewState) -> ViewState {
    override operator fun invoke(state: ViewState): ViewState {
        // The copy keeps every other field of the incoming state as it was.
        return state.copy(
            extraInformationOptions = resource
        )
    }
}
