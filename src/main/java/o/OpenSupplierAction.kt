/*
 * Closes the sheet, clears the search, confirms the selected model, then asks to open that
 * supplier through the launcher, in that order.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResult
import ro.fenbeto.feature_pago.model.OpSupplierModel

internal class OpenSupplierAction(
    private val name: SupplierSelectionScreen,
    private val lifecycle: ResultLauncher<Intent, ActivityResult>
) : Function0<Unit> {

    override fun invoke() {
        open()
    }

    fun open() {
        this.name.eventSink().invoke(SupplierContract.Event.CloseSheet(true))
        this.name.eventSink().invoke(SupplierContract.Event.ClearSearch)
        // Requires a selection: a null selected item fails the cast and throws.
        this.name.eventSink().invoke(SupplierContract.Event.SupplierConfirmed((this.name.stateSource() as SupplierUiState).selection().selected() as OpSupplierModel))
        // State here is fetched again through SheetHost.dispatch, after the earlier events were
        // sent.
        this.name.eventSink().invoke(SupplierContract.Event.OpenSupplier(((SheetHost.dispatch(arrayOf<Any>(this.name), -1157186570, 1157186579, System.identityHashCode(this.name)) as SupplierUiState).selection().selected() as OpSupplierModel).supplierId, this.lifecycle))
    }
}
