package domain

import common.CreditCardCurrentStep
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of the credit card limit increase screens: the step of the flow that the customer reached for a card.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [read] runs it for a view model.
 */
interface GetCurrentStepUseCase : BaseUseCase<ScanningStepRequest, CreditCardCurrentStep, Nothing> {

    /** The step for [params], ready to be collected. */
    fun read(params: ScanningStepRequest): FlowTask<CreditCardCurrentStep> = FlowTask(flow { emit(run(params)) })
}
