/*
 * Sends every Logger message to Android logcat at debug priority.
 */
package o

object LogcatLogger : Logger {
    override fun log(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
