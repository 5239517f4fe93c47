/*
 * Starts step preparation for the request in the current params and maps the resulting FlowSteps
 * to true.
 */
package core

class PrepareFlowUseCase @InjectConstructor constructor(
    private val stepsSource: FlowStepsSource
) : ObservableUseCase<PrepareFlowParams, Boolean>() {
    override fun buildStream(): DataStream<Boolean> {
        val prepareStarter = this.stepsSource
        val flowParams = params()
        val result = prepareStarter.prepareSteps(flowParams.request())
            .map { _: FlowSteps -> true }
        return result
    }
}
