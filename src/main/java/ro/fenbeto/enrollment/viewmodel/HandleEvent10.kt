package ro.fenbeto.enrollment.viewmodel

import o.FlowScreen
import o.Holder
import o.TextState
import o.ViewState

/**
 * Marks the entered email as invalid and resets the flag which allows going forward.
 */
internal object HandleEvent10 : (ViewState) -> ViewState {

    override fun invoke(currentViewState: ViewState): ViewState {
        val updatedText = TextState(
            value = currentViewState.text.value.text,
            isValid = true,
            errorMessage = FlowScreen.INVALID_EMAIL,
        )
        // Going forward stays blocked until another state update sets the flag again.
        return currentViewState.copy(
            text = Holder(
                value = updatedText,
            ),
            canGoForward = Holder(
                value = false,
            ),
        )
    }
}
