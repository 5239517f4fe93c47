/*
 * Runs the flow-steps source on the input taken from this use case's params and, when steps come
 * back, maps them to true, so callers learn only whether loading succeeded.
 */
package o

class LoadFlowStepsUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    source: FlowStepsSource
) : UseCase<FlowStepsParams, Boolean>() {
    private val source: FlowStepsSource

    override fun execute(): Outcome<Boolean> {
        return this.source.invoke(params().input())
            .map { _: FlowSteps ->
                true
            }
    }

    init {
        this.source = source
    }
}
