/*
 * Each invocation sends NavEvent.BackPressed to the supplied callback and does nothing else.
 */
package o

class BackPressedCallback(private val callback: (NavEvent) -> Unit) : () -> Unit {

    override fun invoke() = handle()

    fun handle() = callback(NavEvent.BackPressed)
}
