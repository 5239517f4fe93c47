/*
 * Reducer that mirrors a card-balance load into the view state. It keeps the amount field's
 * loading flag in step with the balance request.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.CardBalance
import shared.LoadState
import shared.RechargeSimViewState

internal class ReduceBalanceState(
    private val viewModel: RechargeSimTransactionDetailsViewModel,
) : (RechargeSimViewState, LoadState<CardBalance>) -> RechargeSimViewState {
    override fun invoke(
        bound: RechargeSimViewState,
        available: LoadState<CardBalance>,
    ): RechargeSimViewState {
        // Loading is tested before success, so a state flagged as both is treated as loading.
        return when {
            available.isLoading -> {
                // While loading, balanceCheck is set true and the amount keeps the value currently
                // held in the view model's state, marked as loading.
                bound.copy(
                    balanceCheck = LoadState(true),
                    amount = LoadState(
                        value = viewModel.viewState.value.amount(),
                        isLoading = true
                    )
                )
            }

            // On success only the amount's loading flag is cleared; balanceCheck keeps whatever
            // the incoming state had.
            available.isSuccess -> {
                bound.copy(
                    amount = LoadState(
                        value = viewModel.viewState.value.amount(),
                        isLoading = false
                    )
                )
            }

            else -> {
                // Any other load returns an unchanged copy.
                bound.copy()
            }
        }
    }
}
