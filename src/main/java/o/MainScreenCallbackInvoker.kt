/*
 * A no-argument callback bound to one MainScreen: each call gets a function from
 * BaseScreen.dispatch for that screen and applies it to the DEFAULT navigation request kind.
 */
package o

import app.BaseScreen

internal class MainScreenCallbackInvoker(
    private val activity: MainScreen
) : () -> Unit {

    override fun invoke() {
        callBack()
    }

    fun callBack() {
        val screen = activity
        @Suppress("UNCHECKED_CAST")
        (BaseScreen.dispatch(
            arrayOf<Any?>(screen),
            1598841046,
            -1598841035,
            System.identityHashCode(screen)
        ) as (Any?) -> Any?).invoke(ScreenEvent.Navigation.Request.Kind.DEFAULT)
    }
}
