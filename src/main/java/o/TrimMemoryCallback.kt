/*
 * Each invocation sends NavEvent.TrimMemory to the wrapped callback.
 */
package o

class TrimMemoryCallback(private val callback: (NavEvent) -> Unit) : () -> Unit {

    override fun invoke() = write()
    fun write() = callback(NavEvent.TrimMemory)
}
