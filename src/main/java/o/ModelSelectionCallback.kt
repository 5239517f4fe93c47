package o

import app.SelectableItem

internal class ModelSelectionCallback(
    private val align: (SelectableItem) -> Unit,
    private val updateMac: SelectableItem
) : (SelectableItem) -> Unit {
    // Reports the captured item, whichever item was passed in.
    override fun invoke(p1: SelectableItem) {
        align(updateMac)
    }


}
