package o

import android.app.Activity
import android.content.Context

internal class FinishAffinityAction(private val context: Context) : (DialogHandle) -> Unit {

    override fun invoke(dialog: DialogHandle) {
        (context as Activity).finishAffinity()
    }
}
