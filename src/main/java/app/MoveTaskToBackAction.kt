/*
 * Callable action that moves the activity's task back; a null activity does nothing.
 */
package app

import android.app.Activity

internal class MoveTaskToBackAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        activity?.moveTaskToBack(true)
    }
}
