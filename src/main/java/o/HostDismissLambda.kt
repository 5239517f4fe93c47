/*
 * Wraps a ScreenHost so that invoking it sends a Navigation.Dismiss action to the host's action
 * handler.
 */
package o

import domain.ScreenHost

import kotlin.jvm.functions.Function0

internal class HostDismissLambda(
    private val keyBytes: ScreenHost
) : Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        keyBytes.accessActionHandler().invoke(ScreenAction.Navigation.Dismiss.INSTANCE)
    }
}
