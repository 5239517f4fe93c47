/*
 * Wraps an action so that each invocation runs it exactly once and does nothing more.
 */
package o

internal class DelegateLambda(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        forward()
    }

    private fun forward() {
        action()
    }
}
