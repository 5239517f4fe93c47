package app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Checks of the runtime permissions that the screens need. */
object PermissionChecks {
    /** Whether the app may read the phone's contacts. */
    fun hasPhonebookPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
}
