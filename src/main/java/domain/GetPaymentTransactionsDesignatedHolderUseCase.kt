package domain

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Loads the payment transactions of a designated holder's card. Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetPaymentTransactionsDesignatedHolderUseCase : BaseUseCase<PaymentTransactionsParams, List<PaymentTransactionModel>, Nothing> {

    /** Runs the use case for [input] and hands the result to [reduce]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        input: PaymentTransactionsParams,
        reduce: S.(shared.Resource<List<PaymentTransactionModel>>) -> S,
    ) = BaseUseCase.execute(this, viewModel, input, null, null, false, null, null, reduce, 0)
}
