/*
 * Wraps a callback as a function object that passes each selected name straight through unchanged.
 */
package o

internal class NameSelectionForwarder(private val onSelected: (String) -> Unit) : (String) -> Unit {
    override fun invoke(selectedName: String) {
        onSelected(selectedName)
    }
}
