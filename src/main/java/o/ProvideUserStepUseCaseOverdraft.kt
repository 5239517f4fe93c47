package o

import common.UserStepRequest
import domain.FlowTask
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Provide user step of the overdraft flow: saves the step of the overdraft limit increase that the customer reached
 * (true when it was saved). Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [execute] hands the saving as a task that the view model runs.
 */
interface ProvideUserStepUseCaseOverdraft : BaseUseCase<UserStepRequest, Boolean, Nothing> {

    /** The saving of [request], ready to be collected. */
    fun execute(request: UserStepRequest): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })
}
