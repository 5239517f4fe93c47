/*
 * Zero-argument action that gets the screen's event callback from Dispatcher and sends it the
 * back-navigation route event.
 */
package o

import domain.SettingsScreen

import kotlin.jvm.internal.Lambda

internal class SetupViewsDispatchAction(private val screen: SettingsScreen) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        @Suppress("UNCHECKED_CAST")
        val callback = Dispatcher.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
            System.identityHashCode(screen)) as Function1<Any?, Any?>
        callback.invoke(SettingsEvent.Navigation.Route.Back)
    }
}
