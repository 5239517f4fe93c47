package o

/** 将步骤更新转发给流程控制器。 */
internal class ReadCallbackLambda(private val flow: FlowController) : (String, Boolean, String, StepStatus) -> Unit {
    /**
     * Arguments pass through to updateStep unchanged and in order.
     */
    override fun invoke(readId: String, blocked: Boolean, reason: String, status: StepStatus) {
        FlowController.updateStep(flow, readId, blocked, reason, status)
    }
}
