/*
 * Function object that passes each received Boolean to ToggleState.update.
 */
package domain

internal class ListSelectionScreenToggleCallback(private val state: ToggleState) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        state.update(p1)
    }
}
