package domain

import android.util.Log
import app.pago.core.config.PagoSDKManager

/** The Pago SDK's log lines; they are written only when the SDK is configured with debugging on. */
object Logger2 {

    private const val TAG = "PagoSDK"

    private fun enabled(): Boolean = PagoSDKManager.isConfigurationInitialized && PagoSDKManager.isDebugEnabled()

    fun log(message: String) {
        if (enabled()) Log.d(TAG, message)
    }

    fun write(message: String) = log(message)

    /** A logger whose lines carry [tag]. */
    fun forTag(tag: String): Logger = object : Logger(LogLevel.DEBUG) {
        override fun emit(target: LogLevel, message: String) {
            if (!enabled()) return
            when (target) {
                LogLevel.DEBUG -> Log.d(tag, message)
                LogLevel.INFO -> Log.i(tag, message)
                LogLevel.WARNING -> Log.w(tag, message)
                LogLevel.ERROR -> Log.e(tag, message)
            }
        }
    }
}
