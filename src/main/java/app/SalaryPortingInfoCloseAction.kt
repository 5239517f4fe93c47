/*
 * Wraps a screen as a no-argument callback; invoking it gets a function from BaseScreen.dispatch
 * for that screen and passes it Close.
 */
package app

internal class SalaryPortingInfoCloseAction(internal val screen: SalaryPortingInfoScreen) : () -> Unit {

    override fun invoke() {
        close()
    }

    fun close() {
        val owner = screen
        @Suppress("UNCHECKED_CAST")
        (BaseScreen.dispatch(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)) as (Any?) -> Any?)
            .invoke(SalaryPortingInfoContract.Event.Action.Close)
    }
}
