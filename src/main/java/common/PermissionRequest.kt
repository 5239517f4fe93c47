package common

import android.app.Activity
import android.util.Log
import androidx.core.app.ActivityCompat
import o.PermissionRationale

/**
 * One runtime permission request of a data-bound screen: the permissions asked for, the rationale
 * shown when the user denies them and the callback that hears the outcome.
 */
class PermissionRequest(vararg permissions: String) {

    private val permissions: Array<String> = arrayOf(*permissions)

    /** The rationale shown after a denial, or null for none. */
    var rationale: PermissionRationale? = null
        private set

    /** Hears the outcome of the request. */
    var callback: PermissionCallback? = null

    /** Whether the request still has someone to report to. */
    val isActive: Boolean
        get() = callback != null

    val handler: PermissionCallback?
        get() = callback

    fun register(rationale: PermissionRationale?) {
        this.rationale = rationale
    }

    fun setHandler(handler: PermissionCallback?) {
        callback = handler
    }

    /** Asks the system for the permissions on behalf of [activity]. */
    fun requestFrom(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /** Tells the callback whether the permissions of [requestCode] were granted. */
    fun notifyResult(requestCode: Int, granted: Boolean) {
        callback?.onResult(requestCode, granted)
    }

    fun finish(requestCode: Int, granted: Boolean) = notifyResult(requestCode, granted)

    /** Records the outcome of [requestCode] in the log. */
    fun setResult(requestCode: Int, granted: Boolean) {
        Log.d(TAG, "Permission granted? $granted with permission code $requestCode")
    }

    /** The permissions of [requestCode] are denied for good: the callback hears it and the request ends. */
    fun clear(requestCode: Int) {
        Log.d(TAG, "Permission denied permanently with permission code $requestCode")
        callback?.onDeniedPermanently()
        callback = null
    }

    private companion object {
        const val TAG = "PermissionRequest"
    }
}
