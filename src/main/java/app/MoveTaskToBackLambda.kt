/*
 * Invoking it moves the held activity's task to the background, or does nothing when no activity
 * is held.
 */
package app

import android.app.Activity
import kotlin.jvm.internal.Lambda

internal class MoveTaskToBackLambda(
    private val activity: Activity?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        moveTaskToBack()
    }

    fun moveTaskToBack() {
        if (activity != null) {
            // Passing true moves the task even when this activity is not its root.
            activity.moveTaskToBack(true)
        }
    }

}
