/*
 * Writes messages to the Android debug log under one fixed tag.
 */
package common

import android.util.Log

object ToastLog {
    private const val TAG = "ToastDispatcher"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
