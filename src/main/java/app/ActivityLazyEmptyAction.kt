package app

class ActivityLazyEmptyAction(
    private val function: (AliasContract.Event) -> Unit,
    private val aliasInput: MutableStateValue<InputValue>
) : () -> Unit {
    override fun invoke() {
        AliasEditor.setInput(aliasInput, InputValue("", 0L, 6))

        function(AliasContract.Event.Clear.INSTANCE)
    }
}
