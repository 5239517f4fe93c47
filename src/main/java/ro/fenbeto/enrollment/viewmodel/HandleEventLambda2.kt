/*
 * Returns a copy of the incoming transfer state in which one field is replaced by a FieldState
 * holding true, while every other argument is passed as null or 0.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import common.FieldState
import common.TransferDetailsState

internal object HandleEventLambda2 : Lambda<TransferDetailsState>(1), (TransferDetailsState) -> TransferDetailsState {
    override fun invoke(
        state: TransferDetailsState
    ): TransferDetailsState {
        // All the values that matter come from copyWithDefaults: the trailing integer and the null
        // or 0 slots are passed unchanged for it to handle.
        return TransferDetailsState.copyWithDefaults(
            state, null, 0, null, null, null, null, null, null, 0,
            null, null, null, null, null, null, null, null,
            FieldState(true, null, false, null, false, 26), null, null, null, null, null,
            null, null, null, 66977791
        )
    }
}
