/*
 * Invoking it, or calling perform, tells the form that the Primary input kind was selected.
 */
package o

import random.FormEvent
import random.InputKind

internal class SelectPrimaryKindAction(private val form: InputForm) :
    Function0<Unit> {
    override fun invoke() {
        perform()
    }

    public fun perform() {
        form.onEvent(FormEvent.KindSelected(InputKind.Primary))
    }
}
