/*
 * When invoked, runs ContextAction.execute on the held activity, or does nothing if the activity
 * is null.
 */
package o

import android.app.Activity

internal class LaunchWithActivity(
    private val activity: Activity?
) : Function0<Unit> {
    override fun invoke() {
        launch()
    }

    fun launch(): Unit {
        if (activity != null) {
            ContextAction.execute(activity)
        }
    }
}
