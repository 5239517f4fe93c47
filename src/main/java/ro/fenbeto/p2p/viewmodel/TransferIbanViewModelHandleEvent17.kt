package ro.fenbeto.p2p.viewmodel

import domain.Resource
import domain.ScreenState
import domain.UiEvent

/**
 * Stores the name input without an error, leaving the rest of the state unchanged.
 */
internal class TransferIbanViewModelHandleEvent17(
    private val nameTextTrimmed: String
) : (ScreenState) -> ScreenState {

    override fun invoke(state: ScreenState): ScreenState {
        // Unlike the other name handlers, the alias validity and the combined check are left as
        // they were.
        return state.copy(
            isNameValid = Resource(
                UiEvent(
                    text = nameTextTrimmed,
                    hasError = false
                )
            )
        )
    }
}
