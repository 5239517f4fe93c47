/*
 * Turns a parameterless call into NavEvent.DialogRequested sent to the stored callback.
 */
package o

class ComponentDialogCallback(private val callback: (NavEvent) -> Unit) : () -> Unit {

    override fun invoke() = write()

    fun write() = callback(NavEvent.DialogRequested)
}
