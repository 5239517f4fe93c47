/*
 * Turns a no-argument invocation into NavEvent.NavigateUp delivered to the wrapped callback.
 */
package o

class BackEventNavigateUpCallback(private val callback: (NavEvent) -> Unit) : () -> Unit {

    override fun invoke() = read()
    fun read() = callback(NavEvent.NavigateUp)
}
