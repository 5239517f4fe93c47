/*
 * Predicate that accepts a card-balance load that has succeeded or is still in progress, and
 * rejects any other state.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.CardBalance
import shared.LoadState

internal object IsCardBalanceLoaded : (LoadState<CardBalance>) -> Boolean {
    override fun invoke(available: LoadState<CardBalance>) = available.isSuccess || available.isLoading
}
