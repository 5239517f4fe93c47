/*
 * Builds a reducer that writes three things into a copy of the view state: the contacts with their
 * transfer amounts, the given flag-and-text pair, and a derived enabled flag. The enabled flag
 * lands in the same slot HandleEvent21 fills.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.Pair
import kotlin.jvm.internal.Lambda
import shared.ConfirmP2pMoneyViewState
import o.PoaDocumentUpload
import shared.Resource
import shared.TransferAmount

internal class HandleEvent26(
    internal val contactsWithAmount: List<Pair<PoaDocumentUpload, TransferAmount>>,
    internal val pair: Pair<Boolean, String>,
    internal val viewModel: ConfirmP2pMoneyViewModel
) : Lambda<ConfirmP2pMoneyViewState>(1), Function1<ConfirmP2pMoneyViewState, ConfirmP2pMoneyViewState> {

    override fun invoke(config: ConfirmP2pMoneyViewState): ConfirmP2pMoneyViewState {
        val contactsResource = Resource(contactsWithAmount, null, false, null, false, 30)
        // The current state is only read when the pair's flag is set.
        val enabled = pair.first && viewModel.viewState.value.let { state ->
            (ConfirmP2pMoneyViewState.dispatch(arrayOf<Any?>(state), -1792261925, 1792261928, System.identityHashCode(state)) as Resource<*>).value as Boolean
        }
        val enabledResource = Resource(enabled, null, true, null, false, 26)
        // The trailing mask marks which state fields are replaced.
        return ConfirmP2pMoneyViewState.copy(config, null, null, null, null, null, null, null, null, contactsResource, null, null, null, false, null, null, null, null, Resource(pair, null, false, null, false, 30), enabledResource, null, null, null, null, null, null, 33160959)
    }
}
