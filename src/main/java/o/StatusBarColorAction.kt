/*
 * When run, sets the hosting activity's status-bar color to color and applies flag as the
 * light-status-bar setting.
 */
package o

import android.app.Activity
import android.view.View

internal class StatusBarColorAction(
    private val view: View,
    private val color: Int,
    private val flag: Boolean
) : () -> Unit {

    override fun invoke() {
        with(this.view) {
            // The view's context must be an Activity, or this cast throws.
            val activity = context as Activity
            activity.window.statusBarColor = color
            // Skipped when no controller is found for the view.
            StatusBarControllers.controllerFor(view)?.setLightStatusBars(flag)
        }
    }
}
