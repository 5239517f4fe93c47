/*
 * Function object that forwards each received list to the screen's applySelection.
 */
package domain

internal class ListSelectionScreenApplyCallback(private val screen: ListSelectionScreen) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) = screen.applySelection(list)
}
