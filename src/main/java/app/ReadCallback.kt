/*
 * Wraps a no-argument function so that invoking this callback simply runs it.
 */
package app

internal class ReadCallback(private val read: () -> Unit) : () -> Unit {
    override fun invoke() {
        callRead()
    }

    fun callRead() {
        read()
    }
}
