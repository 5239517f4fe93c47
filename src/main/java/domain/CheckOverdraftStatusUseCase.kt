package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of OverdraftIssuingViewModel: asks whether the overdraft being issued has been processed (true once
 * it is). Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [invoke] runs it for a view model.
 */
interface CheckOverdraftStatusUseCase : BaseUseCase<OverdraftStatusRequest, Boolean, Nothing> {

    /** The check for [request], ready to be collected. */
    operator fun invoke(request: OverdraftStatusRequest): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })
}
