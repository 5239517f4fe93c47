/*
 * Calls first and then second, in that order, each time it is invoked.
 */
package core

internal class SequentialCallback(
    private val first: () -> Unit,
    private val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        runBoth()
    }

    fun runBoth() {
        first()
        second()
    }
}
