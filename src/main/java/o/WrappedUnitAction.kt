/*
 * Wraps a no-argument action so each invoke runs it and returns its result.
 */
package o

internal class WrappedUnitAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
