/*
 * Sends the Confirm event, with invoke delegating to emit.
 */
package app

class ActivityLazyReadAction(
    private val function: (AliasContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        emit()
    }

    fun emit() {
        function.invoke(AliasContract.Event.Confirm.INSTANCE)
    }
}
