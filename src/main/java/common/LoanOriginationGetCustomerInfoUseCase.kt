package common

import com.telreno.network.error.ErrorException
import domain.Resource
import domain.toDomainResource
import ro.fenbeto.businessmodel.loans.model.LoanOriginationCustomerInfoModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Get the customer info of the loan origination flow. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface LoanOriginationGetCustomerInfoUseCase : BaseUseCase<Unit, LoanOriginationCustomerInfoModel, Throwable> {

    /**
     * Asks for the customer info for [viewModel]: every result is folded into its state with [reduceState], and a
     * failed result that [filter] accepts goes to the view model's error state.
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        filter: (Resource<LoanOriginationCustomerInfoModel>) -> Boolean,
        reduceState: (S, Resource<LoanOriginationCustomerInfoModel>) -> S,
    ) = BaseUseCase.execute<LoanOriginationCustomerInfoModel, S>(
        this, viewModel, Unit, null, null, false,
        { result ->
            val error = result.error
            if (error != null && filter(result.toDomainResource())) {
                viewModel.setErrorState { error as? ErrorException ?: ErrorException(error.message) }
            }
        },
        null, { state, result -> reduceState(state, result.toDomainResource()) }, 0
    )
}
