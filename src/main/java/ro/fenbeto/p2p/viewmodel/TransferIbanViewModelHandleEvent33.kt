/*
 * A shared, field-free reducer: given the current state it returns a copy where only
 * loadingEnrollment is replaced with a false StateField.
 */
package ro.fenbeto.p2p.viewmodel

import domain.StateField
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda

private object TransferIbanViewModelHandleEvent33 : Lambda<TransferIbanState>(1),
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
