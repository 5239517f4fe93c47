/*
 * A single shared reducer with no fields that returns a copy of the given state with
 * loadingEnrollment reset to false. All other fields stay as they were.
 */
package ro.fenbeto.p2p.viewmodel

import domain.StateField
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda

private object TransferIbanViewModelHandleEvent32 : Lambda<TransferIbanState>(1),
    Function1<TransferIbanState, TransferIbanState> {
    /**
     * @param p1 The current state.
     * @return The new state.
     */
    override fun invoke(p1: TransferIbanState): TransferIbanState {
        return p1.copy(
            loadingEnrollment = StateField(value = false)
        )
    }
}
