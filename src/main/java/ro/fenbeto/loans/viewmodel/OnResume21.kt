/*
 * Reducer that stores the customer-info resource and resets the rotation flag in one copy.
 */
package ro.fenbeto.loans.viewmodel

import common.Resource
import shared.LoanOriginationExtraInformationState as ViewState
import ro.fenbeto.businessmodel.loans.model.LoanOriginationCustomerInfoModel

private class OnResume21(private val resource: Resource<LoanOriginationCustomerInfoModel>) :
    (ViewState) -> ViewState {
    override operator fun invoke(state: ViewState): ViewState {
        // justRotated becomes false on each call, whatever value it held before.
        return state.copy(
            justRotated = Resource(false),
            customerInfoModel = resource
        )
    }
}
