/*
 * Turns any CaptureState error into an Operation built from DecodedStringSupplier through
 * fromCallable.
 */
package o

import sdk.CaptureState

internal object StateToSupplierMapper : (CaptureState) -> Operation<String> {
    override fun invoke(state: CaptureState): Operation<String> = Operation.fromCallable(DecodedStringSupplier)
}
