/*
 * Empties the alias field first and then sends the Clear event, so the field is already cleared
 * before the event goes out.
 */
package app

import androidx.compose.runtime.MutableState as MutableStateValue
import androidx.compose.ui.text.input.TextFieldValue as InputValue

class ActivityLazyEmptyAction(
    private val function: (AliasContract.Event) -> Unit,
    private val aliasInput: MutableStateValue<InputValue>
) : () -> Unit {
    override fun invoke() {
        AliasEditor.setInput(aliasInput, InputValue(""))

        function(AliasContract.Event.Clear.INSTANCE)
    }
}
