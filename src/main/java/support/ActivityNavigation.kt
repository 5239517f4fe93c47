package support

import android.app.Activity
import android.content.Intent

/** Opens a screen from an activity and closes the activity's task behind it. */
object ActivityNavigation {

    @JvmStatic
    fun open(activity: Activity, destination: Intent) {
        activity.startActivity(destination)
        activity.finishAffinity()
    }
}
