package ro.fenbeto.p2p.viewmodel

import domain.InputError
import domain.Resource
import domain.ScreenState
import domain.UiEvent

/**
 * Marks the name input as invalid with [InputError.INVALID_NAME] and marks the name and alias
 * text and the alias as not valid.
 */
internal class TransferIbanViewModelHandleEvent16(
    private val nameTextTrimmed: String
) : (ScreenState) -> ScreenState {

    override fun invoke(state: ScreenState): ScreenState {
        // The resets match the error-free name handler; only hasError and INVALID_NAME differ, so
        // keep both handlers in step when fields are added.
        return state.copy(
            isNameAndAliasTextValid = Resource(false),
            isNameValid = Resource(
                UiEvent(
                    text = nameTextTrimmed,
                    hasError = true,
                    inputError = InputError.INVALID_NAME
                )
            ),
            isAliasValid = Resource(false)
        )
    }
}
