package core

import android.util.Log

/** The log of the app's start-up requests. */
object StartupLog {
    private const val TAG = "Startup"

    fun log(message: String) {
        Log.i(TAG, message)
    }
}
