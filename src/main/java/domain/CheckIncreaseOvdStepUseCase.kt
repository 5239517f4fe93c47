package domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Checks at which step the overdraft limit increase of a card stands (CreditLineViewModel). Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run]; [invoke] hands the answer
 * as a flow that the view model collects.
 */
interface CheckIncreaseOvdStepUseCase : BaseUseCase<StepRequest, LimitStepResponse, Nothing> {

    /** The step for [request], read when the flow is collected. */
    operator fun invoke(request: StepRequest): Flow<LimitStepResponse> = flow { emit(run(request)) }
}
