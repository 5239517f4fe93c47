/*
 * Reports the current step's id with all available item ids to the flow's event handler, then
 * updates that step in the flow controller.
 */
package o

import app.OfferItem

/** 发送可用项事件并更新当前步骤状态。 */
internal class ReadStepCoroutine(
    private val item: OfferItem?,
    private val flow: FlowController,
    private val available: ItemSource<List<OfferItem>>
) {
    suspend operator fun invoke() {
        val step = item ?: return
        val ingest = flow.eventHandler()
        ingest(
            ErsEvidence.Choice.Payload(
                step.id(),
                available.value().map { it.id() }
            )
        )
        // Called only after the event is sent; a null step status is passed as ACTIVE.
        FlowController.updateStep(
            flow,
            step.id(),
            true,
            // 通过静态分发获取说明文本
            OfferItem.dispatch(
                arrayOf<Any?>(step),
                351577842,
                -351577842,
                System.identityHashCode(step)
            ) as String,
            step.status() ?: StepStatus.ACTIVE
        )
    }
}
