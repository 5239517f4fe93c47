/*
 * Binds a two-string callback to fixed arguments, so invoking it with none calls action(first,
 * second).
 */
package ui

internal class PairCallbackAction(
    private val action: (String, String) -> Unit,
    private val first: String,
    private val second: String,
) : Function0<Unit> {
    override fun invoke() {
        this.call()
    }

    public fun call() {
        action.invoke(first, second)
    }
}
