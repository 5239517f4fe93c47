/*
 * Turns an alias result event into the isBack flag and, outside the first branch, an effect. A
 * true first dispatch check marks isBack as loading. Otherwise the second check picks
 * SetEffectWithoutCarrier when true and SetEffectWithCarrier when false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountPhoneTransferState
import common.AliasResult
import common.DataState

internal class ReducerWithEffect(
    private val viewModel: AccountPhoneTransferMoneyViewModel
) : (AccountPhoneTransferState, DataState<AliasResult>) -> AccountPhoneTransferState {
    override fun invoke(
        state: AccountPhoneTransferState,
        event: DataState<AliasResult>
    ): AccountPhoneTransferState = when {
        (DataState.dispatch(arrayOf<Any?>(event), 954340017, -954340017, System.identityHashCode(event)) as Boolean) ->
            state.copy(isBack = DataState(false, loading = true))
        else -> {
            if (!(DataState.dispatch(arrayOf<Any?>(event), 324526967, -324526966, System.identityHashCode(event)) as Boolean)) {
                viewModel.setEffect(SetEffectWithCarrier(viewModel, event))
            } else {
                viewModel.setEffect(SetEffectWithoutCarrier(viewModel))
            }
            // The second check runs again after setEffect, and isBack is set to its negation with
            // loading cleared.
            val resolved = DataState.dispatch(arrayOf<Any?>(event), 324526967, -324526966, System.identityHashCode(event)) as Boolean
            state.copy(isBack = DataState(!resolved, loading = false))
        }
    }
}
