/*
 * Function object that passes each received Boolean to CheckState.update.
 */
package domain

internal class ListSelectionScreenCheckCallback(private val state: CheckState) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        state.update(p1)
    }
}
