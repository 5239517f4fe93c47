/*
 * Adapts a no-argument callback into a function object that simply runs it.
 */
package o

internal class CallbackInvoker(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() =
        callThrough()

    fun callThrough(): Unit =
        callback()

}
