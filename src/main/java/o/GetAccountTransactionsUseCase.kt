package o

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingTransactionsModel
import shared.BaseUseCase

/**
 * Loads the transactions of an account connected through open banking. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] makes the work for one request.
 */
interface GetAccountTransactionsUseCase : BaseUseCase<AccountTransactionsRequest, OpenBankingTransactionsModel, Nothing> {

    /** The loading of [request], ready to be collected. */
    fun execute(request: AccountTransactionsRequest): FlowTask<OpenBankingTransactionsModel> = FlowTask(flow { emit(run(request)) })
}
