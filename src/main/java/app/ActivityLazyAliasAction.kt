/*
 * Restores the alias field to the account's current name, then sends the Reset event so the screen
 * handles it after the field is already set.
 */
package app

import androidx.compose.runtime.MutableState as MutableStateValue
import androidx.compose.runtime.State as StateValue
import androidx.compose.ui.text.input.TextFieldValue as InputValue
import ro.fenbeto.businessmodel.savings.model.RoundUpAccountModel

class ActivityLazyAliasAction(
    private val account: StateValue<RoundUpAccountModel>,
    private val function: (AliasContract.Event) -> Unit,
    private val aliasInput: MutableStateValue<InputValue>
) : () -> Unit {
    override fun invoke() {
        // An empty alias falls back to the account description, so alias "" with description
        // "Savings" puts "Savings" in the field.
        val selectedAlias = account.value.alias.takeIf { it.isNotEmpty() }
            ?: account.value.accountDescription

        AliasEditor.setInput(aliasInput, InputValue(selectedAlias))

        function(AliasContract.Event.Reset.INSTANCE)
    }
}
