/*
 * Builds, on each call, a start action that carries the outbound transaction and its scope, so the
 * caller can create it later, when the flow continues.
 */
package ro.fenbeto.p2p.viewmodel

import core.PickEvents
import shared.TransactionScope
import ro.fenbeto.commons.model.OutboundTransactionModel

internal class P2PPickContactPersonViewModelContinueP2pFlow1(
    private val outboundTransactionModel: OutboundTransactionModel,
    private val transactionScope: TransactionScope
) : Function0<PickEvents.Action> {
    override fun invoke(): PickEvents.Action {
        return PickEvents.Action.Start(outboundTransactionModel, transactionScope)
    }
}
