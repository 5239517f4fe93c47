package domain

import ro.fenbeto.businessmodel.loans.model.LoanOriginationCustomerInfoModel
import shared.ViewState

/** The view state of the loan origination data-validation screen: [loading] while [customerInfo] is asked for. */
data class DataValidationState(
    val loading: Resource<Boolean> = Resource(false),
    val customerInfo: Resource<LoanOriginationCustomerInfoModel?> = Resource(null),
) : ViewState
