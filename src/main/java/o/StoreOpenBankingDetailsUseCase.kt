package o

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Stores the details of an open banking connection and tells whether they were stored. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [execute] makes the work for one
 * request.
 */
interface StoreOpenBankingDetailsUseCase : BaseUseCase<StoreOpenBankingDetailsRequest, Boolean, Nothing> {

    /** The storing of [request], ready to be collected. */
    fun execute(request: StoreOpenBankingDetailsRequest): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })
}
