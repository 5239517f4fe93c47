package core

import android.util.Log

/** Writes tagged messages to the log. */
object LogWriter {
    fun write(tag: String, message: String) {
        Log.d(tag, message)
    }
}
