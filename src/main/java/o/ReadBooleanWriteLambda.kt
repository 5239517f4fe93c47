/*
 * Turns a Boolean callback into an InputUpdated event that carries the held InputState's current
 * text with the flag false; the Boolean itself is ignored.
 */
package o

import domain.InputState

internal final class ReadBooleanWriteLambda(
    private val scaleFormUseCaseFn: Function1<match.DetailsEvent, Unit>,
    private val searchModuleFn: ValueHolder<InputState>) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        this.sendCurrentText()
    }

    fun sendCurrentText() {
        scaleFormUseCaseFn.invoke(
            match.DetailsEvent.InputUpdated(
                (searchModuleFn.value as InputState).text,
                false
            )
        )
    }
}
