/*
 * Passes each boolean it receives to the dialog as its actions-enabled flag.
 */
package o

internal class ToolbarStateFlag(
    private val state: TncDialog
): (Boolean) -> Unit {
    private fun update(it: Boolean) {
        state.setActionsEnabled(it)
    }

    override fun invoke(p1: Boolean) {
        update(p1)
    }
}
