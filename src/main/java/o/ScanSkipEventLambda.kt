/*
 * Two-argument function object taking an index and a label; invocation delegates to selectItem,
 * which builds an ItemSelected action and passes it to the callback.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ScanSkipEventLambda(
    private val status: NfcHostViewModel_Factory_Impl,
    private val callback: (GenericHybridParameters.ItemAction) -> Unit,
    private val clicked: onNoCanClicked
) : Lambda<Unit>(2), (Int, String) -> Unit {

    override fun invoke(index: Int, label: String) {
        selectItem(index, label)
    }

    fun selectItem(index: Int, label: String) {
        // ACTIVE_V2 leads to the buy-or-sell flow, anything else to the extras flow
        val skipped = if (status == NfcHostViewModel_Factory_Impl.ACTIVE_V2) NfcHostViewModelUIMessageNfcScanSkipped.BUY_OR_SELL_FLOW else NfcHostViewModelUIMessageNfcScanSkipped.EXTRAS_FLOW
        // The exit flow is fetched from clicked on every selection rather than captured once.
        callback(GenericHybridParameters.ItemAction.ItemSelected(index, label, skipped, clicked.exitOnfidoFlow(), status))
    }
}
