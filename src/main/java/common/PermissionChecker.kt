package common

import android.content.Context
import androidx.core.content.ContextCompat

/** Tells whether a runtime permission is granted ([android.content.pm.PackageManager.PERMISSION_GRANTED]). */
object PermissionChecker {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
