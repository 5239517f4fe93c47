/*
 * Wraps a no-argument lambda so that each invoke calls it once.
 */
package o

internal class ContentViewWrapper(
    private val function: () -> Unit
) : () -> Unit {

    override fun invoke() {
        function.invoke()
    }
}
