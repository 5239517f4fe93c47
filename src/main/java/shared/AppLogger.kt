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

    /** The default logger, under the name that the HCE callbacks read. */
    val shared: AppLogger
        get() = this

    /**
     * Call route of the obfuscated build: the target method is named only by these keys, whose table
     * is not in the tree, so no call can be routed.
     */
    @JvmStatic
    fun write(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
