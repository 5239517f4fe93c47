package ro.fenbeto.p2p.viewmodel

import domain.InputError
import domain.Resource
import domain.ScreenState
import domain.UiEvent

/**
 * Marks the IBAN input as invalid with [InputError.INVALID_IBAN], stops the loading state and
 * marks the name and alias text as not valid.
 */
internal class TransferIbanViewModelHandleEvent11(
    private val ibanTextTrimmed: String
) : (ScreenState) -> ScreenState {

    override fun invoke(state: ScreenState): ScreenState {
        // Unlike the kiddo case, name and alias validity is forced to false instead of being
        // re-evaluated, so any earlier positive check is dropped.
        return state.copy(
            isLoading = Resource(false),
            isNameAndAliasTextValid = Resource(false),
            event = Resource(
                UiEvent(
                    text = ibanTextTrimmed,
                    hasError = true,
                    inputError = InputError.INVALID_IBAN
                )
            )
        )
    }
}
