/*
 * Moves the given activity's task to the back when invoked, and does nothing when the activity is
 * null.
 */
package o

import android.app.Activity

internal class MoveTaskToBackAction(
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        moveToBack()
    }

    fun moveToBack() {
        activity?.moveTaskToBack(true)
    }
}
