package app

import android.util.Log

/** Writes the SDK's debug messages to the log under one tag. */
class SdkLogger private constructor(private val tag: String) {

    fun log(message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = SdkLogger("SdkLogger")

        @JvmStatic
        fun getInstance(): SdkLogger = instance
    }
}
