/*
 * Wraps a no-argument callback so that invoke and runRead both run it.
 */
package o

internal class ReadWrapper(private val read: () -> Unit) : Function0<Unit> {
    fun runRead() = read()
    override fun invoke() = runRead()
}
