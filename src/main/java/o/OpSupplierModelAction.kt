/*
 * Handles a row's selection: it first runs the screen's item-selected step with the current sheet
 * mode, then sends a SupplierClicked event carrying the chosen model.
 */
package o

import shared.ValueState

import ro.fenbeto.feature_pago.model.OpSupplierModel

internal class OpSupplierModelAction(
    private val name: SupplierSelectionScreen,
    private val scope: ScreenScope,
    private val controller: ScreenController,
    private val sheetState: ValueState<SheetHost.Mode>
) : Function1<OpSupplierModel, Unit> {

    override fun invoke(p1: OpSupplierModel) {
        selectModel(p1)
    }

    fun selectModel(model: OpSupplierModel) {
        SupplierSelectionScreen.onItemSelected(this.name, SupplierSelectionScreen.sheetMode(this.sheetState), this.scope, this.controller)
        // Ordered after the sheet step above.
        this.name.eventSink().invoke(SupplierContract.Event.SupplierClicked(model))
    }
}
