/*
 * Passes each received string unchanged to the wrapped action.
 */
package o

internal class StringForwarder(
    private val action: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        action(value)
    }
}
