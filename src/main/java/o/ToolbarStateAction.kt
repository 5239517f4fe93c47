/*
 * Ignores the incoming dialog action and calls the stored function with the dialog captured at
 * construction.
 */
package o

internal class ToolbarStateAction(
    private val function: (TncDialog) -> Unit,
    private val state: TncDialog,
): (TncDialogAction) -> Unit {
    private fun onAction(it: TncDialogAction) {
function.invoke(state)
    }

    override fun invoke(p1: TncDialogAction) {
        onAction(p1)
    }
}
