package o

import domain.FieldState

/**
 * @param screen the current component instance
 * @param available current state.
 **/
class DocumentSubmitAction(
    private val screen: SydeVioScreen,
    private val available: FieldState<SydeVioWithCountryCodeScreenStepBuilder>,
) : () -> Unit {

    override fun invoke() {
        submit()
    }

    /**
     * Copies the [SydeVioWithCountryCodeScreenStepBuilder] held by [available],
     * passing its [SydeVioWithCountryCodeScreenStepBuilder.isSkipped] value and `false`
     * as the first two properties, and wraps the copy in a new [FieldState].
     *
     * Sends the new [FieldState] to the screen's event callback as a
     * [CaptureEvent.Form.StepChanged] event.
     */
    private fun submit() {
        val onResult = screen.eventHandler()
        val updatedScreenStep = available.value().let {
            it.copy(
                it.isSkipped(),
                false
            )
        }
        val newRequest = FieldState(updatedScreenStep)
        onResult.invoke(CaptureEvent.Form.StepChanged(newRequest))
    }

}
