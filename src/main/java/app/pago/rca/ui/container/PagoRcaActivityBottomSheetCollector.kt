/*
 * Shows one bottom sheet per emitted model, built by BottomSheetPresenter and shown through the
 * activity's supportFragmentManager.
 */
package app.pago.rca.ui.container

import common.BottomSheetModel
import domain.BottomSheetPresenter
import kotlinx.coroutines.flow.FlowCollector

internal class PagoRcaActivityBottomSheetCollector(
    private val activity: PagoRcaActivity
) :FlowCollector<BottomSheetModel> {
    override suspend fun emit(value: BottomSheetModel) {
        BottomSheetPresenter.forModel(value).show(activity.supportFragmentManager)
    }
}
