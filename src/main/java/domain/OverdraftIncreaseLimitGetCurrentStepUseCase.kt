package domain

import androidx.lifecycle.ViewModel
import common.OverdraftCurrentStep
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Overdraft increase limit get current step: the step of the overdraft increase limit flow that the customer reached.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [read] runs it for a view model.
 */
interface OverdraftIncreaseLimitGetCurrentStepUseCase : BaseUseCase<StepRequest, OverdraftCurrentStep, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The step for [params], ready to be collected. */
    fun read(params: StepRequest): FlowTask<OverdraftCurrentStep> = FlowTask(flow { emit(run(params)) })
}
