package o

import o.ChooseAmountContract.Event

class SubmitTextLambda(private val onEvent: (Event) -> Unit) : Function1<String, Unit> {

    override fun invoke(value: String) {
        submit(value)
    }

    fun submit(text: String) {
        onEvent(Event.Submit(text, true))
    }
}
