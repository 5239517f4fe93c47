/*
 * Callback that gets a function for this screen from ScreenCallbacks.dispatch and passes it the
 * Exit.Done navigation event.
 */
package o

import app.ScreenCallbacks

class CardBlockedRequestLambda(private val gen: CardBlockedScreen) : Function0<Unit> {
    override fun invoke() {
        val g = gen
        (ScreenCallbacks.dispatch(
            arrayOf(g), 1598841046, -1598841035, System.identityHashCode(g)
        ) as Function1<Any?, Unit>).invoke(CardBlockedEvent.NavigationAction.Exit.Done.INSTANCE)
    }
}
