/*
 * Reducer that marks the details input as invalid: it keeps the current text, sets the first flag
 * to true, and attaches the at-least-one-letter-or-digit error string resource.
 */
package ro.fenbeto.p2p.viewmodel

import common.InputFieldState
import common.StateEntry
import common.TransferDetailsViewState
import kotlin.jvm.internal.Lambda

internal class P2pTransferDetailsViewModelHandleEvent13 :
    Lambda<TransferDetailsViewState>(1), Function1<TransferDetailsViewState, TransferDetailsViewState> {

    override fun invoke(state: TransferDetailsViewState): TransferDetailsViewState {
        // The cast requires an InputFieldState. Mask 252 below takes the text, the flag and the
        // resource, and mask 31743 replaces only position 10.
        val text = (state.detailsInput().value() as InputFieldState).text()
        val field = InputFieldState(text, true, false, false, null, null, null, null, Integer.valueOf(ro.fenbeto.pay.R.string.at_least_one_letter_or_digit_error), 252)
        return TransferDetailsViewState.copy(state, null, null, null, null, null, null, null, null, null, null, StateEntry(field, null, false, null, false, 30), null, null, null, null, 31743)
    }

    companion object {
        @JvmField
        val INSTANCE = P2pTransferDetailsViewModelHandleEvent13()
    }
}
