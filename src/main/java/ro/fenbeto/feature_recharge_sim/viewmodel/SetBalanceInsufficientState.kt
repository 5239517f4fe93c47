/*
 * Counterpart of SetBalanceEnoughState that sets balanceCheck false. The amount is likewise
 * rewritten from the view model's current state with loading cleared.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.LoadState
import shared.RechargeSimViewState

internal class SetBalanceInsufficientState(
    private val viewModel: RechargeSimTransactionDetailsViewModel,
) : (RechargeSimViewState) -> RechargeSimViewState {
    override fun invoke(bound: RechargeSimViewState): RechargeSimViewState {
        return bound.copy(
            balanceCheck = LoadState(false),
            amount = LoadState(
                value = viewModel.viewState.value.amount(),
                isLoading = false
            )
        )
    }
}
