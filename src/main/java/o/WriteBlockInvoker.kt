/*
 * Wraps the given lambda so that every invoke runs it once, synchronously.
 */
package o

internal class WriteBlockInvoker(
    private val action: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        action()
    }
}
