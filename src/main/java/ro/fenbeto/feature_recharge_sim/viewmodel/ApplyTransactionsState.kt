/*
 * Reducer that folds a transaction-list load into the recharge view state. Only a successful load
 * is stored, together with a flag saying whether the list has any entries.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import shared.LoadState
import shared.RechargeSimViewState
import com.insidesecure.hce.MatrixHCECard as Transaction

internal object ApplyTransactionsState : (RechargeSimViewState, LoadState<List<Transaction>>) -> RechargeSimViewState {
    override fun invoke(
        bound: RechargeSimViewState,
        available: LoadState<List<Transaction>>
    ): RechargeSimViewState {
        // Loading and failed loads return an unchanged copy. A successful but empty list sets
        // hasTransactions to false.
        return if (available.isSuccess) {
            bound.copy(
                transactions = available,
                hasTransactions = LoadState(available().isNotEmpty())
            )
        } else bound.copy()
    }
}
