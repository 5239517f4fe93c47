package o

import android.app.Activity

/**
 * Sends the task of [activity] to the background.
 */
internal class MoveTaskToBackLambda(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        moveTaskToBack()
    }

    fun moveTaskToBack() {
        activity.moveTaskToBack(true)
    }
}
