package o

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingAccountModel
import shared.BaseUseCase

/**
 * Loads an account connected through open banking. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] makes the work for one request.
 */
interface GetAccountDataUseCase : BaseUseCase<AccountDataRequest, OpenBankingAccountModel, Nothing> {

    /** The loading of [request], ready to be collected. */
    fun execute(request: AccountDataRequest): FlowTask<OpenBankingAccountModel> = FlowTask(flow { emit(run(request)) })
}
