package o

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Loads the banks that can be connected through open banking. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] makes the work for one request.
 */
interface FetchBankListUseCase : BaseUseCase<BankListRequest, List<Any>, Nothing> {

    /** The loading of [request], ready to be collected. */
    fun execute(request: BankListRequest): FlowTask<List<Any>> = FlowTask(flow { emit(run(request)) })
}
