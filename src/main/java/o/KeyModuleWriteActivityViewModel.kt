/*
 * A no-argument callback: invoking it hands the module's stored value to onResult, then calls
 * onComplete.
 */
package o

import kotlin.jvm.internal.Lambda

internal class KeyModuleWriteActivityViewModel(
    private val onResult: (Any?) -> Unit,
    private val module: SavingsFiscalReportPdfViewModelBindsModule<*>,
    private val onComplete: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        deliverValue()
    }

    /**
     * onComplete runs only after onResult returns.
     */
    fun deliverValue() {
        onResult(module.value())
        onComplete()
    }
}
