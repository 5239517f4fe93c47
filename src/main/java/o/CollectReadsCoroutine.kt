/*
 * Sends the flow's event handler a choice event: the current item's id plus all available item
 * ids.
 */
package o

import app.OfferItem

/** 发送当前项的 ID 及所有可用项的 ID。 */
internal class CollectReadsCoroutine(
    private val module: OfferItem?,
    private val flow: FlowController,
    private val available: ItemSource<List<OfferItem>>
) {
    suspend operator fun invoke() {
        // Without a current item nothing is sent.
        val mapping = module ?: return
        val ingest = flow.eventHandler()
        val payload = ErsEvidence.Choice.Payload(
            mapping.id(),
            available.value().map { it.id() }
        )
        ingest(payload)
    }
}
