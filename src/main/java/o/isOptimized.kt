package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class ProcessRequestUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val processor: RequestProcessor
) : FlowUseCase<ProcessRequest, Unit>() {

    // Hands the request to the processor, then emits a single Unit result.
    override fun buildFlow(params: ProcessRequest): Flow<StepResult<Unit>> = buildStepFlow {
        processor.process(params)
        emit(Unit.toStepResult())
    }

    override fun defaultResult(): Unit = Unit

    override fun onResult(result: Unit) {
    }
}
