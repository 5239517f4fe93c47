/*
 * Forwards NavEvent.ContextAvailable to the wrapped callback whenever invoked.
 */
package o

class OnContextAvailableCallback(private val callback: (NavEvent) -> Unit) : () -> Unit {

    override fun invoke() = read()
    fun read() = callback(NavEvent.ContextAvailable)
}
