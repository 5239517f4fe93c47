package shared

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/** Diagnostic messages and key/value pairs of the app, kept for crash reports and written to the log. */
object DiagnosticsLog {
    private const val TAG = "DiagnosticsLog"

    private val values = ConcurrentHashMap<String, String>()

    fun setValue(key: String, value: String) {
        values[key] = value
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    /** Sets the value on [log] and writes the pair as a message. */
    @JvmStatic
    fun record(log: DiagnosticsLog, key: String, value: String) {
        log.setValue(key, value)
        log.log("$key=$value")
    }
}
