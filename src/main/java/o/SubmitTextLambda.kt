/*
 * A String callback that forwards each text as a DetailsChanged event, with the second argument
 * always true.
 */
package o

import domain.ChooseAmountContract

import domain.ChooseAmountContract.Event

class SubmitTextLambda(private val onEvent: (Event) -> Unit) : Function1<String, Unit> {

    override fun invoke(value: String) {
        submit(value)
    }

    fun submit(text: String) {
        onEvent(Event.DetailsChanged(text, true))
    }
}
