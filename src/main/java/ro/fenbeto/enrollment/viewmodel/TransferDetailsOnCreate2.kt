/*
 * Takes the current state and a FieldState<String> and returns copyWith(info, ...) with only that
 * field's value passed on.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.TransferDetailsState

internal class TransferDetailsOnCreate2 private constructor() : Function2<TransferDetailsState, FieldState<String>, TransferDetailsState> {

    override fun invoke(info: TransferDetailsState, available: FieldState<String>): TransferDetailsState {
        // 65011711 is 2^26 - 1 minus 2^21, clearing bit 21, the position of available.value among
        // the arguments after info.
        return TransferDetailsState.copyWith(info, null, 0, null, null, null, null, null, null, 0,
            null, null, null, null, null, null, null, null, null, null, null, null,
            available.value, null, null, null, null, 65011711)
    }

    companion object {
        @JvmField
        val INSTANCE = TransferDetailsOnCreate2()
    }
}
