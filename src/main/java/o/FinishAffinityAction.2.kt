package o

import android.app.Activity
import android.content.Context

internal class FinishAffinityAction(private val context: Context) : (ActionPayload) -> Unit {
    override fun invoke(payload: ActionPayload) {
        (context as Activity).finishAffinity()
    }
}
