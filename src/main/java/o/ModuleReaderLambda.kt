/*
 * Turns a selected TransferItem into an item event keyed by its name, unless its status rules it
 * out.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ModuleReaderLambda internal constructor(
    private val setType: (ScreenEvent.ItemAction.ItemEvents) -> Unit
) : Lambda<Unit>(1), (TransferItem) -> Unit {

    override fun invoke(p1: TransferItem) {
        selectItem(p1)
    }

    fun selectItem(transferItem: TransferItem) {
        val status = transferItem.status()
        // A null status is treated the same as BLOCKED, so neither one emits an event and the call
        // returns silently.
        if (status == null || status == FlowStatus.BLOCKED) {
            return
        }
        this.setType(ScreenEvent.ItemAction.ItemEvents.Item(transferItem.name(), transferItem))
    }
}
