/*
 * A Boolean callback that, on true, reads the current text from the state and sends it as a Submit
 * event.
 */
package o

import domain.ChooseAmountContract

import domain.ChooseAmountContract.Event

class BooleanSubmitLambda(
    private val onEvent: (Event) -> Unit,
    private val event: AmountTextState
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        submitIf(value)
    }

    fun submitIf(focus: Boolean) {
        // A false value, such as focus being lost, sends nothing.
        if (!focus) return

        val text = event.currentText()
        onEvent(Event.Submit(text, true))
    }
}
