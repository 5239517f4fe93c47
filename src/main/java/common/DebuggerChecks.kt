package common

import android.content.pm.ApplicationInfo
import o.DebuggerDetector
import shared.EarlyInit

/** The debugger checks of the device checks: tracing, an attached debugger, a debuggable build of the app. */
class DebuggerChecks private constructor() {
    fun isDebuggerConnected(): Boolean = DebuggerDetector.isDebuggerConnected()

    fun isBeingTraced(): Boolean = DebuggerDetector.isBeingTraced()

    fun isDebuggable(): Boolean {
        val application = checkNotNull(EarlyInit.application) { "the application has not started" }
        return application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    companion object {
        @JvmStatic
        val instance = DebuggerChecks()
    }
}
