package o

import android.util.Log

/** Debug messages of the app's own bookkeeping (the activity stack), written to logcat. */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
