package ro.fenbeto.p2p.viewmodel

import domain.InputError
import domain.Resource
import domain.ScreenState
import domain.UiEvent

/**
 * Marks the IBAN input as invalid with [InputError.INVALID_IBAN_KIDDO], stops the loading state
 * and re-evaluates whether the name and alias text is valid.
 */
internal class TransferIbanViewModelHandleEvent10(
    private val ibanTextTrimmed: String,
    private val viewModel: TransferIbanViewModel
) : (ScreenState) -> ScreenState {

    override fun invoke(state: ScreenState): ScreenState {
        return state.copy(
            isNameAndAliasTextValid = Resource(viewModel.isNameAndAliasTextValid(state)),
            isLoading = Resource(false),
            event = Resource(
                UiEvent(
                    text = ibanTextTrimmed,
                    hasError = true,
                    inputError = InputError.INVALID_IBAN_KIDDO
                )
            )
        )
    }
}
