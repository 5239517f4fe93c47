/*
 * Ignores whatever dialog action arrives and passes the fixed dialog to the stored function.
 */
package o

internal class ToolbarStateCallback(
    private val function: (TncDialog) -> Unit,
    private val state: TncDialog,
): (TncDialogAction) -> Unit {
    private fun onCallback(it: TncDialogAction) {
function.invoke(state)
    }

    override fun invoke(p1: TncDialogAction) {
        onCallback(p1)
    }
}
