/*
 * Forwards a chosen offer item to the flow as a selected-item event carrying its id and the item.
 */
package o

import app.OfferItem

/** 对未被阻止的步骤发送选中事件。 */
internal class ActiveStepLambda(private val flow: FlowController) : (OfferItem) -> Unit {
    override fun invoke(module: OfferItem) {
        val status = module.status()
        // Null or BLOCKED status ends the call silently, so no event is sent.
        if (status == null || status == StepStatus.BLOCKED) return
        // 通过静态分发获取事件处理器
        val ingest = BaseFlowController.dispatch(
            arrayOf<Any?>(flow),
            1598841046,
            -1598841035,
            System.identityHashCode(flow)
        ) as (Any?) -> Any?
        ingest(
            ErsEvidence.Item.Selected.Payload(
                module.id(),
                module
            )
        )
    }
}
