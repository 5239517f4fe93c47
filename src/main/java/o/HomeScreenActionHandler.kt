/*
 * Sends a GoHome action through the controller's handler when a navigation result comes from the
 * home screen; results from other screens are ignored.
 */
package o

import app.Navigation

internal class HomeScreenActionHandler(private val gen: HubController) : (Navigation.ScreenResult) -> Unit {

    override fun invoke(p1: Navigation.ScreenResult) = handle(p1)

    fun handle(screen: Navigation.ScreenResult) {
        if (screen.screenId() == Navigation.Screen.HOME.id()) {
            gen.actionHandler().invoke(HubActions.Action.GoHome)
        }
    }
}
