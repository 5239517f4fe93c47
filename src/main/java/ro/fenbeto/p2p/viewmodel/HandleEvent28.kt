/*
 * Builds a reducer that records a prepared outbound transaction and its contacts with amounts. It
 * puts each into its own Resource slot of a copied view state and sets the boolean parameter to
 * false.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.Pair
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.OutboundTransactionModel
import shared.ConfirmP2pMoneyViewState
import o.PoaDocumentUpload
import shared.Resource
import shared.TransferAmount

internal class HandleEvent28(
    internal val contactsWithAmount: List<Pair<PoaDocumentUpload, TransferAmount>>,
    internal val outboundTransactionModel: OutboundTransactionModel
) : Lambda<ConfirmP2pMoneyViewState>(1), Function1<ConfirmP2pMoneyViewState, ConfirmP2pMoneyViewState> {

    /**
     * The contacts go into the same slot that HandleEvent26 fills, so whichever of the two
     * reducers runs last decides that slot's value.
     */
    override fun invoke(config: ConfirmP2pMoneyViewState): ConfirmP2pMoneyViewState {
        // The trailing mask marks which state fields are replaced.
        return ConfirmP2pMoneyViewState.copy(config, null, null, null, null, null, null, null, Resource(outboundTransactionModel, null, false, null, false, 30), Resource(contactsWithAmount, null, false, null, false, 30), null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 33554047)
    }
}
