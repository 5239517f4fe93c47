package shared

import o.ChildTransactionsParams
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get child payment transactions: a use case of the view models. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [invoke] runs it for a view model.
 */
interface GetChildPaymentTransactionsUseCase :
    BaseUseCase<ChildTransactionsParams, List<PaymentTransactionModel>, Nothing> {

    /** Loads the transactions for [params] in the scope of [viewModel] and folds them into its state with [setData]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        params: ChildTransactionsParams,
        setData: (S, Resource<List<PaymentTransactionModel>>) -> S,
    ) = BaseUseCase.execute<List<PaymentTransactionModel>, S>(
        this, viewModel, params, null, null, true, null, null, setData, 0,
    )
}
