/*
 * Wraps a callback so that invoking the object or calling run executes it.
 */
package o

internal class WrappedAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        action()
    }
}
