/*
 * Invoking it, or calling perform, restores the saved text and then sends EditCancelled to the
 * form.
 */
package o

import random.FormEvent

internal class CancelEditAction(private val form: InputForm, private val textState: StateHolder<TextValue>) : Function0<Unit> {
    override fun invoke() {
        perform()
    }

    public fun perform() {
        // Both casts throw unless the form state is an InputFormState whose saved text holds a
        // String.
        InputForm.setText(textState, TextValue((form.state as InputFormState).savedText.value as String))
        form.onEvent(FormEvent.EditCancelled)
    }
}
