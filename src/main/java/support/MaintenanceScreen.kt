package support

import android.app.Activity

/** Tells the user that the service is down for maintenance; the app closes when the user has read it. */
object MaintenanceScreen {

    @JvmStatic
    fun open(activity: Activity, message: String?) {
        val dialog = ActivityDialog(activity, false, true)
        dialog.message = message
        dialog.positiveAction = { activity.finishAffinity() }
        dialog.invoke()
    }
}
