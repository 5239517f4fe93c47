/*
 * Invoking it, or calling perform, sends the Submitted event to the form.
 */
package o

import random.FormEvent

internal class SubmitAction(private val form: InputForm) : Function0<Unit> {
    override fun invoke() {
        perform()
    }

    public fun perform() {
        form.onEvent(FormEvent.Submitted)
    }
}
