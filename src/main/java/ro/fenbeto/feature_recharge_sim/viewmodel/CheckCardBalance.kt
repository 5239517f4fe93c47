/*
 * Callback on a card-balance load that compares the balance with the amount carried by an
 * AmountEntered event. It then pushes one of two view-state reducers into the view model.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.CardBalance
import shared.LoadState
import shared.RechargeSimEvents
import shared.RechargeSimEvents.Event.AmountEntered

internal class CheckCardBalance(
    private val event: RechargeSimEvents.Event,
    private val viewModel: RechargeSimTransactionDetailsViewModel
) : (LoadState<CardBalance>) -> Unit {
    override fun invoke(available: LoadState<CardBalance>) {
        // The cast throws if the event is not AmountEntered, but it runs only after isSuccess, so
        // non-success loads never reach it. For example, a balance of 40 against an amount of 50
        // takes this branch and returns early.
        if (available.isSuccess && available().value < (event as AmountEntered).amount.toBigDecimal()) {
            viewModel.setState(SetBalanceEnoughState(viewModel))
            return
        }
        // Loading loads, failed loads and balances at or above the amount all end here.
        viewModel.setState(SetBalanceInsufficientState(viewModel))
    }
}
