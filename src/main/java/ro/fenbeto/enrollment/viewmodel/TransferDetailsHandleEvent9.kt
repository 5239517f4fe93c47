/*
 * Returns copyWith(info, ...) with two field arguments set: a FieldState holding
 * TransferMode.Kind.INITIAL and a FieldState holding 1.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.TransferDetailsState
import common.TransferMode

internal class TransferDetailsHandleEvent9 private constructor() : Function1<TransferDetailsState, TransferDetailsState> {

    override fun invoke(info: TransferDetailsState): TransferDetailsState {
        // 67042303 is 2^26 - 1 minus 66560, clearing bits 10 and 16, the positions of the two
        // FieldStates among the arguments after info.
        return TransferDetailsState.copyWith(info, null, 0, null, null, null, null, null, null, 0,
            null,
            FieldState(TransferMode.Kind.INITIAL, null, false, null, false, 30),
            null, null, null, null, null,
            FieldState(1, null, false, null, false, 30),
            null, null, null, null, null, null, null, null, null, 67042303)
    }

    companion object {
        @JvmField
        val INSTANCE = TransferDetailsHandleEvent9()
    }
}
