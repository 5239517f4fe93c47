package common

import android.content.Context
import androidx.core.content.ContextCompat

/** Whether the app holds a runtime permission. */
object PermissionHelper {
    /** [android.content.pm.PackageManager.PERMISSION_GRANTED] (0) when [permission] is granted, else PERMISSION_DENIED. */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
