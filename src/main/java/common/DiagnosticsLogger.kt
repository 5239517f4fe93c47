package common

import android.util.Log

/** Writes diagnostic messages (errors of the card manager callbacks) to the log. */
class DiagnosticsLogger private constructor() {

    fun log(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** Hands out the one logger of the app. */
    object Provider {
        private val instance = DiagnosticsLogger()

        @JvmStatic
        fun getInstance(): DiagnosticsLogger = instance
    }

    companion object {
        /** Writes [message] under [tag] through [logger]. */
        @JvmStatic
        fun log(logger: DiagnosticsLogger, tag: String, message: String) {
            logger.log(tag, message)
        }
    }
}
