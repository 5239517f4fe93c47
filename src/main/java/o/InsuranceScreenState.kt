package o

import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanInsurancesModel
import shared.Async
import shared.ViewState

/**
 * State of the insurances screen of a loan: the loan taken from the navigation data, the insurances loaded for it,
 * the distinct insurance types among them (one section each) and the pull-to-refresh flag.
 */
data class InsuranceScreenState(
    val loan: Async<LoanAccountModel> = Async(),
    val insurances: Async<LoanInsurancesModel> = Async(isLoading = true),
    val insuranceTypes: Async<List<String?>> = Async(emptyList()),
    val pullRefresh: Async<Boolean> = Async(false),
) : ViewState
