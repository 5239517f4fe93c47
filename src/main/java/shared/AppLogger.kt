package shared

import android.util.Log

/** The app's debug log: writes the messages of the view models and managers to the log. */
object AppLogger {
    private const val TAG = "AppLogger"

    val instance: AppLogger
        get() = this

    /** The default logger, under the name that the sync loggers use. */
    val DEFAULT: AppLogger
        get() = this

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
