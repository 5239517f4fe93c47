/*
 * Builds an OutboundTransfer navigation from the captured outbound model and a flag read from the
 * view model's state.
 */
package ro.fenbeto.p2p.viewmodel

import common.TransferDetailsContract
import common.TransferDetailsViewState
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.OutboundTransactionModel

internal class P2pTransferDetailsViewModelHandleEvent15(
    internal val outboundTransactionModel: OutboundTransactionModel,
    internal val viewModel: P2pTransferDetailsViewModel
) : Lambda<TransferDetailsContract.Navigation>(0), Function0<TransferDetailsContract.Navigation> {

    override fun invoke(): TransferDetailsContract.Navigation {
        val model = outboundTransactionModel
        // The flag is read at invocation, not at construction, so it reflects the latest state; a
        // non-Boolean value throws ClassCastException.
        val flag = (viewModel.viewState.currentValue() as TransferDetailsViewState).flagEntry().value() as Boolean
        return TransferDetailsContract.Navigation.OutboundTransfer(model, flag)
    }
}
