package ro.fenbeto.p2p.viewmodel

import domain.InputError
import domain.Resource
import domain.ScreenState
import domain.UiEvent
import domain.ViewAction

/**
 * Applies the result of a check to [ScreenState.isNameValid]: a positive result stores the text of
 * the confirmed [event] without an error, a negative one flags
 * [InputError.MISMATCH_SANB_AND_INPUTTED_TEXT].
 *
 * @param event the action whose confirmed text is stored on a positive result.
 * @param viewModel the instance used to check whether the IBAN and alias are valid.
 */
internal class TransferIbanViewModelHandleEvent18(
    private val event: ViewAction.Submit,
    private val viewModel: TransferIbanViewModel
) : (ScreenState, Resource<Boolean>) -> ScreenState {

    /**
     * isNameAndAliasTextValid gets the incoming state in both branches, so it never sees the
     * isAliasValid value set by this copy.
     */
    override fun invoke(state: ScreenState, ouput: Resource<Boolean>): ScreenState {
        return when {
            // On a positive result the event has to be a Submit.Confirm; any other Submit subtype
            // throws ClassCastException.
            ouput.data -> {
                state.copy(
                    isNameAndAliasTextValid = Resource(viewModel.isNameAndAliasTextValid(state)),
                    isNameValid = Resource(
                        (state.isNameValid.data as UiEvent).copy(
                            text = (event as ViewAction.Submit.Confirm).text as String,
                            isError = false
                        )
                    ),
                    isAliasValid = Resource(true)
                )
            }

            else -> {
                // The negative branch keeps the existing name text and only flags the mismatch
                // error.
                state.copy(
                    isNameAndAliasTextValid = Resource(viewModel.isNameAndAliasTextValid(state)),
                    isNameValid = Resource(
                        (state.isNameValid.data as UiEvent).copy(
                            isError = true,
                            inputError = InputError.MISMATCH_SANB_AND_INPUTTED_TEXT
                        )
                    ),
                    isAliasValid = Resource(false)
                )
            }
        }
    }
}
