package common

import android.util.Log

/** Writes the events of the card (HCE) flows to the log. */
class EventLogger private constructor() {

    fun logMessage(message: String) {
        Log.d(TAG, message)
    }

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private const val TAG = "EventLogger"

        @JvmStatic
        val instance: EventLogger = EventLogger()

        @JvmStatic
        fun log(message: String) {
            instance.logMessage(message)
        }

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
