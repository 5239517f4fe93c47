package o

import android.app.Activity

internal class MoveToBackAction(private val activity: Activity?) : Function0<kotlin.Unit> {
    override fun invoke() {
        moveToBack()
    }

    fun moveToBack() {
        activity?.moveTaskToBack(true)
    }
}
