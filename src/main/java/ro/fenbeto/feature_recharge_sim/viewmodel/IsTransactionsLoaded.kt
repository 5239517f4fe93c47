/*
 * Predicate over the transaction-list load that mirrors the card-balance check. Any state that is
 * neither success nor loading yields false.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.LoadState
import com.insidesecure.hce.MatrixHCECard as Transaction

/**
 * Transactions loaded (success) or still loading
 */
internal object IsTransactionsLoaded : (LoadState<List<Transaction>>) -> Boolean {
    override fun invoke(available: LoadState<List<Transaction>>): Boolean {
        return available.isSuccess || available.isLoading
    }
}
