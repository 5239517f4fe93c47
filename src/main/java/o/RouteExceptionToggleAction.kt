/*
 * Toggle callback that ignores the checked value, null included, and sends the local toggle action
 * to the route exception's handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class RouteExceptionToggleAction(
    private val routeException: RouteException
) : Lambda<Unit>(1), Function1<Boolean?, Unit> {

    override fun invoke(checked: Boolean?) {
        onToggle()
    }

    fun onToggle() {
        routeException.actionHandler().invoke(RouteAction.Local.Toggle.value)
    }
}
