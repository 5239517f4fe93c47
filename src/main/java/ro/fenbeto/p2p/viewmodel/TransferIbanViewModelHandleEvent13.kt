package ro.fenbeto.p2p.viewmodel

import domain.ScreenState

/**
 * Returns a copy of the state with every value left unchanged.
 */
internal object TransferIbanViewModelHandleEvent13 : (ScreenState) -> ScreenState {

    override fun invoke(state: ScreenState): ScreenState {
        // A new instance equal to the input; no field is changed.
        return state.copy()
    }
}
