/*
 * Reducer that records the outcome of a balance check against the offer price, and always unticks
 * the terms checkbox.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.CardBalance
import shared.LoadState
import shared.RechargeSimViewState

internal class SetBalanceCheckedState(
    private val cardBalance: LoadState<CardBalance>,
    private val viewModel: RechargeSimTransactionDetailsViewModel
) : (RechargeSimViewState) -> RechargeSimViewState {
    override fun invoke(bound: RechargeSimViewState): RechargeSimViewState {
        // balanceCheck is true only for a successful balance strictly below the offer's RON
        // amount. For example, 30 against 50 gives true, while 50 against 50 or any non-success
        // gives false.
        return bound.copy(
            balanceCheck = LoadState(
                cardBalance.isSuccess && cardBalance().value < viewModel.viewState.value.rechargeDetails().offerDetailsModel.ronAmount
            ),
            termsAccepted = LoadState(false)
        )
    }
}
