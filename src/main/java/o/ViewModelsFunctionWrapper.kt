/*
 * Wraps a no-argument block so that each invoke runs it exactly once through runBlock.
 */
package o

internal class ViewModelsFunctionWrapper(
    internal val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        runBlock()
    }

    fun runBlock() {
        block()
    }
}
