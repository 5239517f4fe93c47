/*
 * Reducer that applies a transfer-payload entry to the view state: it wraps the payload's primary
 * part content and a second part's content in new entries, stores the payload itself, and resets
 * the entry at position 0 to false.
 */
package ro.fenbeto.p2p.viewmodel

import common.PayloadPart
import common.StateEntry
import common.TransferDetailsViewState
import common.TransferPayload
import kotlin.jvm.internal.Lambda

internal class P2pTransferDetailsViewModelHandleEvent11 :
    Lambda<TransferDetailsViewState>(2),
    Function2<TransferDetailsViewState, StateEntry<TransferPayload>, TransferDetailsViewState> {

    override fun invoke(state: TransferDetailsViewState, errorPair: StateEntry<TransferPayload>): TransferDetailsViewState {
        val primaryEntry = StateEntry(errorPair.value().primaryPart().content(), null, false, null, false, 30)
        val payload = errorPair.value()
        // The second part comes from TransferPayload.dispatch with the payload as its only
        // argument, and it is cast to PayloadPart, so any other result throws ClassCastException.
        val part = TransferPayload.dispatch(arrayOf<Any?>(payload), 1793534868, -1793534867, System.identityHashCode(payload)) as PayloadPart
        val partEntry = StateEntry(part.content(), null, false, null, false, 30)
        val currentPayload = errorPair.value()
        // Each set bit in mask 32654 keeps the existing field; only bits 0, 4, 5 and 6 are clear,
        // so exactly the four passed values replace fields.
        return TransferDetailsViewState.copy(state, StateEntry(false, null, false, null, false, 30), null, null, null, partEntry, currentPayload, primaryEntry, null, null, null, null, null, null, null, null, 32654)
    }

    companion object {
        @JvmField
        val INSTANCE = P2pTransferDetailsViewModelHandleEvent11()
    }
}
