package ro.fenbeto.p2p.viewmodel

import kotlin.Pair
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.OutboundTransactionModel
import shared.ConfirmP2pMoneyViewState
import o.PoaDocumentUpload
import shared.Resource
import shared.TransferAmount

internal class HandleEvent35(
    internal val contactsWithAmount: List<Pair<PoaDocumentUpload, TransferAmount>>,
    internal val outboundTransactionModel: OutboundTransactionModel,
    internal val viewModel: ConfirmP2pMoneyViewModel
) : Lambda<ConfirmP2pMoneyViewState>(1), Function1<ConfirmP2pMoneyViewState, ConfirmP2pMoneyViewState> {

    /**
     * The counter comes from viewModel.viewState.value rather than config, so 2 becomes 3. The
     * Number cast throws if that value is null.
     */
    override fun invoke(config: ConfirmP2pMoneyViewState): ConfirmP2pMoneyViewState {
        // The trailing mask marks which state fields are replaced; the counter is taken from the current view state.
        return ConfirmP2pMoneyViewState.copy(config, null, null, null, null, null, null, null, Resource(outboundTransactionModel, null, false, null, false, 30), Resource(contactsWithAmount, null, false, null, false, 30), null, null, null, false, null, null, null, null, null, null, null, null, null, null, Resource((viewModel.viewState.value.attemptCount.value as Number).toInt() + 1, null, false, null, false, 30), null, 25165439)
    }
}
