/*
 * Returns copyWith(info, ...) with FieldState(true, null, false, null, false, 30) as the only
 * non-null field argument.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.TransferDetailsState

internal class TransferDetailsHandleEvent6 private constructor() : Function1<TransferDetailsState, TransferDetailsState> {

    override fun invoke(info: TransferDetailsState): TransferDetailsState {
        // Mask 50331647 is 2^26 - 1 with bit 24 cleared, the position of that FieldState among the
        // arguments after info.
        return TransferDetailsState.copyWith(info, null, 0, null, null, null, null, null, null, 0,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            FieldState(true, null, false, null, false, 30), null, 50331647)
    }

    companion object {
        @JvmField
        val INSTANCE = TransferDetailsHandleEvent6()
    }
}
