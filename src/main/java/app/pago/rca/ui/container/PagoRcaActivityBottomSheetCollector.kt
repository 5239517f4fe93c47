package app.pago.rca.ui.container

import common.PagoBottomSheetData
import o.StartFlowAction
import kotlinx.coroutines.flow.FlowCollector

internal class PagoRcaActivityBottomSheetCollector(
    private val activity: PagoRcaActivity
) :FlowCollector<PagoBottomSheetData> {
    override suspend fun emit(value: PagoBottomSheetData) {
        // Each emitted item builds and shows a new sheet, with no check for duplicates here.
        StartFlowAction.newInstance(value).show(activity.supportFragmentManager)
    }
}
