/*
 * Reducer that stores the captured outbound transaction model in the view state's entry at
 * position 1.
 */
package ro.fenbeto.p2p.viewmodel

import common.StateEntry
import common.TransferDetailsViewState
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.OutboundTransactionModel

internal class P2pTransferDetailsViewModelHandleEvent16(internal val outboundTransactionModel: OutboundTransactionModel) :
    Lambda<TransferDetailsViewState>(1), Function1<TransferDetailsViewState, TransferDetailsViewState> {

    override fun invoke(state: TransferDetailsViewState): TransferDetailsViewState {
        // Mask 32765 sets every bit except bit 1, so this entry is the only field replaced.
        return TransferDetailsViewState.copy(state, null, StateEntry(outboundTransactionModel, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, 32765)
    }
}
