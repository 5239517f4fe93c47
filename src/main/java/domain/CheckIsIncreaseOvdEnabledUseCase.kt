package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of CardInfoViewModel: tells whether the overdraft of the card named in the request may be increased.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] runs it for a view model.
 */
interface CheckIsIncreaseOvdEnabledUseCase : BaseUseCase<CardNumberRequest, Boolean, Nothing> {

    /** The check for [params], ready to be collected. */
    fun execute(params: CardNumberRequest): FlowTask<Boolean> = FlowTask(flow { emit(run(params)) })
}
