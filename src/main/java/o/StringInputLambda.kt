/*
 * A String callback that wraps each received text in an AmountChanged event and passes it to
 * onEvent.
 */
package o

import domain.ChooseAmountContract

import domain.ChooseAmountContract.Event

class StringInputLambda(private val onEvent: (Event) -> Unit) : Function1<String, Unit> {

    override fun invoke(value: String) {
        read(value)
    }

    fun read(text: String) = onEvent(Event.AmountChanged(text))
}
