/*
 * A single shared reducer that returns a copy of the state whose royalties field is rebuilt with
 * null data and marked visible. Every other field is left unchanged.
 */
package ro.fenbeto.p2p.viewmodel

import domain.StateField
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda

private object TransferIbanViewModelHandleEvent35 : Lambda<TransferIbanState>(1),
    Function1<TransferIbanState, TransferIbanState> {
    /**
     * @param p1 The current state.
     * @return The new state.
     */
    override fun invoke(p1: TransferIbanState): TransferIbanState {
        return p1.copy(
            royalties = StateField(data = null, isVisible = true)
        )
    }
}
