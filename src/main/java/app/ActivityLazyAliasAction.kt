package app

import ro.fenbeto.businessmodel.savings.model.RoundUpAccountModel

class ActivityLazyAliasAction(
    private val account: StateValue<RoundUpAccountModel>,
    private val function: (AliasContract.Event) -> Unit,
    private val aliasInput: MutableStateValue<InputValue>
) : () -> Unit {
    override fun invoke() {
        val selectedAlias = account.current().alias.takeIf { it.isNotEmpty() }
            ?: account.current().accountDescription

        AliasEditor.setInput(aliasInput, InputValue(selectedAlias, 0L, 6))

        function(AliasContract.Event.Reset.INSTANCE)
    }
}
