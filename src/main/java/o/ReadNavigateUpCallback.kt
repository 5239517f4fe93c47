/*
 * Sends NavEvent.NavigateUp to the wrapped callback, the same behaviour as
 * BackEventNavigateUpCallback.
 */
package o

class ReadNavigateUpCallback(private val callback: (NavEvent) -> Unit) : () -> Unit {

    override fun invoke() = read()
    fun read() = callback(NavEvent.NavigateUp)
}
