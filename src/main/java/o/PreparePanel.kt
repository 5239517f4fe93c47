/*
 * Wraps a no-argument block so that each call to this object runs the block once.
 */
package o

internal class PreparePanel(private val block: () -> Unit) : () -> Unit {
    operator override fun invoke() {
        call()
    }

    fun call() {
        block()
    }
}
