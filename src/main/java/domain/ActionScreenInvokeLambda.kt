/*
 * Wraps another no-argument function and calls it each time this wrapper is invoked.
 */
package domain

internal class ActionScreenInvokeLambda(
    private val function: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        this.function.invoke()
    }
}
