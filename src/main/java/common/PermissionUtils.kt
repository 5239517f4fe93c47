package common

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Permission helpers of the screens that ask for runtime permissions. */
object PermissionUtils {
    /** Whether the screen should explain why it asks for [permission] before asking again. */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
