/*
 * When invoked, passes the screen, two fixed ids and the screen's identity hash to
 * Dispatcher.dispatch, then calls the returned one-argument function with the DEFAULT entry value.
 */
package core

import kotlin.jvm.internal.Lambda

internal class ScreenEventAction(private val screen: ItemListScreen) : Lambda<Unit>(0),
        Function0<Unit> {
    override fun invoke() {
        (Dispatcher.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
            System.identityHashCode(screen)) as Function1<Any?, Any?>).invoke(Events.Group.Entry.DEFAULT.value)
    }

}
