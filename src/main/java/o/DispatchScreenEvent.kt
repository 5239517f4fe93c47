/*
 * Callback that, when invoked, gets a handler from SecureFragment.dispatch for the held fragment
 * and passes it the default navigation action target.
 */
package o

internal class DispatchScreenEvent(private val fragment: RecurrentSavingsConfirmationFragment) : () -> Unit {
    override fun invoke() {
        dispatch()
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        val target = fragment
        (SecureFragment.dispatch(arrayOf<Any?>(target), 1598841046, -1598841035, System.identityHashCode(target)) as (Any?) -> Any?)
            .invoke(ScreenEvent.Navigation.Action.Default.target)
    }
}
