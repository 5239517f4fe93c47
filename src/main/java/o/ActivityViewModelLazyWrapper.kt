/*
 * Wraps a no-argument callback, so invoking the wrapper as a function runs that callback once per
 * call.
 */
package o

internal class ActivityViewModelLazyWrapper(private val block: () -> Unit) : () -> Unit {

    fun RemoteActionCompatParcelizer() {
        block()
    }

    override fun invoke() {
        RemoteActionCompatParcelizer()
    }
}
