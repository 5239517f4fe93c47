package o

import android.app.Activity
import android.content.Context

/**
 * Finishes the activity and all activities below it in the same task.
 *
 * @property context The context representing the activity to be finished.
 */
internal class FinishAffinityAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() = finishAffinity()

    fun finishAffinity() {
        (context as Activity).finishAffinity()
    }
}
