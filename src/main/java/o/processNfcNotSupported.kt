/*
 * Turns an untyped processor outcome into a flow of Boolean steps. The outcome's two parts go to
 * the injected reader, and NfcSupportFlow maps each item of the resulting flow to one step.
 * Untyped Boolean input is returned unchanged, and the default value is false.
 */
package o

import kotlinx.coroutines.flow.Flow

class processNfcNotSupported @CapturePresenterstartLivenessProcessing2 constructor(
    private val read: IESUtil
) : MRZData() {
    override fun IconCompatParcelizer(o: Any): Any =
        wrap(o as Boolean)

    /**
     * If o is not a DisplaySydeVioFlowProcessorProcessorOutcome, the cast throws
     * ClassCastException.
     */
    override fun read(o: Any): Flow<removeStep<Boolean>> =
        IconCompatParcelizer(o as DisplaySydeVioFlowProcessorProcessorOutcome)

    override fun write(): Any = defaultState()

    protected fun wrap(z: Boolean): Boolean = z

    protected fun defaultState(): Boolean = false

    protected fun IconCompatParcelizer(outcome: DisplaySydeVioFlowProcessorProcessorOutcome): Flow<removeStep<Boolean>> =
        NfcSupportFlow(
            read.IconCompatParcelizer(
                outcome.IconCompatParcelizer(),
                NfcScanBottomDialogNfcScanBottomActions(outcome.RemoteActionCompatParcelizer())
            )
        )
}
