/*
 * Combines two callbacks into one that runs first, then second.
 */
package o

internal class SequentialCallback(private val first: () -> Unit, private val second: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeBoth()
    }

    fun invokeBoth() {
        first.invoke()
        second.invoke()
    }
}
