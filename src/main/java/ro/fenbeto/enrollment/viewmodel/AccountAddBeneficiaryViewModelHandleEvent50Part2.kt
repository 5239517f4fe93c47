package ro.fenbeto.enrollment.viewmodel

import common.OneOffUiEvent
import common.ViewState
import common.Wrapped

/** Rebuilds the second validation event from the text currently held in the view model's state. */
internal class AccountAddBeneficiaryViewModelHandleEvent50Part2(
    private val viewModel: AccountAddBeneficiaryViewModel,
) : (ViewState) -> ViewState {
    override fun invoke(old: ViewState): ViewState =
        old.run {
            // Text comes from the view model's current state, not from old; the cast throws
            // ClassCastException when that value is not a OneOffUiEvent.
            val text = (viewModel.viewState.value().viewModelState().value() as OneOffUiEvent).text()
            val newOneOffUiEvent = OneOffUiEvent(text, false)
            copy(step2Validation = Wrapped(newOneOffUiEvent))
        }
}
