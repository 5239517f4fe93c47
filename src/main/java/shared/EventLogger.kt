package shared

import android.util.Log

/** Writes the lifecycle events of the app's screens to the log. */
class EventLogger private constructor() {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmField
        val INSTANCE = EventLogger()
    }
}
