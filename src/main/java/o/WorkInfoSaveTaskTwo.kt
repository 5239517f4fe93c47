/*
 * Same routing as its sibling: casts the current screen to Screen and opens the DEFAULT preset
 * flow destination.
 */
package o

import shared.Destination
import app.ScreenNavigator

internal class WorkInfoSaveTaskTwo(
    private val navigator: ScreenNavigator,
) : () -> Unit {

    override fun invoke() = openDestination()
    fun openDestination() {
        val screen = navigator.currentScreen()
        ScreenRouter.navigate(
            screen as Screen,
            Destination.Flow(Destination.Flow.Kind.Preset.DEFAULT),
        )
    }
}
