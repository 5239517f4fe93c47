/*
 * Moves the activity's whole task to the back; true applies even when the activity is not the task
 * root.
 */
package o

import android.app.Activity

class MoveToBackAction(
    private val activity: Activity,
) : Function0<Unit> {

    override fun invoke() = moveToBack()

    fun moveToBack() {
        activity.moveTaskToBack(true)
    }

}
