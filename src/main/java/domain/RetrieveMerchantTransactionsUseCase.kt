package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Retrieve merchant transactions: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface RetrieveMerchantTransactionsUseCase : BaseUseCase<TransactionsQuery, MerchantTransactions, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The transactions that [query] asks for, ready to be collected. */
    operator fun invoke(query: TransactionsQuery): FlowTask<MerchantTransactions> = FlowTask(flow { emit(run(query)) })
}
