package o

import common.DialogHandle

import android.app.Activity
import android.content.Context

/**
 * Finishes the activity and all activities below it in the same task.
 *
 * @property context The context representing the activity to be finished.
 */
internal class FinishAffinityAction(
    private val context: Context
) : () -> Unit, (DialogHandle) -> Unit {
    override fun invoke() = finishAffinity()

    override fun invoke(dialog: DialogHandle) {
        (context as Activity).finishAffinity()
    }

    fun finishAffinity() {
        (context as Activity).finishAffinity()
    }
}
