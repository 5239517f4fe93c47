/*
 * Holds an outbound transaction model, and each time it is applied it returns a copy of the state
 * whose outboundTransaction wraps that model with isLoading false.
 */
package ro.fenbeto.p2p.viewmodel

import o.ConfirmP2pMoneyAccountState
import o.Wrapped
import ro.fenbeto.commons.model.OutboundTransactionModel

internal class ConfirmP2pMoneyAccountViewModelOnCreate111(
    private val transactionModel: OutboundTransactionModel
) : (ConfirmP2pMoneyAccountState) -> ConfirmP2pMoneyAccountState {
  public override operator fun invoke(it: ConfirmP2pMoneyAccountState): ConfirmP2pMoneyAccountState
       {
    return it.copy(outboundTransaction = Wrapped(transactionModel, isLoading = false))
  }
}
