/*
 * Backs out of a supplier choice by sending close-sheet, clear-search and reset-selection events,
 * in that order.
 */
package o

internal class ResetStateAction(
    private val name: SupplierSelectionScreen
) : Function0<Unit> {

    override fun invoke() {
        reset()
    }

    fun reset() {
        this.name.eventSink().invoke(SupplierContract.Event.CloseSheet(true))
        this.name.eventSink().invoke(SupplierContract.Event.ClearSearch)
        this.name.eventSink().invoke(SupplierContract.Event.ResetSelection)
    }
}
