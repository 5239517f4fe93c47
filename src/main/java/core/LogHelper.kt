/*
 * Wraps android.util.Log so a message is written only when Log.isLoggable reports its tag enabled
 * at the matching level: debug, warn or error, with warn and error also taking an optional
 * throwable. @JvmStatic lets Java callers invoke these as static methods on LogHelper.
 */
package core

import android.util.Log

object LogHelper {

    @JvmStatic
    fun debug(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message)
        }
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message)
        }
    }

    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable)
        }
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message)
        }
    }

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable)
        }
    }
}
