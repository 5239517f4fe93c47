/*
 * Reducer that sets balanceCheck true and copies the view model's current amount back into state
 * with its loading flag cleared. This clears the loading mark that ReduceBalanceState sets while
 * the balance loads.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.LoadState
import shared.RechargeSimViewState

internal class SetBalanceEnoughState(
    private val viewModel: RechargeSimTransactionDetailsViewModel,
) : (RechargeSimViewState) -> RechargeSimViewState {
    override fun invoke(bound: RechargeSimViewState): RechargeSimViewState {
        return bound.copy(
            balanceCheck = LoadState(true),
            amount = LoadState(
                value = viewModel.viewState.value.amount(),
                isLoading = false
            )
        )
    }
}
