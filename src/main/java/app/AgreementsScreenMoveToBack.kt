package app

import android.app.Activity

internal class AgreementsScreenMoveToBack (
    internal val activity: Activity,
) : () -> Unit {

    override fun invoke() {
        moveToBack()
    }

    /** Moves the task containing the activity to the back of the activity stack. **/
    fun moveToBack() {
        activity.moveTaskToBack(true)
    }
}
