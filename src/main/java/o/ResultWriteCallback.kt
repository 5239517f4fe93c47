/*
 * Invocation forwards NavEvent.RetainInstance to the stored callback and does nothing else.
 */
package o

class ResultWriteCallback(private val callback: (NavEvent) -> Unit) : () -> Unit {

    override fun invoke() = write()

    fun write() = callback(NavEvent.RetainInstance)
}
