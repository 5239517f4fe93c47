/*
 * Click callback that sends the local click action value to the handler obtained from the held
 * route exception.
 */
package o

import kotlin.jvm.internal.Lambda

internal class RouteExceptionClickAction(
    private val routeException: RouteException
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        // The handler is fetched from the exception on every click, not stored.
        routeException.actionHandler().invoke(RouteAction.Local.Click.value)
    }
}
