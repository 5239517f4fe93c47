/*
 * Wraps a no-argument action as a function object, so invoking it runs the action once.
 */
package o

internal class CreatePanelMenuLambda(
    private val action: () -> Unit,
) : () -> Unit {
    override operator fun invoke() = run()

    fun run() {
        action()
    }
}
