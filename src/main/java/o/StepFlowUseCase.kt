package o

import shared.StepResult

import domain.StepRequest

import kotlinx.coroutines.flow.Flow

/**
 * Supplies the step flow for the given params: steps for which [StepChecks.shouldSkip] is true are
 * dropped, and every remaining step is passed through [SelfieCaptureFlowTransform].
 */
class StepFlowUseCase @InjectConstructor constructor(
    private val spi: StepRepository,
) : FlowUseCase<StepFlowParams, StepResult>() {

    override fun createEmpty() = StepResult("", "")

    override fun collectSteps(intent: StepFlowParams): Flow<Step<StepResult>> {
        val spiWithNfc = spi.observe(StepRequest(intent.value()))
        val flowWithEmitIf = SelfieCaptureFlow(spiWithNfc)
        return FlowUtils.transform(flowWithEmitIf, SelfieCaptureFlowTransform(null))
    }

    override fun mapResult(companion: StepResult): StepResult = companion
}
