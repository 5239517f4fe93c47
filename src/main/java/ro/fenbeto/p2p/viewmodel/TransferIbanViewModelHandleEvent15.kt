package ro.fenbeto.p2p.viewmodel

import domain.Resource
import domain.ScreenState
import domain.UiEvent

/**
 * Stores the name input without an error and marks the name and alias text and the alias as
 * not valid.
 */
internal class TransferIbanViewModelHandleEvent15(
    private val nameTextTrimmed: String
) : (ScreenState) -> ScreenState {

    override fun invoke(state: ScreenState): ScreenState {
        // An error-free name edit still invalidates the alias and the combined check, so a later
        // confirm has to set them again.
        return state.copy(
            isNameAndAliasTextValid = Resource(false),
            isNameValid = Resource(
                UiEvent(
                    text = nameTextTrimmed,
                    hasError = false
                )
            ),
            isAliasValid = Resource(false)
        )
    }
}
