/*
 * Writes info, debug and warning lines to the Android log, all under one fixed tag.
 */
package core

import android.util.Log

/** The application's log. */
object AppLog {
    private const val TAG = "App"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
