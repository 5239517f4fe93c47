/*
 * Sends the activity's task to the background, and does nothing when the activity is null.
 */
package o

import android.app.Activity

internal class MoveToBackLambda(private val activity: Activity?) : Function0<Unit> {

    override operator fun invoke() { moveToBack() }

    fun moveToBack() {
        activity?.moveTaskToBack(true)
    }
}
