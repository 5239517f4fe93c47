/*
 * Adapts a ContentScreen into a no-argument function. Invoking it resolves a handler through
 * BaseScreen.invokeMember and sends Action.Back, like Content's remembered callback.
 */
package app

internal class ContentScreenNavigationBack(internal val screen: ContentScreen) : () -> Unit {
    override fun invoke() {
        dispatchBack()
    }

    fun dispatchBack() {
        val engine = screen
        (BaseScreen.invokeMember(
            arrayOf<Any>(
                engine
            ),
            1598841046,
            -1598841035,
            System.identityHashCode(engine)
        ) as (Any?) -> Any?).invoke(
            ScreenContract.Event.Action.Back)
    }
}
