package o

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingTransactionsModel
import shared.BaseUseCase

/**
 * Loads the in-app transactions of an account connected through open banking. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; [execute] makes the work for one request.
 */
interface GetInAppTransactionsUseCase : BaseUseCase<InAppTransactionsRequest, OpenBankingTransactionsModel, Nothing> {

    /** The loading of [request], ready to be collected. */
    fun execute(request: InAppTransactionsRequest): FlowTask<OpenBankingTransactionsModel> = FlowTask(flow { emit(run(request)) })
}
