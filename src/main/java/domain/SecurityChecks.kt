package domain

import android.content.Context
import o.DebuggerDetector
import o.DeviceIntegrityChecker

/** The device checks of the Pago screens: a rooted device, an attached debugger, an emulator. */
object SecurityChecks {
    fun isCompromised(context: Context): Boolean {
        val checker = DeviceIntegrityChecker(context)
        checker.runChecks()
        return checker.isRooted
    }

    fun isDebuggerAttached(): Boolean = DebuggerDetector.isDebuggerConnected()

    fun isEmulator(): Boolean = common.isEmulator()
}
