/*
 * Maps any Unit event to the Completed effect and ignores its data, loading flag and error.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountPhoneTransferContract
import common.DataState

internal object EffectSelector : (DataState<Unit>) -> AccountPhoneTransferContract.Effect {
    override fun invoke(event: DataState<Unit>): AccountPhoneTransferContract.Effect =
        AccountPhoneTransferContract.Effect.Completed
}
