package shared

import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.AccountTransactionModel

/**
 * Get account transactions: the transactions of an account in a period. Its route, POST v1/accounts/getTransactions
 * (o/getInternalCertificate.java:325), answers a list of an empty model (o/NfcHostFragmentNfcHostResultExitOnfidoFlow.java),
 * so [run] has no fields to map and fails plainly; [execute] runs it for a view model.
 */
class GetAccountTransactionsUseCase @Inject constructor() :
    BaseUseCase<TransactionsParams, List<AccountTransactionModel>, Nothing> {

    override suspend fun run(params: TransactionsParams?): List<AccountTransactionModel> =
        throw UnsupportedOperationException("the answer of v1/accounts/getTransactions has no fields in the tree")

    /** Runs the use case for [params]; the result goes to [newState] when [filter] accepts it. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: TransactionsParams,
        filter: (core.Resource<List<AccountTransactionModel>>) -> Boolean,
        newState: S.(core.Resource<List<AccountTransactionModel>>) -> S,
    ) = core.UseCaseStateRun.run(this, viewModel, params, filter, newState)
}
