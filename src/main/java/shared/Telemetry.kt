package shared

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/** The app's run-time attributes: kept from the start of the process, written to the log once telemetry starts. */
object Telemetry {
    private const val TAG = "Telemetry"

    private val attributes = ConcurrentHashMap<String, String>()

    @Volatile
    private var started = false

    fun write(key: String, value: String) {
        attributes[key] = value
        if (started) {
            Log.i(TAG, "$key=$value")
        }
    }

    /** Starts telemetry: the attributes set so far are written out, later ones as they come. */
    fun start() {
        if (started) return
        started = true
        for ((key, value) in attributes) {
            Log.i(TAG, "$key=$value")
        }
    }
}
