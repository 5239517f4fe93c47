package ro.fenbeto.p2p.viewmodel

import domain.Resource
import domain.ScreenState
import domain.UiEvent

/**
 * Stores the IBAN input without an error, stops the loading state and clears the dependent
 * values: the name and alias validity, [ScreenState.error] and [ScreenState.nameText].
 */
internal class TransferIbanViewModelHandleEvent12(
    private val ibanTextTrimmed: String
) : (ScreenState) -> ScreenState {

    override fun invoke(state: ScreenState): ScreenState {
        // Even a valid IBAN clears nameText and the name and alias validity, so the alias has to
        // be entered and checked again.
        return state.copy(
            isLoading = Resource(false),
            error = Resource(false),
            isNameAndAliasTextValid = Resource(false),
            nameText = Resource(""),
            event = Resource(UiEvent(text = ibanTextTrimmed, hasError = false))
        )
    }
}
